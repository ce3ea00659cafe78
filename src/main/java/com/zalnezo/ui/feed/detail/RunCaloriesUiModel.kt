/*
 * Builds a feed-detail model of a run's pace, duration and calories from a completed exercise,
 * preferring each modified value over the original.
 */
package com.zalnezo.ui.feed.detail

import com.zalnezo.data.workouts.completed.models.CompletedExercise

data class RunCaloriesUiModel(
		val meanPace: Double,
		val duration: Double,
		val calories: Int?
) : FeedDetailUiModel {
	constructor(runExercise: CompletedExercise, isTracking: Boolean = false) : this(
			meanPace = runExercise.meanPaceModified ?: runExercise.meanPace ?: 0.0,
			duration = runExercise.durationModified ?: runExercise.duration,
			calories = if (isTracking) runExercise.caloriesModified ?: runExercise.calories ?: 0 else null
	)

	override fun hashCode(): Int {

		var result = meanPace.hashCode()
		result = 31 * result + duration.hashCode()
		result = 31 * result + (calories?.hashCode() ?: 0)
		return result
	}
}
