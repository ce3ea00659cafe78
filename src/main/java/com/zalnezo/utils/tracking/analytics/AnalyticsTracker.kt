/*
 * Base class for analytics back ends. It declares the three track overloads and provides shared
 * helpers. path and shouldTrackScreen keep per-instance state (last section, screen and path), so
 * a subclass can build a section/screen path and skip repeated screens. params turns an optional
 * label and time into a map. trackExternalURL sends links on a fixed domain through the bundle
 * overload.
 */
package com.zalnezo.utils.tracking.analytics

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import java.util.Locale

abstract class AnalyticsTracker {
    /**
     * Starts at APP, so every built path has a section even before one is passed.
     */
    private var lastSeenSection: AnalyticsSection = AnalyticsSection.APP
    private var lastSeenScreen: AnalyticsScreen? = null
    private var lastPath: String? = null

    /*
    This builds `section/screen` path using last seen section and last seen screen.
     */
    fun path(
        seenScreen: AnalyticsScreen?,
        seenSection: AnalyticsSection?
    ): String {
        // A null argument keeps the earlier value. With no screen seen yet, the result is only the
        // section text with no slash.
        if (seenSection != null) lastSeenSection = seenSection
        if (seenScreen != null) lastSeenScreen = seenScreen
        return "$lastSeenSection${lastSeenScreen?.let { "/$it" }.orEmpty()}"
    }

    abstract fun track(
        activity: Activity,
        screen: AnalyticsScreen,
        section: AnalyticsSection? = null
    )

    fun trackExternalURL(external: String?) {
        external?.run {
            try {
                val uri = Uri.parse(this)
                // The host is lowercased and matched as a substring, so subdomains count. A null
                // host fails the check and nothing is tracked.
                if (uri?.host?.lowercase(Locale.ROOT)?.contains("puma.com") == true) {
                    track(
                        AnalyticsEvent.OPEN_LINK,
                        null,
                        bundleOf("url" to lowercase(Locale.ROOT))
                    )
                }
            } catch (t: Throwable) {
                // Failures while tracking a link are ignored
            }
        }
    }

    /**
     * True only when the path differs from the previous call. lastPath is updated either way, so
     * A, A, B, A gives true, false, true, true.
     */
    fun shouldTrackScreen(newPath: String): Boolean = newPath.run {
        (this != lastPath).also {
            lastPath = this
        }
    }

    abstract fun track(
        event: AnalyticsEvent,
        category: AnalyticsCategory,
        value: String? = null,
        time: Double? = null
    )

    abstract fun track(
        event: AnalyticsEvent,
        category: AnalyticsCategory? = null,
        bundle: Bundle? = null
    )

    fun params(value: String?, time: Double?): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Blank labels are dropped. A time of 0.0 is still kept, since only null is skipped.
        if (!value.isNullOrBlank()) {
            params["label"] = value
        }
        if (time != null) {
            params["value"] = time
        }
        return params
    }

    open fun optOut() {}
    open fun optIn() {}
}
