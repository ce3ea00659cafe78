/*
 * Handles Parcel encoding and decoding for WorkoutListUiModel. writeToParcel writes seven values:
 * exercise id, title, kind, image, duration, progress and a finished flag. CREATOR reads them back
 * in the same positions and builds the model through its constructor. Because the format is purely
 * positional, adding or moving a value requires changing both writeToParcel and createFromParcel
 * together.
 */
package com.zalnezo.ui.workouts.overview.elements.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.ExerciseType;
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWorkoutListUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * The image goes through WorkoutResource's own CREATOR on read.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListUiModel> CREATOR = new Parcelable.Creator<WorkoutListUiModel>() {
    @Override
    public WorkoutListUiModel createFromParcel(Parcel source) {
      // The reads match writeToParcel one to one. Its last value is an int, and only 1 becomes
      // true.
      WorkoutListUiModel value = new WorkoutListUiModel(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        EXERCISE_TYPE_ENUM_ADAPTER.readFromParcel(source),
        WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(source),
        source.readLong(),
        source.readDouble(),
        source.readInt() == 1
      );
      return value;
    }

    @Override
    public WorkoutListUiModel[] newArray(int size) {
      // Gives Parcel an array of nulls with the requested length.
      return new WorkoutListUiModel[size];
    }
  };

  /**
   * Never instantiated; everything here is static.
   */
  private PaperParcelWorkoutListUiModel() {
  }

  static void writeToParcel(WorkoutListUiModel value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    dest.writeLong(value.getDuration());
    // progress is a double and duration is a long, so their reads must keep the same types.
    // Reading an int here would shift every later value.
    dest.writeDouble(value.getProgress());
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
