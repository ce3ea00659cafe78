/*
 * Converts a ConsentRequest to and from Parcel data so it can travel through Android's Parcelable
 * mechanism. writeToParcel and CREATOR.createFromParcel must handle the four strings in the same
 * order: title, body, reject button title, accept button title.
 */
package com.zalnezo.data.consents.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelConsentRequest {

  static final Parcelable.Creator<ConsentRequest> CREATOR = new Parcelable.Creator<ConsentRequest>() {
    @Override
    public ConsentRequest createFromParcel(Parcel in) {
      // Reads follow the write order exactly, so swapping two of these lines would silently put
      // one string into another field.
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String body = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String rejectButtonTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String acceptButtonTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new ConsentRequest(
        title,
        body,
        rejectButtonTitle,
        acceptButtonTitle
      );
    }

    @Override
    public ConsentRequest[] newArray(int size) {
      return new ConsentRequest[size];
    }
  };

  /**
   * Holder only: every member is static, so no instance is ever needed.
   */
  private PaperParcelConsentRequest() {
  }

  static void writeToParcel(ConsentRequest value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBody(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRejectButtonTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAcceptButtonTitle(), parcel, flags);
  }
}
