/*
 * Parcels a WorkoutRunExercise as an id, the order, an Exercise, a section id, progress and
 * duration. Reading and writing follow that same sequence, and the constructor receives
 * placeholder values that the setters then overwrite.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.Exercise;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWorkoutRunExercise {
  static final TypeAdapter<Exercise> EXERCISE_PARCELABLE_ADAPTER = new ParcelableAdapter<Exercise>(null);

  static final Parcelable.Creator<WorkoutRunExercise> CREATOR
      = new Parcelable.Creator<WorkoutRunExercise>() {
    public WorkoutRunExercise createFromParcel(Parcel in) {
      String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int order;
      // order is written with writeInt and read back with readInt at the same position, between
      // the id and the exercise.
      order = in.readInt();
      Exercise exercise;
      exercise = EXERCISE_PARCELABLE_ADAPTER.readFromParcel(in);
      String sectionId;
      sectionId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double progress;
      // progress is a double and duration a long. They must be read with readDouble and then
      // readLong in this order, because reading them swapped would misread the stored bytes.
      progress = in.readDouble();
      long duration;
      duration = in.readLong();
      WorkoutRunExercise target = new WorkoutRunExercise(
          id,
          order,
          exercise,
          sectionId,
          /* stream= */ true,
          /* videoFile= */ null,
          /* progress= */ 0.0,
          /* duration= */ 0L
      );
      // The constructor gets the defaults of stream and videoFile, which are not parcelled, and
      // placeholders for progress and duration. Without these setters the restored object would
      // lose the values writeToParcel stored.
      target.setProgress(progress);
      target.setDuration(duration);
      return target;
    }

    public WorkoutRunExercise[] newArray(int size) {
      return new WorkoutRunExercise[size];
    }
  };

  private PaperParcelWorkoutRunExercise() {
  }

  /**
   * Only six fields are written, so a round trip through this method and CREATOR always yields
   * stream true and videoFile null, whatever the original object held.
   */
  static void writeToParcel(WorkoutRunExercise target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    dest.writeInt(target.getOrder());
    EXERCISE_PARCELABLE_ADAPTER.writeToParcel(target.getExercise(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSectionId(), dest, flags);
    dest.writeDouble(target.getProgress());
    dest.writeLong(target.getDuration());
  }
}
