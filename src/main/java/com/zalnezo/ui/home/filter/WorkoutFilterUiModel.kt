/*
 * Holds the filter screen's rows, each an ItemViewType.
 */
package com.zalnezo.ui.home.filter

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class WorkoutFilterUiModel(
    val listItems: List<ItemViewType>
)
