/*
 * Serializes a WorkoutListSectionUiModel into an Android Parcel and reads it back. writeToParcel
 * writes four strings first (section id, section title, exercise id, title), then the kind, the
 * image, the duration, the progress and the finished flag. CREATOR.createFromParcel reads the
 * values in that exact order and passes them to the constructor by position. The static adapters
 * handle the kind and the image in both directions.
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

final class PaperParcelWorkoutListSectionUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * Rebuilds the image by delegating to WorkoutResource.CREATOR.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListSectionUiModel> CREATOR = new Parcelable.Creator<WorkoutListSectionUiModel>() {
    @Override
    public WorkoutListSectionUiModel createFromParcel(Parcel source) {
      // The four leading reads are all strings, so a change in order would still run but would
      // place ids and titles in the wrong slots. For example, writing "s1","Warm-up","e1","Squats"
      // requires this constructor to take the section id first and the exercise title fourth.
      WorkoutListSectionUiModel value = new WorkoutListSectionUiModel(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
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
    public WorkoutListSectionUiModel[] newArray(int size) {
      // The created array holds only nulls until Parcel fills it.
      return new WorkoutListSectionUiModel[size];
    }
  };

  /**
   * Instances are never needed, since every member is static.
   */
  private PaperParcelWorkoutListSectionUiModel() {
  }

  static void writeToParcel(WorkoutListSectionUiModel value, Parcel dest,
      int flags) {
    // Unlike the other list models in this package, the section id and section title lead the
    // layout, so the reader begins with them.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    dest.writeLong(value.getDuration());
    dest.writeDouble(value.getProgress());
    // The flag is stored as 1 or 0, and only 1 reads back as true.
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
