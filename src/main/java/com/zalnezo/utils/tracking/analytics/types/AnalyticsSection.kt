/*
 * Lists app sections for analytics; toString lowercases and hyphenates, so PROFILE_SETUP becomes
 * profile-setup.
 */
package com.zalnezo.utils.tracking.analytics.types

import java.util.Locale

enum class AnalyticsSection {
    APP,
    LOGIN,
    PROFILE_SETUP,
    HOME,
    SOCIAL,
    CALENDAR,
    PROFILE;

    override fun toString(): String = name.toLowerCase(Locale.ENGLISH).replace("_", "-")
}
