/*
 * Enumerates the actions an analytics record can describe, and toString produces the text label
 * sent for each action.
 */
package com.zalnezo.utils.tracking.analytics.types

import java.util.Locale

enum class AnalyticsEvent {
    EMAIL,
    CREATE_ACCOUNT,
    SIGN_IN,
    VK,
    WEIBO,
    INSTAGRAM,
    SOCIAL,
    INVITE,
    FOLLOW,
    UNFOLLOW,
    LIKE,
    UNLIKE,
    FLAG,
    SERVE,
    VIEW,
    OPEN,
    DOWNLOAD,
    START,
    SKIP,
    REWIND,
    CANCEL,
    FINISH,
    SCHEDULE,
    RESCHEDULE,
    DELETE,
    SHARE,
    JOIN,
    LEAVE,
    SEARCH,
    FILTER,
    ENABLE,
    DISABLE,
    CONNECT,
    PLAY,
    LOGOUT,
    CLICK_OUT,
    FEEDBACK_ENJOYING_APP_ACCEPT,
    FEEDBACK_ENJOYING_APP_REJECT,
    FEEDBACK_EMAIL_ACCEPT,
    FEEDBACK_EMAIL_REJECT,
    FEEDBACK_RATE_APP_ACCEPT,
    FEEDBACK_RATE_APP_REJECT,
    FEEDBACK_PROMPT_CLOSE,
    FEEDBACK_PROMPT_VIEW,
    FEEDBACK_WORKOUT_RATING,
    FEEDBACK_WORKOUT_REPORT_PROBLEM,
    SAVE,
    EXIT_CLOSE,
    EXIT_BACKGROUND,
    PROFILE_COMPLETE,
    PROFILE_CANCEL,
    OPEN_LINK,
    TAKEOVER,
    TAKEOVER_BUTTON,
    NEXT,
    CONTINUE,
    CHECK,
    UNCHECK,
    DETAILS_PRIVACY,
    DETAILS_TERMS,
    COMPLETE_PROFILE,
    REJECT,
    CONSENT;

    /**
     * Most entries are lowercased and stripped of underscores, so FEEDBACK_PROMPT_CLOSE yields
     * feedbackpromptclose; the exceptions listed below keep their underscores, giving exit_close
     * or sign_in.
     */
    override fun toString() = when (this) {
        // CLICK_OUT is the only entry whose label is fixed text, not derived from its name.
        CLICK_OUT -> "tracapp.clickout"
        // Lowercasing with Locale.ENGLISH keeps every label the same whatever the device's default
        // locale is.
        EXIT_CLOSE,
        EXIT_BACKGROUND,
        PROFILE_COMPLETE,
        PROFILE_CANCEL,
        OPEN_LINK,
        TAKEOVER_BUTTON,
        CREATE_ACCOUNT,
        SIGN_IN,
        DETAILS_PRIVACY,
        DETAILS_TERMS,
        COMPLETE_PROFILE -> name.toLowerCase(Locale.ENGLISH)
        else -> name.toLowerCase(Locale.ENGLISH).replace("_", "")
    }
}
