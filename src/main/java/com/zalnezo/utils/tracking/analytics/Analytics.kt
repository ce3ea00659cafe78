/*
 * Passes each track call on to a list of trackers, which holds one Firebase tracker, after
 * checking the stored opt-out preference on every call. makeInstance shares one instance per
 * context. It builds and sets up a new instance when the context differs. setup must run before
 * tracking, because the Firebase tracker gets its handle there.
 */
package com.zalnezo.utils.tracking.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import javax.inject.Inject

class Analytics @Inject constructor(
    private val context: Context,
    private val sharedData: SharedData
) : AnalyticsTracker() {

    /**
     * Delegates that receive each call. Adding a tracker here makes every overload forward to it.
     */
    private val trackers: ArrayList<FirebaseAnalyticsTracker> =
        arrayListOf(FirebaseAnalyticsTracker())

    companion object {
        private var instance: Analytics? = null

        // The app's one Analytics (its onCreate sets it up again); a new context (a new app) gets a new one, set up.
        @Synchronized
        fun makeInstance(context: Context, sharedData: SharedData): Analytics =
            instance?.takeIf { it.context == context } ?: Analytics(context, sharedData).also { it.setup(context); instance = it }
    }

    /**
     * Each tracker is set up with the context given to the constructor.
     */
    fun setup(context: Context?) = trackers.forEach { it.setup(this.context) }

    override fun track(activity: Activity, screen: AnalyticsScreen, section: AnalyticsSection?) {
        if (shouldTrack()) trackers.forEach { it.track(activity, screen, section) }
    }

    override fun track(
        event: AnalyticsEvent,
        category: AnalyticsCategory,
        value: String?,
        time: Double?
    ) {
        if (shouldTrack()) trackers.forEach { it.track(event, category, value, time) }
    }

    override fun track(event: AnalyticsEvent, category: AnalyticsCategory?, bundle: Bundle?) {
        if (shouldTrack()) trackers.forEach { it.track(event, category, bundle) }
    }

    /**
     * A missing key reads as true, so tracking is on by default and only a stored false stops it.
     * Every track call first pushes optOut or optIn to all trackers, so a changed preference takes
     * effect on the next call.
     */
    private fun shouldTrack() = if (!sharedData.getBoolean("keyAnalyticsOptOut", true)) {
        trackers.forEach { it.optOut() }
        false
    } else {
        trackers.forEach { it.optIn() }
        true
    }
}
