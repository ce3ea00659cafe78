/*
 * Common type for feed detail rows, built on ItemViewType.
 */
package com.zalnezo.ui.feed.detail

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

interface FeedDetailUiModel : ItemViewType {
    /**
     * Returns false unless overridden, so such implementers never report matching content.
     */
    fun sameContent(other: FeedDetailUiModel): Boolean = false

}
