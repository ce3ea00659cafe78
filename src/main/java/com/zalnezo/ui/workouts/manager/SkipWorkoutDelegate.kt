/*
 * Contract for jumping to an exercise by id, with an optional success callback.
 */
package com.zalnezo.ui.workouts.manager

interface SkipWorkoutDelegate {
    fun skipTo(
        exerciseId: String,
        success: (() -> Unit)? = null
    )
}
