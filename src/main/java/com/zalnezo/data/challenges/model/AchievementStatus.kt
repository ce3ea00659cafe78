/*
 * Lists achievement statuses, matched only against the exact lowercase constant name, such as
 * "failed".
 */
package com.zalnezo.data.challenges.model

import java.util.Locale

enum class AchievementStatus {
    ACTIVE,
    ACHIEVED,
    FAILED;

    companion object {
        fun fromString(value: String?): AchievementStatus? = AchievementStatus.entries.find {
            it.name.lowercase(Locale.ENGLISH) == value
        }
    }
}
