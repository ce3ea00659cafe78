/*
 * Lets a screen report itself. An implementer supplies its Analytics, screen and optional section
 * (null by default), and trackScreen sends them with the activity.
 */
package com.zalnezo.utils.tracking.analytics

import android.app.Activity
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection

interface AnalyticsView {
    val analytics: Analytics

    fun trackScreen(activity: Activity) {
        analytics.track(activity, analyticsScreen, analyticsSection)
    }

    val analyticsScreen: AnalyticsScreen
    val analyticsSection: AnalyticsSection? get() = null
}
