/*
 * Renders one row of a post's likes list from a FeedLikeData, showing avatar, name, trainer label
 * and elapsed time. A click hands the view and the liking user to the supplied callback.
 */
package com.zalnezo.ui.feed.detail.userlist

import android.content.Context
import android.view.View
import com.zalnezo.data.feed.FeedLikeData
import com.zalnezo.data.feed.FeedUser
import com.zalnezo.databinding.ElementFeedLikesListItemBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.differenceFromToday
import com.zalnezo.utils.extensions.load

class FeedLikesUserItem(
    context: Context,
    private val onProfileClick: (view: View?, FeedUser?) -> Unit
): BoundConstraintListItem<ElementFeedLikesListItemBinding, FeedLikeData>(
    context,
    inflate = ElementFeedLikesListItemBinding::inflate
) {
    override fun ElementFeedLikesListItemBinding.onDataReady(data: FeedLikeData) {
        // The avatar falls back to the user's own placeholder, then to the shared avatar drawable,
        // which also covers a null user.
        civAvatar.load(data.user?.profileImageUrl, data.user?.fallbackUserImage ?: R.drawable.avatar)
        tvName.text = data.user?.name ?: ""
        // Alpha 0 hides the label but keeps its layout space, so the row layout is the same for
        // trainers and other users.
        trainerLabel.alpha = if (data.user?.isTrainer() == true) 1.0f else 0f
        tvTimeElapsed.text = data.createdAt?.differenceFromToday()?.getTimeAgo(context) ?: ""
    }

    override fun onClick(view: View?) {
        onProfileClick(view, mData?.user)
    }
}
