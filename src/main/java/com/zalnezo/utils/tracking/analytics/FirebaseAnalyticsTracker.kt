/*
 * Sends analytics to Firebase Analytics. setup must run with a non-null context before any track
 * or opt call, because the lateinit handle is assigned only there. Screen calls build a path from
 * the base state and skip a repeat of the previous path. Event calls join category and event into
 * a name with dots and dashes removed, then log it with a bundle.
 */
package com.zalnezo.utils.tracking.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import unnamed.Logger

class FirebaseAnalyticsTracker : AnalyticsTracker() {
    private lateinit var analytics: FirebaseAnalytics

    fun setup(context: Context?) {
        // With a null context the handle stays unset, and later calls on it fail.
        if (context == null) return
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun track(activity: Activity, screen: AnalyticsScreen, section: AnalyticsSection?) {
        // Append always the section, as it will equal to `app` by default, if not specified
        val finalPath = path(screen, section)
        // Only consecutive repeats are skipped. Returning to an earlier screen after another one
        // is tracked again.
        if (!shouldTrackScreen(finalPath)) {
            Logger.d("Already tracked screen, prevent consecutive same screen tracking")
            return
        }
        analytics.setCurrentScreen(activity, finalPath, null)
    }

    override fun track(
        event: AnalyticsEvent,
        category: AnalyticsCategory,
        value: String?,
        time: Double?
    ) {
        // Event names look like `app_open`; dots and dashes are removed.
        val eventName = "${category}_${event}".replace("[.-]".toRegex(), "")
        // The label and value are both put as strings, so a time of 1.5 is sent as "1.5".
        val params = params(value, time)
        val bundle = Bundle()
        if (params.containsKey("label")) {
            bundle.putString("label", params["label"].toString())
        }
        if (params.containsKey("value")) {
            bundle.putString("value", params["value"].toString())
        }
        Logger.tag("analytics").v(null, "$eventName -> $bundle")
        analytics.logEvent(eventName, bundle)
    }

    override fun track(event: AnalyticsEvent, category: AnalyticsCategory?, bundle: Bundle?) {
        // listOfNotNull drops a null category, so the name is the event alone with no leading
        // underscore.
        val eventName = listOfNotNull(category, event).joinToString("_")
            .replace("[.-]".toRegex(), "")
        Logger.tag("analytics").v(null, "$eventName -> ${bundle?.toString()}")
        analytics.logEvent(eventName, bundle)
    }

    override fun optOut() {
        super.optOut()
        // Analytics calls this or optIn before every tracked call, so collection follows the
        // stored preference each time.
        analytics.setAnalyticsCollectionEnabled(false)
    }

    override fun optIn() {
        super.optIn()
        analytics.setAnalyticsCollectionEnabled(true)
    }
}
