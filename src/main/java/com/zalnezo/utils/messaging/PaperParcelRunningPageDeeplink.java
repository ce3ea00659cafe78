package com.zalnezo.utils.messaging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes RunningPageDeeplink parcelable with no payload: writeToParcel writes nothing, and
 * createFromParcel reads nothing and returns a fresh instance.
 */
final class PaperParcelRunningPageDeeplink {
  static final Parcelable.Creator<RunningPageDeeplink> CREATOR = new Parcelable.Creator<RunningPageDeeplink>() {
    @Override
    public RunningPageDeeplink createFromParcel(Parcel in) {
      return new RunningPageDeeplink();
    }

    @Override
    public RunningPageDeeplink[] newArray(int size) {
      return new RunningPageDeeplink[size];
    }
  };

  private PaperParcelRunningPageDeeplink() {
  }

  /**
   * Leaving dest untouched keeps it in step with createFromParcel, which consumes no bytes.
   */
  static void writeToParcel(RunningPageDeeplink RunningPageDeeplink, Parcel dest, int flags) {
  }
}
