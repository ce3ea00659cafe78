/*
 * Holds one current exercise for the overview list, without a section title, and is built from
 * WorkoutExerciseData or restored from a Parcel. writeToParcel and CREATOR share one field order,
 * so adding or reordering a field needs both changed.
 */
package com.zalnezo.ui.workouts.overview.elements.data

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel

data class WorkoutListCurrentUiModel(
    override val exerciseId: String,
    override val title: String?,
    private val kind: ExerciseType,
    override val imageFile: WorkoutResource?,
    override val duration: Long,
    override var progress: Double,
    private val isFinished: Boolean,
) : WorkoutCurrentUiModel, Parcelable {

    /**
     * Copies id, title, kind and finished flag from the nested exercise, and duration and progress
     * from the outer data; the image is resolved by WorkoutUiModel.getFile.
     */
    constructor(workoutViewData: WorkoutExerciseData) : this(
        exerciseId = workoutViewData.id,
        title = workoutViewData.exercise.title,
        kind = workoutViewData.exercise.kind,
        imageFile = WorkoutUiModel.getFile(workoutViewData),
        duration = workoutViewData.duration,
        progress = workoutViewData.progress,
        isFinished = workoutViewData.exercise.finished
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exerciseId)
        parcel.writeString(title)
        parcel.writeString(kind.name)
        // The image resource is nested as its own Parcelable and read back with this class's class
        // loader, so a null image is written as null and restored as null.
        parcel.writeParcelable(imageFile, flags)
        parcel.writeLong(duration)
        parcel.writeDouble(progress)
        // Unlike the sectioned model, no section title follows, so the last field read back is the
        // finished flag.
        parcel.writeInt(if (isFinished) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutListCurrentUiModel> {
        override fun createFromParcel(parcel: Parcel): WorkoutListCurrentUiModel {
            return WorkoutListCurrentUiModel(
                exerciseId = parcel.readString()!!,
                title = parcel.readString(),
                kind = ExerciseType.valueOf(parcel.readString()!!),
                imageFile = parcel.readParcelable(WorkoutListCurrentUiModel::class.java.classLoader),
                duration = parcel.readLong(),
                progress = parcel.readDouble(),
                isFinished = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkoutListCurrentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
