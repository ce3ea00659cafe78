/*
 * Declares nullable properties that workout models share, so code can read them through one type.
 */
package com.zalnezo.data.workouts.models

import java.util.Date

interface WorkoutCommonInterface {
    val date: Date?
    val introVideoUrl: String?
    val streaming: Boolean?
    val minClientVersion: String?
    val tracScore: Int?
    val favourited: Boolean?
}
