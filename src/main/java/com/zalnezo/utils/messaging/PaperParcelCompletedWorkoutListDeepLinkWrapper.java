/*
 * Parcels a CompletedWorkoutListDeepLinkWrapper with an empty payload. writeToParcel writes
 * nothing, and CREATOR builds a fresh instance without reading anything.
 */
package com.zalnezo.utils.messaging;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCompletedWorkoutListDeepLinkWrapper {
  static final Parcelable.Creator<CompletedWorkoutListDeepLinkWrapper> CREATOR
      = new Parcelable.Creator<CompletedWorkoutListDeepLinkWrapper>() {
    @Override
    public CompletedWorkoutListDeepLinkWrapper createFromParcel(Parcel source) {
      // Nothing is read because writeToParcel writes nothing, so each unparcel returns a new,
      // separate object.
      return new CompletedWorkoutListDeepLinkWrapper();
    }

    @Override
    public CompletedWorkoutListDeepLinkWrapper[] newArray(int size) {
      return new CompletedWorkoutListDeepLinkWrapper[size];
    }
  };

  static void writeToParcel(CompletedWorkoutListDeepLinkWrapper value, Parcel dest, int flags) {
    // No op.
  }

  private PaperParcelCompletedWorkoutListDeepLinkWrapper() {
  }
}
