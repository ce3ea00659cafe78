package com.zalnezo.utils.tracking.analytics.types;

import com.zalnezo.utils.extensions.StringExtensionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum defining the event names used in Facebook Analytics.
 * Names are directly derived from the enum entry name and are converted to UpperCamelCase.
 */
public enum FacebookEventName {

    EVENT_JOINED,
    EVENT_LEFT,
    OPEN_DEEP_LINK,
    STARTED_WORKOUT,
    FINISHED_WORKOUT;

    /**
     * Renaming a constant changes the event name that is logged, because the name comes from
     * name().
     */
    @NotNull
    @Override
    public String toString() {
        return StringExtensionsKt.toUpperCamelCase(name());
    }
}
