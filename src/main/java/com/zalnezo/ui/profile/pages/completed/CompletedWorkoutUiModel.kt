/*
 * Holds one completed-workout row: the workout, the sex used to pick the run placeholder image,
 * and the loading flag.
 */
package com.zalnezo.ui.profile.pages.completed

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.shared.list.loading.LoadingItem

data class CompletedWorkoutUiModel(
    val completedWorkout: CompletedWorkoutDomainModel? = null,
    val sex: Sex? = null,
    override val isLoading: Boolean = false
): ItemViewType, LoadingItem {

    companion object {
        /**
         * Builds a row with no workout, which the list item draws as a loading skeleton.
         */
        fun loadingItem() = CompletedWorkoutUiModel(isLoading = true)
    }
}
