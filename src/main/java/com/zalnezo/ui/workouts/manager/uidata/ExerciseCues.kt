/*
 * Pairs a Cue with an id, a template id and two status flags, and moves them through a Parcel.
 * writeToParcel and the Parcel constructor must agree on field order: id, templateId, the Cue's
 * own data, then isFinished and isValid as 0/1 ints.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

import com.zalnezo.data.workouts.models.Cue

data class ExerciseCues(
    val id: String?,
    val templateId: String?,
    val cue: Cue,
    var isFinished: Boolean = false,
    var isValid: Boolean = true
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        kotlinx.parcelize.parcelableCreator<Cue>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    companion object CREATOR : Parcelable.Creator<ExerciseCues> {
        override fun createFromParcel(parcel: Parcel): ExerciseCues {
            return ExerciseCues(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseCues?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null when no cue is given; otherwise isFinished starts false and isValid true
         * from the defaults.
         */
        fun fromCompletedCues(id: String?, exerciseTemplateId: String, cue: Cue?): ExerciseCues? {
            cue?.let {
                return ExerciseCues(
                    id,
                    exerciseTemplateId,
                    it
                )
            } ?: return null

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(templateId)
        cue.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
