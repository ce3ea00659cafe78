/*
 * Holds one exercise of a workout run, with its section, stream flag, optional local video file,
 * progress and duration, and moves it across Android Parcels. A Parcel is read back by position,
 * so writeToParcel and createFromParcel must list the fields in the same order. The nested
 * Exercise is written and read by its own Parcelable code in the middle of that sequence.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import java.io.File

data class WorkoutRunExercise(
    override val id: String,
    private val order: Int,
    override val exercise: Exercise,
    override val sectionId: String,
    @Transient override val stream: Boolean = true,
    @Transient private val videoFile: File? = null,
    override var progress: Double = 0.0,
    override var duration: Long = exercise.amount?.toLong() ?: 0
) : WorkoutExerciseData, Parcelable {

    val type: ExerciseType
        get() = exercise.kind

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<WorkoutRunExercise> = object : Parcelable.Creator<WorkoutRunExercise> {
            override fun createFromParcel(source: Parcel) = WorkoutRunExercise(
                source.readString()!!,
                source.readInt(),
                Exercise.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt() != 0,
                source.readSerializable() as File?,
                source.readDouble(),
                source.readLong()
            )

            override fun newArray(size: Int): Array<WorkoutRunExercise?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(order)
        exercise.writeToParcel(this, flags)
        writeString(sectionId)
        writeInt(if (stream) 1 else 0)
        writeSerializable(videoFile)
        writeDouble(progress)
        // Progress comes before duration here, the reverse of WorkoutVideoExercise.
        writeLong(duration)
    }
}
