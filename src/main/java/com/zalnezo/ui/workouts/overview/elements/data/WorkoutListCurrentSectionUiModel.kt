/*
 * Carries one current exercise together with the title of the section it belongs to, built from
 * WorkoutExerciseData through the secondary constructor. It is made Parcelable by hand:
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.zalnezo.ui.workouts.overview.elements.data

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel

data class WorkoutListCurrentSectionUiModel(
    override val exerciseId: String,
    override val title: String?,
    val kind: ExerciseType,
    override val imageFile: WorkoutResource?,
    override val duration: Long,
    override var progress: Double,
    val sectionTitle: String?,
    private val isFinished: Boolean,
) : WorkoutCurrentUiModel, Parcelable {

    /**
     * The section title is not part of the exercise data, so the caller supplies it; the image
     * comes from WorkoutUiModel.getFile.
     */
    constructor(workoutViewData: WorkoutExerciseData, sectionTitle: String?) : this(
        exerciseId = workoutViewData.id,
        title = workoutViewData.exercise.title,
        kind = workoutViewData.exercise.kind,
        imageFile = WorkoutUiModel.getFile(workoutViewData),
        duration = workoutViewData.duration,
        progress = workoutViewData.progress,
        sectionTitle = sectionTitle,
        isFinished = workoutViewData.exercise.finished
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exerciseId)
        parcel.writeString(title)
        // The enum is stored by name and rebuilt with valueOf, which throws if the name no longer
        // matches a constant.
        parcel.writeString(kind.name)
        parcel.writeParcelable(imageFile, flags)
        parcel.writeLong(duration)
        parcel.writeDouble(progress)
        parcel.writeString(sectionTitle)
        // The Boolean travels as 1 or 0; any nonzero value reads back as true.
        parcel.writeInt(if (isFinished) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutListCurrentSectionUiModel> {
        override fun createFromParcel(parcel: Parcel): WorkoutListCurrentSectionUiModel {
            return WorkoutListCurrentSectionUiModel(
                exerciseId = parcel.readString()!!,
                title = parcel.readString(),
                kind = ExerciseType.valueOf(parcel.readString()!!),
                imageFile = parcel.readParcelable(WorkoutListCurrentSectionUiModel::class.java.classLoader),
                duration = parcel.readLong(),
                progress = parcel.readDouble(),
                sectionTitle = parcel.readString(),
                isFinished = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkoutListCurrentSectionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
