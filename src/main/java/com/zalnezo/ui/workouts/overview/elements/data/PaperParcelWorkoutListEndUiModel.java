/*
 * Flattens a WorkoutListEndUiModel into an Android Parcel and rebuilds it from one. The values are
 * written in a fixed order by writeToParcel and read back in that order by CREATOR, then passed to
 * the constructor by position. The order is exercise id, title, kind, image, duration, progress,
 * section title, current flag and finished flag. The static adapters are shared by both
 * directions.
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

final class PaperParcelWorkoutListEndUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * Decoding of the image is left to WorkoutResource.CREATOR.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListEndUiModel> CREATOR = new Parcelable.Creator<WorkoutListEndUiModel>() {
    @Override
    public WorkoutListEndUiModel createFromParcel(Parcel source) {
      // The two trailing reads are both ints, so swapping them would raise no error but would
      // silently swap current and finished. For example, current=true and finished=false are
      // written as 1 then 0 and must be read back in that order.
      WorkoutListEndUiModel value = new WorkoutListEndUiModel(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        EXERCISE_TYPE_ENUM_ADAPTER.readFromParcel(source),
        WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(source),
        source.readLong(),
        source.readDouble(),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt() == 1,
        source.readInt() == 1
      );
      return value;
    }

    @Override
    public WorkoutListEndUiModel[] newArray(int size) {
      // Returns an array whose slots are all null, as Parcel requires when it reads typed arrays.
      return new WorkoutListEndUiModel[size];
    }
  };

  /**
   * Static holder only, never instantiated.
   */
  private PaperParcelWorkoutListEndUiModel() {
  }

  static void writeToParcel(WorkoutListEndUiModel value, Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    dest.writeLong(value.getDuration());
    dest.writeDouble(value.getProgress());
    // The section title comes after the numbers on both sides. Keep it here so that it matches the
    // seventh constructor argument.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionTitle(), dest, flags);
    // current is written before finished, matching the read order. The value is 1 for true and 0
    // for false.
    dest.writeInt(value.isCurrent() ? 1 : 0);
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
