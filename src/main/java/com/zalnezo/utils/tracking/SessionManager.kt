/*
 * Reports app lifecycle analytics from a list of live activity ids and a persisted active flag.
 * activityStart and activityDestroy keep the list and set the flag. appInBackground sends a
 * background event while any id remains; otherwise it sends an exit and clears the flag. appStart
 * sends an exit when the flag is still set from the previous run, because that run never cleared
 * it.
 */
package com.zalnezo.utils.tracking

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import unnamed.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(
    private val sharedData: SharedData,
    private val analytics: AnalyticsTracker
) {
    /**
     * Ids of started activities not yet destroyed. Duplicates are skipped, so one destroy removes
     * an id.
     */
    private val activityStack = mutableListOf<String>()

    private fun trackAppExit() {
        analytics.track(AnalyticsEvent.EXIT_CLOSE, AnalyticsCategory.APP)
        Logger.tag("pumatrac_lifecycle").v(null, "app_exit")
    }

    private fun trackAppBackground() {
        analytics.track(AnalyticsEvent.EXIT_BACKGROUND, AnalyticsCategory.APP)
        Logger.tag("pumatrac_lifecycle").v(null, "app_background")
    }

    private fun markAppActive() {
        sharedData.saveBoolean("keyAppStateCounter" to true)
    }

    fun activityStart(id: String) {
        if (!activityStack.contains(id)) activityStack.add(id)
        markAppActive()
    }

    fun activityDestroy(id: String) {
        // indexOfLast gives -1 for an unknown id, so destroying it changes nothing.
        val index = activityStack.indexOfLast { it == id }
        if (index > -1 && index < activityStack.size) activityStack.removeAt(index)
    }

    fun appInBackground() {
        if (activityStack.isNotEmpty()) {
            trackAppBackground()
            return
        }

        trackAppExit()

        // All activities are destroyed when the app is in background
        sharedData.saveBoolean("keyAppStateCounter" to false)
    }

    fun appStart() {
        // The default is false, so a first launch with nothing stored reports no exit.
        if (sharedData.getBoolean("keyAppStateCounter", false)) {
            trackAppExit()
        }
    }
}
