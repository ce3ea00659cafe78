package com.zalnezo.utils.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.home.HomeState;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * Converts a HomePageDeepLink to and from a Parcel through one field, its HomeState. The Creator
 * reads that state back with the same static adapter that writeToParcel wrote it with.
 */
final class PaperParcelHomePageDeepLink {

  /**
   * A single static Parcelable adapter serves every read and write of the HomeState field.
   */
  static final TypeAdapter<HomeState> HOME_STATE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<HomeState>(null);

  static final Parcelable.Creator<HomePageDeepLink> CREATOR = new Parcelable.Creator<HomePageDeepLink>() {
    @Override
    public HomePageDeepLink createFromParcel(Parcel in) {
      HomeState state;
      state = HOME_STATE_PARCELABLE_ADAPTER.readFromParcel(in);

      // The deep link is rebuilt from the state alone, because the state is the only value the
      // Parcel holds.
      HomePageDeepLink instance = new HomePageDeepLink(state);
      return instance;
    }

    @Override
    public HomePageDeepLink[] newArray(int size) {
      return new HomePageDeepLink[size];
    }
  };

  private PaperParcelHomePageDeepLink() {
  }

  static void writeToParcel(HomePageDeepLink HomePageDeepLink, Parcel dest, int flags) {
    HOME_STATE_PARCELABLE_ADAPTER.writeToParcel(HomePageDeepLink.getState(), dest, flags);
  }
}
