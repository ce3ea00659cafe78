/*
 * Serializes an OpportunityDataWebView into a Parcel and rebuilds it. writeToParcel stores the
 * content URL, terms URL, content type, the two error flags and the theme, and CREATOR reads the
 * same six values in the same sequence. Five of them go into the constructor, and the theme is
 * applied afterwards with setTheme. The reader and the writer share both static enum adapters.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelOpportunityDataWebView {

  static final TypeAdapter<WebContentType> WEB_CONTENT_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(WebContentType.class);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Creator<OpportunityDataWebView> CREATOR =
      new Creator<OpportunityDataWebView>() {
        @Override
        public OpportunityDataWebView createFromParcel(Parcel parcel) {
          String contentUrl = STRING_ADAPTER.readFromParcel(parcel);
          String termsUrl = STRING_ADAPTER.readFromParcel(parcel);
          WebContentType type = WEB_CONTENT_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
          // The error flags are Boolean objects, so they use the nullable read, which must pair
          // with the writeNullable calls in writeToParcel; reading them any other way would shift
          // every later field.
          Boolean hasErrorTerms = Utils.readNullable(parcel, BOOLEAN_ADAPTER);
          Boolean hasErrorEmail = Utils.readNullable(parcel, BOOLEAN_ADAPTER);
          GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(parcel);
          OpportunityDataWebView copy = new OpportunityDataWebView(contentUrl, termsUrl, type,
          hasErrorTerms, hasErrorEmail);
          copy.setTheme(theme);
          return copy;
        }

        @Override
        public OpportunityDataWebView[] newArray(int size) {
          return new OpportunityDataWebView[size];
        }
      };

  private PaperParcelOpportunityDataWebView() {
  }

  static void writeToParcel(OpportunityDataWebView value, Parcel dest,
      int flags) {
    // The order of these writes is the wire format. Reordering a write, or adding one without the
    // same change in createFromParcel, shifts every read that follows it.
    STRING_ADAPTER.writeToParcel(value.getContentUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTermsUrl(), dest, flags);
    WEB_CONTENT_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    Utils.writeNullable(value.getHasErrorTerms(), dest, flags, BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getHasErrorEmail(), dest, flags, BOOLEAN_ADAPTER);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
