package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/** The landing page's header row: the notification banners it pages through. */
data class HomeHeaderSectionData(val data: MutableList<HomeItemBannerData>) : ItemViewType
