/*
 * Lists the consent kinds, each tied to a drawable, and maps them to lower-case keys and analytics
 * categories, and back from strings.
 */
package com.zalnezo.data.consents.model

import com.zalnezo.R
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import java.util.Locale

enum class ConsentType(val imageRes: Int) {
    NOTIFICATION(R.drawable.permission_notifications),
    LOCATION(R.drawable.permission_location_service),
    RETARGETING(R.drawable.permission_aba),
    EMAIL(R.drawable.permission_email);

    /**
     * The English locale keeps case mapping independent of the device locale, e.g. LOCATION gives
     * "location".
     */
    fun getKey(): String = name.lowercase(Locale.ENGLISH)

    val trackingKey: AnalyticsCategory? get() {
        return when (this) {
            LOCATION -> AnalyticsCategory.LOCATION
            RETARGETING -> AnalyticsCategory.RETARGETING
            EMAIL -> AnalyticsCategory.EMAIL
            // Notification consent has no analytics category, so callers get null.
            NOTIFICATION -> null
        }
    }

    companion object {
        fun fromString(value: String?): ConsentType? {
            // Matching ignores case, e.g. "email" becomes EMAIL; an unknown name makes valueOf
            // throw IllegalArgumentException instead of returning null.
            return if (value == null) null else ConsentType.valueOf(value.uppercase(Locale.ENGLISH))
        }
    }
}
