/*
 * Defines the three opportunity difficulty levels. It maps each level to a string resource for
 * opportunity display and another for landing filters, and parses names in any letter case.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.shared.R
import java.util.Locale

enum class Difficulty {

    BEGINNER, INTERMEDIATE, ADVANCED;

    fun getStringRes() = when (this) {
        BEGINNER -> R.string.opportunity_difficulty_beginner
        INTERMEDIATE -> R.string.opportunity_difficulty_intermediate
        ADVANCED -> R.string.opportunity_difficulty_advanced
    }

    fun getFilterStringRes() = when (this) {
        BEGINNER -> R.string.landing_filter_difficulty_beginner
        INTERMEDIATE -> R.string.landing_filter_difficulty_intermediate
        ADVANCED -> R.string.landing_filter_difficulty_advanced
    }

    companion object {
        /**
         * Locale.ENGLISH keeps uppercasing independent of the device locale, for example Turkish
         * dotted i. An unknown name such as "expert" makes valueOf throw IllegalArgumentException.
         */
        fun fromString(value: String) = Difficulty.valueOf(value.uppercase(Locale.ENGLISH))
    }
}
