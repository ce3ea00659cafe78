/*
 * Row model for the run image, holding only the Sex that picks its drawable.
 */
package com.zalnezo.ui.manualrun

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.ui.feed.detail.FeedDetailUiModel

data class ManualRunImageUiModel(
    val sex: Sex
) : ItemViewType,
    FeedDetailUiModel
