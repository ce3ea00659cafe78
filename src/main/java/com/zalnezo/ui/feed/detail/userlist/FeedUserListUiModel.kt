/*
 * Holds one loaded page of likes: the rows to display plus the paging info that came with them.
 */
package com.zalnezo.ui.feed.detail.userlist

import com.zalnezo.data.feed.FeedLikeData
import com.zalnezo.data.feed.Paging
import com.zalnezo.ui.base.BaseUiModel

data class FeedUserListUiModel(
    val profiles: List<FeedLikeData>,
    private val paging: Paging
): BaseUiModel
