/*
 * Converts a WorkoutListCurrentSectionUiModel to and from an Android Parcel. writeToParcel writes
 * eight values in a fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * passing each one by position to the model's constructor. The two adapter fields serve both
 * directions, so the kind and the image resource are encoded and decoded the same way. A Parcel
 * stores no field names, so any change to the order or types on one side must be made on the other
 * side too.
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

final class PaperParcelWorkoutListCurrentSectionUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * On read, this adapter relies on WorkoutResource.CREATOR, so the image resource is rebuilt by
   * its own Parcelable code.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListCurrentSectionUiModel> CREATOR = new Parcelable.Creator<WorkoutListCurrentSectionUiModel>() {
    @Override
    public WorkoutListCurrentSectionUiModel createFromParcel(Parcel source) {
      // Reads must follow the order of writeToParcel. The first two strings go to the exercise id
      // and title slots, and the string after the long and the double goes to the section title.
      WorkoutListCurrentSectionUiModel value = new WorkoutListCurrentSectionUiModel(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        EXERCISE_TYPE_ENUM_ADAPTER.readFromParcel(source),
        WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(source),
        source.readLong(),
        source.readDouble(),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt() == 1
      );
      return value;
    }

    @Override
    public WorkoutListCurrentSectionUiModel[] newArray(int size) {
      // Every slot of the returned array is null, since this method only sizes it.
      return new WorkoutListCurrentSectionUiModel[size];
    }
  };

  /**
   * Only the static members are used, so the constructor is private and the class is never
   * created.
   */
  private PaperParcelWorkoutListCurrentSectionUiModel() {
  }

  static void writeToParcel(WorkoutListCurrentSectionUiModel value, Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    dest.writeLong(value.getDuration());
    dest.writeDouble(value.getProgress());
    // Written between progress and finished so that it lines up with the seventh constructor
    // argument on read.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionTitle(), dest, flags);
    // Booleans travel as ints. The reader treats only 1 as true, so finished=true is stored as 1
    // and false as 0.
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
