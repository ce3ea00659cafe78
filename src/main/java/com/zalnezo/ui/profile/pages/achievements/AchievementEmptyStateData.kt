/*
 * Empty-state list row; showDetails decides whether its info text shows.
 */
package com.zalnezo.ui.profile.pages.achievements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class AchievementEmptyStateData(
    val showDetails: Boolean = true
) : ItemViewType
