/*
 * Carries a list heading's text and a mutable loading flag that can change after creation.
 */
package com.zalnezo.ui.workouts.list

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.shared.list.loading.LoadingItem

data class WorkoutListItemHeadingModel(val heading: String? = null, override var isLoading: Boolean = false) : ItemViewType, LoadingItem {
    companion object
}
