/*
 * Carries one exercise's display data (titles, amount, order, an optional video file and spoken
 * audio) and implements ExerciseData through id, exercise and stream. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so a new field must go at the same
 * position in both.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

import com.zalnezo.data.workouts.models.Exercise

import java.io.File

data class WorkoutIntroExercise(
    override val id: String,
    override val exercise: Exercise,
    val title: String,
    val subtitle: String?,
    val amount: Int?,
    val order: Int,
    val videoFile: File?,
    val audioFiles: AudioFile?,
    val isLooping: Boolean,
    var isFinished: Boolean,
    val showDuration: Boolean,
    override val stream: Boolean
) : Parcelable, ExerciseData {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Exercise.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as File?,
        if (parcel.readInt() == 0) null else AudioFile.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        exercise.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        parcel.writeInt(order)
        parcel.writeSerializable(videoFile)
        if (audioFiles == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            audioFiles.writeToParcel(parcel, flags)
        }
        // The four booleans are 0/1 ints in the order isLooping, isFinished, showDuration, stream,
        // matching the constructor's last four reads.
        parcel.writeInt(if (isLooping) 1 else 0)
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeInt(if (showDuration) 1 else 0)
        parcel.writeInt(if (stream) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutIntroExercise> {
        override fun createFromParcel(parcel: Parcel): WorkoutIntroExercise {
            return WorkoutIntroExercise(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutIntroExercise?> {
            return arrayOfNulls(size)
        }
    }


}
