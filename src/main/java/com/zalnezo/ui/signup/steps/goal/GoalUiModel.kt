/*
 * Holds the goals that the goal step shows as its list.
 */
package com.zalnezo.ui.signup.steps.goal

import com.zalnezo.data.goals.models.Goal

data class GoalUiModel(
    val goals: List<Goal>
)
