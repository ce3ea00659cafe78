/*
 * Wraps an Achievement as a list item, exposing its badge image URL and badge name as nullable
 * view fields.
 */
package com.zalnezo.ui.profile.pages.achievements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.challenges.model.Achievement

data class ProfileAchievementUiModel(
    val achievement: Achievement
) : ItemViewType {
    val image: String?
        get() = achievement.badgeImageUrl
    val text: String?
        get() = achievement.achievementBadgeName
}
