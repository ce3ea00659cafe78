package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/**
 * @param title uses toHTML
 */
data class HomeItemBannerData(
    val id: String?,
    val title: String,
    val deeplink: String?,
    val imageUrl: String?
) : ItemViewType
