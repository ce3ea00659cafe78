/*
 * Enumerates the categories an analytics record can carry, and toString turns each one into the
 * lowercase text label that is actually sent.
 */
package com.zalnezo.utils.tracking.analytics.types

import java.util.Locale

enum class AnalyticsCategory {
    APP,
    LOGIN,
    REGISTRATION,
    CREATE_ACCOUNT,
    OPPORTUNITY,
    WORKOUT,
    GUIDEDRUN,
    EVENT,
    CHALLENGE,
    RUN,
    VOICE_COACHING,
    APPLE_MUSIC,
    SPOTIFY,
    FEED_ITEM,
    DURATION,
    INTEREST,
    GOAL,
    DIFFICULTY,
    TRAINER,
    USER,
    SETTINGS,
    DATA,
    ACCOUNT,
    PUMA_WEBSITE,
    WHATISNEW,
    ONBOARDING,
    SHOW,
    PRESS,
    TERMS_PRIVACY,
    PROFILING_ABOUT,
    PROFILING_GOAL,
    PROFILING_INTERESTS,
    PROFILING_PREFERENCES,
    SETTINGS_ABOUT,
    SETTINGS_GOAL,
    SETTINGS_INTERESTS,
    SETTINGS_PREFERENCES,
    PROFILE,
    LANDING_SCREEN,
    LOCATION,
    RETARGETING,
    EMAIL,
    FEEDBACK;

    /**
     * There are three naming styles: one website entry maps to a fixed hyphenated label, the
     * entries listed next keep their underscores, and every other entry drops them, so
     * VOICE_COACHING becomes voicecoaching while SETTINGS_GOAL stays settings_goal.
     */
    override fun toString() = when (this) {
        PUMA_WEBSITE -> "puma-website"
        TERMS_PRIVACY,
        PROFILING_ABOUT,
        PROFILING_GOAL,
        PROFILING_INTERESTS,
        PROFILING_PREFERENCES,
        SETTINGS_ABOUT,
        SETTINGS_GOAL,
        SETTINGS_INTERESTS,
        SETTINGS_PREFERENCES -> name.toLowerCase(Locale.ENGLISH)
        else -> name.toLowerCase(Locale.ENGLISH).replace("_", "")
    }
}
