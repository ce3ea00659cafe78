/*
 * Profile tab kinds; fromKey matches enum names exactly and returns null for unknown keys.
 */
package com.zalnezo.ui.profile.pages

enum class ProfilePageType {
    WORKOUTS,
    ABOUT,
    EVENTS,
    ACHIEVEMENTS,
    FAVORITES;

    companion object {
        fun fromKey(key: String): ProfilePageType? {
            return entries.firstOrNull { it.name == key }
        }
    }
}
