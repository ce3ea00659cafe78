/*
 * Wraps a caller's run-item callback in a global list item click listener.
 */
package com.zalnezo.ui.feed.detail.elements

import com.zenderio.toolkit.kotlin.GlobalListItemListener

class OnRunMapClick(val onRunClick: (FeedRunDetailItem) -> Unit) : GlobalListItemListener<FeedRunDetailItem> {
    override fun onListItemClick(item: FeedRunDetailItem) {
    }
}
