/*
 * Holds the optional, mutable rating, selected feedback tags and comment for the workout rating
 * item.
 */
package com.zalnezo.ui.finished.elements

import com.zalnezo.data.workoutfeedback.models.FeedbackTag
import com.zalnezo.ui.feed.detail.FeedDetailUiModel

data class FinishedWorkoutRatingItemData(
    var rating: Int? = null,
    var tagWorkouts: List<FeedbackTag>? = null,
    var comment: String? = null
) : FeedDetailUiModel
