package com.zalnezo.ui.profile.pages.achievements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.base.BaseUiModel

/** The rows of the achievements page: achievements or the empty state, with spacers. */
data class ProfileAchievementsUiModel(val data: List<ItemViewType>) : BaseUiModel
