/*
 * Writes the title and url of a ChallengeStartButton into a Parcel as two strings and reads them
 * back, in the same order, into its two-argument constructor.
 */
package com.zalnezo.data.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelChallengeStartButton {
  static final Parcelable.Creator<ChallengeStartButton> CREATOR = new Parcelable.Creator<ChallengeStartButton>() {
    @Override
    public ChallengeStartButton createFromParcel(Parcel in) {
      // Title must be read before url because both are strings, so reversing either side would
      // swap the two values without any error.
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new ChallengeStartButton(title, url);
    }

    @Override
    public ChallengeStartButton[] newArray(int size) {
      return new ChallengeStartButton[size];
    }
  };

  private PaperParcelChallengeStartButton() {
  }

  static void writeToParcel(ChallengeStartButton data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
  }
}
