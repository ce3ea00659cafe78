/*
 * Decides when to ask the user for app feedback and keeps its state in SharedData under the
 * companion's keys. saveFeedback and rejectFeedback record the answer, the next allowed prompt
 * time and the current minor version. shouldDisplayFeedbackPrompt combines these with a
 * first-workout flag that this class only reads.
 */
package com.zalnezo.data.feedback

import android.content.Context
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackManager @Inject constructor(
    val sharedData: SharedData,
    val context: Context
) {

    companion object {
        const val keyFeedbackGiven = "keyFeedbackGiven"
        const val keyFirstWorkoutDone = "keyFirstWorkoutDone"
        const val keyNextFeedbackTime = "keyNextFeedbackTime"
        const val keyLastFeedbackMinorVersion = "keyLastFeedbackMinorVersion"
    }

    fun shouldDisplayFeedbackPrompt(): Boolean {
        val data = sharedData

        if (!sharedData.getBoolean(keyFirstWorkoutDone)) {
            return false
        }

        val isFeedbackGiven = data.getBoolean(keyFeedbackGiven)

        // -1 means no answer has been saved yet, so the time check is skipped.
        val nextFeedbackTimeMillis = data.getLong(keyNextFeedbackTime, -1)
        val nextFeedbackTime = if (nextFeedbackTimeMillis != -1L) {
            Calendar.getInstance().apply {
                timeInMillis = nextFeedbackTimeMillis
            }
        } else {
            null
        }

        val currentTime = Calendar.getInstance()

        // Example: feedback saved at version 2.14 stores 14 and a time three months ahead. After
        // that time, the prompt shows only once the minor version is 15 or more. A rejection
        // instead reopens the prompt after one month with no version check.
        if (nextFeedbackTime == null || currentTime.after(nextFeedbackTime)) {
            if (isFeedbackGiven) {
                val currentMinorVersion = getMinorVersion()
                val minorVersionWhenLastPrompted = sharedData.getInteger(keyLastFeedbackMinorVersion, 0)
                if (currentMinorVersion > minorVersionWhenLastPrompted) {
                    return true
                } else {
                    return false
                }
            } else {
                return true
            }
        }

        return false
    }

    fun saveFeedback() {
        sharedData.saveBoolean(keyFeedbackGiven to true)

        val nextFeedbackTime = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }
        sharedData.saveLong(keyNextFeedbackTime to nextFeedbackTime.timeInMillis)
        sharedData.saveInteger(keyLastFeedbackMinorVersion to getMinorVersion())
    }

    fun rejectFeedback() {
        sharedData.saveBoolean(keyFeedbackGiven to false)

        val nextFeedbackTime = Calendar.getInstance().apply {
            add(Calendar.MONTH, 1)
        }
        sharedData.saveLong(keyNextFeedbackTime to nextFeedbackTime.timeInMillis)
        sharedData.saveInteger(keyLastFeedbackMinorVersion to getMinorVersion())
    }

    private fun getMinorVersion(): Int {
        return context.packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName?.let {
                // Uses the second dot-separated part of versionName, so "2.14.0" gives 14. A null
                // versionName gives -1.
                val minorVersionString = it.split(".")[1]
                if (minorVersionString != null) {
                    Integer.parseInt(minorVersionString)
                } else -1
            } ?: -1
    }
}
