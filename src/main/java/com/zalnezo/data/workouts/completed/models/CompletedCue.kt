/*
 * Records that a cue was completed within an exercise. fromCues gives each record a fresh random
 * UUID and copies the cue's ids, using an empty string for any missing exercise, template or
 * workout id. The template id falls back to the exercise id first.
 */
package com.zalnezo.data.workouts.completed.models

import android.os.Parcelable
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class CompletedCue(
    val id: String,
    val cuesId: Int,
    val cuesRemoteId: String,
    var exerciseId: String,
    var exerciseTemplateId: String,
    var workoutId: String,
) : Parcelable {
    companion object {
        fun fromCues(cue: ExerciseCues): CompletedCue {
            return CompletedCue(
                id = UUID.randomUUID().toString(),
                cuesId = cue.cue.cueId,
                cuesRemoteId = cue.cue.remoteId,
                exerciseId = cue.id ?: "",
                exerciseTemplateId = cue.templateId ?: cue.id ?: "",
                workoutId = cue.cue.workoutId ?: "",
            )
        }
    }
}
