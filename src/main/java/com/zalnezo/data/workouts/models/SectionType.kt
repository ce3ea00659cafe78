/*
 * Enumerates workout section kinds, maps each to an icon and a localized title, and derives a kind
 * from a section's position or from its name.
 */
package com.zalnezo.data.workouts.models

import android.content.Context
import com.zalnezo.shared.R
import java.util.Locale

enum class SectionType {
    MEDIA,
    WARM_UP,
    CIRCUIT,
    COOL_DOWN,
    RUN,
    UNKNOWN;

    /**
     * MEDIA and UNKNOWN fall back to a transparent color resource.
     */
    fun getImageRes(): Int {
        return when (this) {
            WARM_UP -> R.drawable.ic_opportunity_warmup
            COOL_DOWN -> R.drawable.ic_opportunity_cooldown
            CIRCUIT -> R.drawable.ic_opportunity_cardio
            RUN -> R.drawable.ic_opportunity_run
            else -> R.color.transparent
        }
    }

    fun title(context: Context): String {
        val id = when (this) {
            WARM_UP -> R.string.workout_section_warm_up
            COOL_DOWN -> R.string.workout_section_cool_down
            CIRCUIT -> R.string.workout_section_circuit
            RUN -> R.string.workout_section_run
            MEDIA -> R.string.workout_section_media
            else -> null
        }
        // UNKNOWN maps to no string, so its title is empty.
        return if (id != null)
            context.getString(id)
        else
            ""
    }

    companion object {
        /**
         * Calculate the section type by index and list size
         */
        fun init(index: Int, total: Int) = when (index) {
            // Index 0 is checked first, so a single section (total 1) is WARM_UP; total 4 gives
            // WARM_UP, CIRCUIT, CIRCUIT, COOL_DOWN.
            0 -> WARM_UP
            total - 1 -> COOL_DOWN
            else -> CIRCUIT
        }

        /**
         * valueOf throws IllegalArgumentException for names matching no constant.
         */
        fun fromString(value: String) = valueOf(value.uppercase(Locale.ENGLISH))
    }
}
