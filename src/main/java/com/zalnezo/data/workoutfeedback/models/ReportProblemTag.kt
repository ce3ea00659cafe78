/*
 * Lists the problem categories a user can report, each pairing a string resource for display with
 * the code used in JSON and lookups.
 */
package com.zalnezo.data.workoutfeedback.models

import android.content.Context
import com.zalnezo.shared.R
import com.squareup.moshi.Json

@ProblemIssueTagTypeAnnotation
enum class ReportProblemTag(val stringRes: Int, override val code: String) :
    FeedbackTag {
    @Json(name = "voice_coaching")
    VIDEO_COACHING(R.string.workout_issue_voice_coaching, "voice_coaching"),

    @Json(name = "video")
    VIDEO(R.string.workout_issue_video, "video"),

    @Json(name = "music_integration")
    MUSIC_INTEGRATION(R.string.workout_issue_music_integration, "music_integration"),

    @Json(name = "loading_time")
    LOADING_TIME(R.string.workout_issue_loading_time, "loading_time"),

    @Json(name = "other")
    Other(R.string.workout_issue_other, "other");

    override fun string(context: Context): String {
        return context.getString(stringRes)
    }

    companion object {
        /**
         * Exact, case-sensitive match, so "Video" returns null.
         */
        fun getProblemIssueTag(problemIssueTag: String): ReportProblemTag? = entries.find { it.code == problemIssueTag }
    }
}
