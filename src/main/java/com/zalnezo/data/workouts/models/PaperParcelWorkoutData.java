/*
 * Parcels a WorkoutData as its single wrapped Workout, written and read through a
 * ParcelableAdapter. writeToParcel takes the Workout from getData, and CREATOR passes the Workout
 * it reads to the WorkoutData constructor.
 */
package com.zalnezo.data.workouts.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelWorkoutData {

    private PaperParcelWorkoutData() {
    }

    static final TypeAdapter<Workout> WORKOUT_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<WorkoutData> CREATOR = new Parcelable.Creator<WorkoutData>() {
        @Override
        public WorkoutData createFromParcel(final Parcel source) {
            // Reads back the one value that writeToParcel wrote.
            Workout data = WORKOUT_PARCELABLE_ADAPTER.readFromParcel(source);

            return new WorkoutData(data);
        }

        @Override
        public WorkoutData[] newArray(final int size) {
            return new WorkoutData[size];
        }
    };

    /**
     * The wrapped Workout is the only value this method writes.
     */
    static void writeToParcel(final WorkoutData target, final Parcel dest, final int flags) {
        Workout workout = target.getData();
        WORKOUT_PARCELABLE_ADAPTER.writeToParcel(workout, dest, flags);
    }
}
