/*
 * Row model holding the ManualRunType whose text ManualRunTextItem displays.
 */
package com.zalnezo.ui.manualrun

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.feed.detail.FeedDetailUiModel

data class ManualRunTextUiModel(
    val runType: ManualRunType
) : ItemViewType,
    FeedDetailUiModel
