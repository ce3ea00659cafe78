/*
 * Parcels an ExerciseCueHolder by writing its single ExerciseCues value through one parcelable
 * adapter; CREATOR reads that value back and wraps it in a new holder.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelExerciseCueHolder {
  static final TypeAdapter<ExerciseCues> EXERCISE_CUES_PARCELABLE_ADAPTER = new ParcelableAdapter<ExerciseCues>(null);

  static final Parcelable.Creator<ExerciseCueHolder> CREATOR
      = new Parcelable.Creator<ExerciseCueHolder>() {
    public ExerciseCueHolder createFromParcel(Parcel in) {
      ExerciseCues exerciseCue;
      exerciseCue = EXERCISE_CUES_PARCELABLE_ADAPTER.readFromParcel(in);
      return new ExerciseCueHolder(
          exerciseCue
      );
    }

    public ExerciseCueHolder[] newArray(int size) {
      return new ExerciseCueHolder[size];
    }
  };

  private PaperParcelExerciseCueHolder() {
  }

  static void writeToParcel(ExerciseCueHolder target, Parcel dest, int flags) {
    // This is the only field written, so any state added to ExerciseCueHolder must be handled here
    // and in createFromParcel or it is lost on restore.
    EXERCISE_CUES_PARCELABLE_ADAPTER.writeToParcel(target.getExerciseCue(), dest, flags);
  }
}
