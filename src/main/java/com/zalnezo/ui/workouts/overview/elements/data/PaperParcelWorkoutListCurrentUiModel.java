/*
 * Moves a WorkoutListCurrentUiModel through an Android Parcel in both directions. writeToParcel
 * stores seven values in a fixed sequence: two strings, the kind, the image resource, a long, a
 * double and a finished flag. CREATOR reads them back in the same sequence and passes them to the
 * constructor by position. Both directions share the static adapters, so the encoding of the kind
 * and the image always matches its decoding.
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

final class PaperParcelWorkoutListCurrentUiModel {

  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER =

      new EnumAdapter<>(ExerciseType.class);

  /**
   * The image is decoded through WorkoutResource.CREATOR, so its own parcel layout must stay as it
   * is.
   */
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER =

      new ParcelableAdapter<>(WorkoutResource.CREATOR);

  static final Parcelable.Creator<WorkoutListCurrentUiModel> CREATOR = new Parcelable.Creator<WorkoutListCurrentUiModel>() {
    @Override
    public WorkoutListCurrentUiModel createFromParcel(Parcel source) {
      // The argument order mirrors writeToParcel. Reading two strings and then the long, for
      // example, would misalign every later value.
      WorkoutListCurrentUiModel value = new WorkoutListCurrentUiModel(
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
    public WorkoutListCurrentUiModel[] newArray(int size) {
      // Parcel calls this when it rebuilds typed arrays. A negative size throws
      // NegativeArraySizeException.
      return new WorkoutListCurrentUiModel[size];
    }
  };

  /**
   * The class only holds static members and is never instantiated.
   */
  private PaperParcelWorkoutListCurrentUiModel() {
  }

  static void writeToParcel(WorkoutListCurrentUiModel value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(value.getImageFile(), dest, flags);
    // Written as a full long, so large duration values keep all 64 bits.
    dest.writeLong(value.getDuration());
    dest.writeDouble(value.getProgress());
    // Encoded as 1 or 0. On read, only the exact value 1 gives true.
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
