/*
 * Carries an exercise prepared for video playback, with its section type, local video and preview
 * files, display image, audio, stream flag, duration and progress, and moves it across an Android
 * Parcel. Before each nullable enum or Parcelable field, writeToParcel puts an int marker, 1 for
 * present and 0 for null. createFromParcel checks that marker before reading the value. The write
 * order must match the constructor argument order used in CREATOR exactly.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import java.io.File

data class WorkoutVideoExercise(
    override val id: String,
    val order: Int,
    override val exercise: Exercise,
    val sectionType: SectionType? = null,
    val videoFile: File? = null,
    private val previewFile: File? = null,
    var imageFile: WorkoutResource? = null,
    override val sectionId: String,
    var audioFiles: AudioFile? = null,
    override val stream: Boolean,
    override var duration: Long = exercise.amount?.toLong() ?: 0,
    override var progress: Double = 0.0
) : WorkoutExerciseData, Parcelable {

    val type: ExerciseType
        get() = exercise.kind

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<WorkoutVideoExercise> = object : Parcelable.Creator<WorkoutVideoExercise> {
            // Arguments are positional, and duration is read before progress, matching
            // writeToParcel.
            override fun createFromParcel(source: Parcel) = WorkoutVideoExercise(
                source.readString()!!,
                source.readInt(),
                Exercise.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SectionType.valueOf(source.readString()!!),
                source.readSerializable() as File?,
                source.readSerializable() as File?,
                if (source.readInt() == 0) null else WorkoutResource.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else AudioFile.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readLong(),
                source.readDouble()
            )

            override fun newArray(size: Int): Array<WorkoutVideoExercise?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(order)
        exercise.writeToParcel(this, flags)
        sectionType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        writeSerializable(videoFile)
        writeSerializable(previewFile)
        // Same presence-marker pattern as sectionType, but the nested resource writes itself with
        // its own writeToParcel.
        imageFile?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(sectionId)
        audioFiles?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeInt(if (stream) 1 else 0)
        // Duration then progress, mirroring the last two reads in createFromParcel.
        writeLong(duration)
        writeDouble(progress)
    }
}
