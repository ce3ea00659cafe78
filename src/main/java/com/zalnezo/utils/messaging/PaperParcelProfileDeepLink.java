package com.zalnezo.utils.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.profile.pages.ProfilePageType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

/**
 * Converts a ProfileDeepLink to and from a Parcel through one field, its ProfilePageType. Both
 * directions share one enum adapter, so the Parcel holds only that enum value.
 */
final class PaperParcelProfileDeepLink {

  /**
   * The adapter is given the enum class so that it can turn a parcelled value back into a
   * ProfilePageType constant.
   */
  static final TypeAdapter<ProfilePageType> PROFILE_PAGE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ProfilePageType>(ProfilePageType.class);

  static final Parcelable.Creator<ProfileDeepLink> CREATOR = new Parcelable.Creator<ProfileDeepLink>() {
    @Override
    public ProfileDeepLink createFromParcel(Parcel in) {
      ProfilePageType type;
      type = PROFILE_PAGE_TYPE_ENUM_ADAPTER.readFromParcel(in);

      // The deep link is rebuilt from the page type alone, because that is the only value the
      // Parcel holds.
      ProfileDeepLink instance = new ProfileDeepLink(type);
      return instance;
    }

    @Override
    public ProfileDeepLink[] newArray(int size) {
      return new ProfileDeepLink[size];
    }
  };

  private PaperParcelProfileDeepLink() {
  }

  static void writeToParcel(ProfileDeepLink ProfileDeepLink, Parcel dest, int flags) {
    PROFILE_PAGE_TYPE_ENUM_ADAPTER.writeToParcel(ProfileDeepLink.getType(),
        dest,
        flags);
  }
}
