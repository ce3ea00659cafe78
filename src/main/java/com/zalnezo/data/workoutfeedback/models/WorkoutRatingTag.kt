/*
 * Lists the tags a user can attach to a workout rating, each pairing a string resource with the
 * code stored in JSON and in comma-joined strings.
 */
package com.zalnezo.data.workoutfeedback.models

import android.content.Context
import com.zalnezo.shared.R
import com.squareup.moshi.Json

@WorkoutRatingTagTypeAnnotation
enum class WorkoutRatingTag(
    val stringRes: Int,
    override val code: String,
) : FeedbackTag {

    /**
     * voice_coaching and loading_time reuse the same codes and string resources as
     * ReportProblemTag.
     */
    @Json(name = "voice_coaching")
    VoiceCoaching(R.string.workout_issue_voice_coaching, "voice_coaching"),

    @Json(name = "difficulty_level")
    Difficulty(R.string.workout_issue_difficulty, "difficulty_level"),

    @Json(name = "loading_time")
    LoadingTime(R.string.workout_issue_loading_time, "loading_time"),

    @Json(name = "workout_description")
    Description(R.string.workout_issue_description, "workout_description"),

    @Json(name = "video_quality")
    VideoQuality(R.string.workout_issue_video_quality, "video_quality"),

    @Json(name = "exercises")
    Exercises(R.string.workout_issue_exercises, "exercises");

    override fun string(context: Context): String {
        return context.getString(stringRes)
    }

    companion object {
        /**
         * Exact code match over six entries; unknown codes return null.
         */
        fun getRatingIssueTag(ratingIssueTag: String): WorkoutRatingTag? = entries.find { it.code == ratingIssueTag }
    }
}
