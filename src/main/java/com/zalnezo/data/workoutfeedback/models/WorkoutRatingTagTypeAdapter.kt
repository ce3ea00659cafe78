/*
 * Moshi adapter that writes a qualified WorkoutRatingTag as its code string and reads a string
 * back into a tag.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WorkoutRatingTagTypeAdapter {
    @ToJson
    fun toJson(@WorkoutRatingTagTypeAnnotation value: WorkoutRatingTag): String {
        return value.code
    }

    @FromJson
    @WorkoutRatingTagTypeAnnotation
    fun fromJson(value: String): WorkoutRatingTag? {
        // The lookup may yield null, so decoding can produce no tag.
        return WorkoutRatingTag.getRatingIssueTag(ratingIssueTag = value)
    }
}
