/*
 * Holds a list of WorkoutUiModel entries and a remaining duration. They are parceled as a count,
 * then each entry through writeParcelable, then the duration as a double.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

data class WorkoutPauseUiData(
    val listOfExercise: List<WorkoutUiModel>,
    var durationRemaining: Double = 0.0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        listOfExercise = mutableListOf<WorkoutUiModel>().apply {
            // The count is read once when the range is built, so the loop reads exactly as many
            // entries as were written; the class loader lets readParcelable load each entry's
            // class.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readParcelable<WorkoutUiModel>(WorkoutPauseUiData::class.java.classLoader)!!)
            }
        },
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listOfExercise.size)
        listOfExercise.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeDouble(durationRemaining)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutPauseUiData> {
        override fun createFromParcel(parcel: Parcel): WorkoutPauseUiData {
            return WorkoutPauseUiData(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutPauseUiData?> {
            return arrayOfNulls(size)
        }
    }
}
