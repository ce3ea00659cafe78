/*
 * Defines a feedback tag as a stable code plus a localized display string.
 */
package com.zalnezo.data.workoutfeedback.models

import android.content.Context

interface FeedbackTag {
    val code: String
    fun string(context: Context): String
}
