/*
 * Moves a CompletedCue through an Android Parcel as five strings and one int. writeToParcel writes
 * them, and CREATOR reads them back in the same order.
 */
package com.zalnezo.data.workouts.completed.models;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelCompletedCue {
  static final Creator<CompletedCue> CREATOR = new Creator<CompletedCue>() {
    @Override
    public CompletedCue createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      int cuesId;
      // cuesId is the only primitive and sits second, between id and cuesRemoteId. It must be read
      // at exactly that spot to keep the strings after it aligned.
      cuesId = source.readInt();
      // The four ids from here on share one type. A reordering mistake would not fail at runtime;
      // it would store each id in the wrong field.
      String cuesRemoteId = STRING_ADAPTER.readFromParcel(source);
      String exerciseId = STRING_ADAPTER.readFromParcel(source);
      String exerciseTemplateId = STRING_ADAPTER.readFromParcel(source);
      String workoutId = STRING_ADAPTER.readFromParcel(source);
      return new CompletedCue(
          id, cuesId, cuesRemoteId, exerciseId, exerciseTemplateId, workoutId);
    }

    @Override
    public CompletedCue[] newArray(int size) {
      return new CompletedCue[size];
    }
  };

  private PaperParcelCompletedCue() {
  }

  static void writeToParcel(CompletedCue value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeInt(value.getCuesId());
    STRING_ADAPTER.writeToParcel(value.getCuesRemoteId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getExerciseTemplateId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWorkoutId(), dest, flags);
  }
}
