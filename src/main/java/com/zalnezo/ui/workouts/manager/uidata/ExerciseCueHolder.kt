/*
 * Wraps one optional ExerciseCues for parceling. writeToParcel emits an int flag, either 1
 * followed by the cue's own fields or 0 with nothing after, and the Parcel constructor reads that
 * flag to decide whether to call ExerciseCues.CREATOR.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

data class ExerciseCueHolder(
    val exerciseCue: ExerciseCues?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ExerciseCues.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (exerciseCue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            exerciseCue!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseCueHolder> {
        override fun createFromParcel(parcel: Parcel): ExerciseCueHolder {
            return ExerciseCueHolder(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseCueHolder?> {
            return arrayOfNulls(size)
        }
    }
}
