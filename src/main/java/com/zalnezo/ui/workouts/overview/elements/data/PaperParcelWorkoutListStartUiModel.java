/*
 * Writes a WorkoutListStartUiModel to an Android Parcel and recreates it from one. The layout has
 * nine values in a fixed order, the same order used for WorkoutListEndUiModel: exercise id, title,
 * kind, image, duration, progress, section title, current flag and finished flag. CREATOR reads
 * the values in that order and passes them to the constructor by position. The static adapters are
 * shared by writing and reading.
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

final class PaperParcelWorkoutListStartUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * The image's own CREATOR handles decoding, so its layout lives in WorkoutResource.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListStartUiModel> CREATOR = new Parcelable.Creator<WorkoutListStartUiModel>() {
    @Override
    public WorkoutListStartUiModel createFromParcel(Parcel source) {
      // Both booleans come back from readInt, and only 1 gives true. Their order, current and then
      // finished, must stay in step with the last two writes.
      WorkoutListStartUiModel value = new WorkoutListStartUiModel(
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
    public WorkoutListStartUiModel[] newArray(int size) {
      // Parcel uses this when it reads typed arrays, and all the entries start as null.
      return new WorkoutListStartUiModel[size];
    }
  };

  /**
   * Static holder; the private constructor stops callers from creating instances.
   */
  private PaperParcelWorkoutListStartUiModel() {
  }

  static void writeToParcel(WorkoutListStartUiModel value, Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    dest.writeLong(value.getDuration());
    dest.writeDouble(value.getProgress());
    // Placed after progress on both sides to match the seventh constructor argument.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionTitle(), dest, flags);
    dest.writeInt(value.isCurrent() ? 1 : 0);
    // finished goes last, so isCurrent=false with isFinished=true writes 0 then 1.
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
