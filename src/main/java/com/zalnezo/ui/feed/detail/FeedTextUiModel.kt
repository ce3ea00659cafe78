/*
 * Shows one string resource, defaulting to a shared workout-finished text.
 */
package com.zalnezo.ui.feed.detail

import com.zalnezo.shared.R

data class FeedTextUiModel(
    val textResource: Int = R.string.workout_finished_aboutThisWorkout,
) : FeedDetailUiModel
