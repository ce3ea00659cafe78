/*
 * Data class holding a completed workout, typed as ItemViewType and FeedDetailUiModel so it can
 * sit among feed detail rows.
 */
package com.zalnezo.ui.manualrun

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.feed.detail.FeedDetailUiModel

data class ManualRunButtonUiModel(
    val completedWorkout: CompletedWorkoutDomainModel
) : ItemViewType,
    FeedDetailUiModel
