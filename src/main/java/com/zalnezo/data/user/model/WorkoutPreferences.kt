package com.zalnezo.data.user.model

import com.squareup.moshi.JsonClass

/**
 * User workout preferences data object.
 */
@JsonClass(generateAdapter = true)
data class WorkoutPreferences(

    var workoutInterval: Int?,

    var workoutTimeOfDay: String?,

    var workoutDuration: Int?
) {
    // "HH:mm" as HH * 100 plus minutes as a fraction of 100, defaulting to 800
    val workoutTimeOfDayAsInt: Int
        get() {
            // Example: "07:20" gives 700 + 33 = 733, truncating the fraction. Non-numeric parts
            // throw NumberFormatException.
            return workoutTimeOfDay?.split(":")?.takeIf { it.size >= 2 }?.let { t ->
                (t[0].toInt() * 100) + ((t[1].toInt() / 60.0) * 100.0).toInt()
            } ?: 800
        }

}
