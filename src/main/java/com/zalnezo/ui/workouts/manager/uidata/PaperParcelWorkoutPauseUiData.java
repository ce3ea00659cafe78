/*
 * Parcels WorkoutPauseUiData as a list of WorkoutUiModel entries followed by the remaining
 * duration as a double, and CREATOR reads them back in that order.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelWorkoutPauseUiData {
  static final TypeAdapter<WorkoutUiModel> WORKOUT_UI_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<WorkoutUiModel>(null);

  /**
   * The list adapter hands each element to the WorkoutUiModel parcelable adapter, so that adapter
   * must be declared above this line, because static fields initialise in textual order.
   */
  static final TypeAdapter<List<WorkoutUiModel>> WORKOUT_UI_MODEL_LIST_ADAPTER = new ListAdapter<WorkoutUiModel>(WORKOUT_UI_MODEL_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<WorkoutPauseUiData> CREATOR
      = new Parcelable.Creator<WorkoutPauseUiData>() {
    public WorkoutPauseUiData createFromParcel(Parcel in) {
      List<WorkoutUiModel> listOfExercise;
      listOfExercise = WORKOUT_UI_MODEL_LIST_ADAPTER.readFromParcel(in);
      double durationRemaining;
      durationRemaining = in.readDouble();
      return new WorkoutPauseUiData(
          listOfExercise,
          durationRemaining
      );
    }

    public WorkoutPauseUiData[] newArray(int size) {
      return new WorkoutPauseUiData[size];
    }
  };

  private PaperParcelWorkoutPauseUiData() {
  }

  static void writeToParcel(WorkoutPauseUiData target, Parcel dest, int flags) {
    WORKOUT_UI_MODEL_LIST_ADAPTER.writeToParcel(target.getListOfExercise(), dest, flags);
    // The duration is written after the list, matching the read order in createFromParcel.
    dest.writeDouble(target.getDurationRemaining());
  }
}
