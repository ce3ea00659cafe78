/*
 * Defines the four profile-completion steps in order: about, goal, interests and preferences. Each
 * step maps to a title string resource and to an analytics category used for tracking.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.shared.R;
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CompleteProfileSteps {
    ABOUT,
    GOAL,
    INTERESTS,
    PREFERENCES;

    /**
     * Immutable entry list, built once from values() in declaration order.
     */
    private static final EnumEntries<CompleteProfileSteps> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns an Android string resource id; for example, GOAL yields the onboarding goal title.
     */
    public final int getTitleRes() {
        switch (this) {
            case ABOUT:
                return R.string.settings_cell_aboutyou;
            case GOAL:
                return R.string.onboarding_goal_title;
            case INTERESTS:
                return R.string.onboarding_preferences_title;
            case PREFERENCES:
                return R.string.onboarding_workoutInfo_title;
            // Unreachable for the four current constants; a new constant without a case here makes
            // this call throw at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final AnalyticsCategory getTrackCategory() {
        switch (this) {
            case ABOUT:
                return AnalyticsCategory.PROFILING_ABOUT;
            case GOAL:
                return AnalyticsCategory.PROFILING_GOAL;
            case INTERESTS:
                return AnalyticsCategory.PROFILING_INTERESTS;
            case PREFERENCES:
                return AnalyticsCategory.PROFILING_PREFERENCES;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<com.zalnezo.ui.signup.CompleteProfileSteps> getEntries() {
        return $ENTRIES;
    }
}
