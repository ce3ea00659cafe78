/*
 * Binds one feed comment into a list row that can be swiped to the right, with the foreground view
 * sliding over a background that holds a flag-or-delete button. The first bind records the
 * layout's own background and button text, so that a reused row can be reset for the viewer's own
 * comments or switched to the flag look for anyone else's. Tapping the avatar builds a FeedUser
 * from the bound model and passes it to an OnFaceClick listener.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.data.feed.FeedUser
import com.zalnezo.data.user.model.Sex
import com.zalnezo.databinding.ElementSocialFeedCommentBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.FeedCommentUiModel
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.differenceFromToday
import com.zalnezo.utils.extensions.getProfileResource
import com.zalnezo.utils.extensions.load

class FeedCommentItem(context: Context?) :
  BoundConstraintListItem<ElementSocialFeedCommentBinding, FeedCommentUiModel>(context, null, ElementSocialFeedCommentBinding::inflate, false), SwipeMoveItem {

  // on swipe relates methods
  override fun animateBackgroundOnSwipe() = true
  override fun swipeView(): View = binding.foregroundView
  override fun swipeFlags() = SwipeLock.SWIPE_RIGHT

  private var defaultBackground: Drawable? = null
  private var defaultButtonText: CharSequence? = null

  /**
   * The layout's defaults are read once, on the first bind, before setToFlagUi can replace them.
   */
  override fun ElementSocialFeedCommentBinding.onDataReady(data: FeedCommentUiModel) {
    if (defaultButtonText == null) {
      defaultBackground = backgroundView.background
      defaultButtonText = flagOrDeleteButton.text
    }
    // Rows are reused, so the own-comment branch must put the saved defaults back, or a row that
    // once showed someone else's comment would keep the flag colour and label.
    if (!data.isSelf) {
      setToFlagUi()
    } else {
      backgroundView.background = defaultBackground
      flagOrDeleteButton.text = defaultButtonText
    }

    userImage.load(data.profileImage, getProfileResource(data.sex))
    userName.text = data.userName
    // A missing date, or a missing context result, shows an empty string instead of a time-ago
    // label.
    context?.let { date.text = data.date?.differenceFromToday()?.getTimeAgo(it) ?: "" }
    commentText.text = data.comment

    // A null sex is passed to Sex.getSex as an empty string.
    val user = FeedUser(data.userId, data.isPrivate, data.userName, Sex.getSex(data.sex ?: ""), data.profileImage)
    userImage.setOnClickListener { view ->
      (mListener as OnFaceClick?)?.onFaceClick?.invoke(view, user)
    }
  }

  /**
   * Does nothing when there is no context, which leaves the current background and label in place.
   */
  private fun setToFlagUi() {
    binding?.apply {
      context?.let {
        backgroundView.background = ColorDrawable(it.getColorFromResource(R.color.purple_brown))
        flagOrDeleteButton.text = it.getString(R.string.button_flag)
      }
    }
  }

  /**
   * Only the avatar tap is forwarded, to onFaceClick; the whole-row click handler is left empty.
   */
  class OnFaceClick(val onFaceClick: (View, FeedUser) -> Unit) : GlobalListItemListener<FeedCommentItem> {
    override fun onListItemClick(item: FeedCommentItem) {}
  }
}
