package com.zalnezo.ui.home.filter

/**
 * Wraps the rows shown by the filter screen.
 */
data class WorkoutFilterUiModel(
    val listItems: List<BaseListItem>
)
