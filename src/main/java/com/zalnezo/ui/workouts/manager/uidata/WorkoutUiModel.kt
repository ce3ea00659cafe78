/*
 * Defines the Parcelable view model shared by workout list items, plus a helper that picks the
 * picture to show for an exercise. getFile returns a URL resource while streaming, otherwise an
 * existing local file, or null when neither local file exists.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.utils.extensions.workoutFile

interface WorkoutUiModel : ItemViewType, Parcelable {
    val exerciseId: String
    val title: String?
    val imageFile: WorkoutResource?
    val progress: Double
    val duration: Long

    companion object {
        fun getFile(workoutViewData: WorkoutExerciseData): WorkoutResource? {
            if (workoutViewData.stream) {
                // When streaming, pauseImageUrl is used if present, with imageUrl as the fallback.
                return WorkoutResource(workoutViewData.exercise.pauseImageUrl ?: workoutViewData.exercise.imageUrl)
            } else {
                // Prefer an existing local pause image, then an existing local image
                return workoutViewData.exercise.pauseImageFile?.let {
                    it.workoutFile()
                }?.takeIf {
                    // Files that are missing on disk are skipped, so the chain falls through to
                    // the plain image and then to null.
                    it.exists()
                }?.let {
                    WorkoutResource(it)
                } ?: workoutViewData.exercise.imageFile?.let {
                    it.workoutFile()
                }?.takeIf {
                    it.exists()
                }?.let {
                    WorkoutResource(it)
                }
            }
        }
    }
}
