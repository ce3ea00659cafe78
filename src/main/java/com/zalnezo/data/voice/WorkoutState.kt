/*
 * Workout states that can be announced, each with its key string.
 */
package com.zalnezo.data.voice

enum class WorkoutState(val key: String) {
    CONTINUE("continue"),
    PAUSE("pause")
}
