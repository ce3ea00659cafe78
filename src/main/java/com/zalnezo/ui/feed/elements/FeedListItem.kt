/*
 * Shows one Feed post as a list row, filling the author, image, location and time-ago line, counts
 * and like checkbox on bind. The checkbox, the like count and a double tap all end in isLiked,
 * which updates the views at once and lets a FeedListener confirm through a callback that writes
 * liked and likesCount back into the Feed. Touches pass through a gesture detector: a confirmed
 * single tap becomes a list-item click, and a double tap starts the like animation.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.GestureDetectorCompat

import com.zenderio.toolbox.animation.AnimatorListener
import com.zalnezo.R
import com.zalnezo.data.feed.Feed
import com.zalnezo.databinding.ElementFeedItemBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.differenceFromToday
import com.zalnezo.utils.extensions.getProfileResource
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

class FeedListItem(context: Context?) : BoundConstraintListItem<ElementFeedItemBinding, Feed>(
    context, null, ElementFeedItemBinding::inflate
) {

    /**
     * Lazy so it is built on the first touch, after feedGesture below exists; an eager initializer
     * here would run first and get null. context!! throws at that point if the row had no context.
     */
    private val gestureDetector: GestureDetectorCompat by lazy { GestureDetectorCompat(context!!, feedGesture) }
    private val feedGesture = FeedGesture()
    private var buttonY: Float = 0f

    val progress: ProgressBar by lazy { binding.progress }
    val likeButton: AppCompatCheckBox by lazy { binding.likeButton }


    override fun ElementFeedItemBinding.onDataReady(data: Feed) {
        feedBackground.load(data.imageUrl, this.progress)

        userName.text = data.user.name
        context?.let { context ->

            data.location.let { location ->
                if (location.isNullOrEmpty()) {
                    // A null createdAt makes %s print the literal text "null".
                    dateAndName.text = String.format("%s", data.createdAt?.differenceFromToday()?.getTimeAgo(context))
                } else {
                    dateAndName.text = String.format(
                        "%s・%s",
                        data.location,
                        data.createdAt?.differenceFromToday()?.getTimeAgo(context)
                    )
                }

            }
        }

        commentText.text = data.commentsCount.toString()
        likeText.text = data.likesCount.toString()
        this.likeButton.isChecked = data.liked
        // This is the like button's y at bind time. It is read again when the double-tap
        // animation starts, which moves the like image there.
        buttonY = this.likeButton.y

        // Tapping the count text toggles the like just as the checkbox does.
        likeText.setOnClickListener {
            isLiked()
        }
        this.likeButton.setOnClickListener {
            isLiked()
        }

        userImage.load(
            data.user.profileImageUrl,
            data.user.sex?.toStringDefault().getProfileResource(),
            userImageProgress
        )

    }

    /**
     * Flips the checkbox and count from the bound liked flag, then asks the listener to confirm.
     * Example: with 10 likes and not liked, the text shows 11; a callback of true stores 11, while
     * false, the old state, shows 10 again. Without a FeedListener only the views change.
     */
    private fun isLiked() {
        mData?.let { data ->
            binding?.let { binding ->
                binding.likeButton.isChecked = !data.liked
                val currentLikeCount = data.likesCount - 1
                val optimisticLikeCount = data.likesCount + 1
                if (data.liked) {
                    binding.likeText.text = currentLikeCount.toString()
                } else {
                    binding.likeText.text = optimisticLikeCount.toString()
                }
                val previousState = data.liked
                (mListener as? FeedListener)?.onLikeOnOff(this@FeedListItem) { state ->

                    var updatedCount = optimisticLikeCount
                    // previousState was captured before this write, so the comparison still sees
                    // the old value.
                    data.liked = state
                    if (state == previousState) {
                        updatedCount = data.likesCount
                    } else {
                        if (state) {
                            data.likesCount = optimisticLikeCount

                        } else {
                            updatedCount = currentLikeCount
                            data.likesCount = currentLikeCount
                        }
                    }
                    binding.likeText.text = updatedCount.toString()
                }
            }
        }

    }

    val backgroundView: View
        get() = binding.feedBackground

    val userImageView: View
        get() = binding.userImage


    /**
     * Row taps reach the listener through FeedGesture's confirmed single tap instead.
     */
    override fun onClick(view: View?) {
        return
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Picks the image from the current liked state, grows it to 1.5, then after 1000 ms shrinks it
     * to 0.2 while moving it to buttonY; only when that ends does isLiked toggle the like and the
     * image hide.
     */
    private fun animateLike() {
        binding?.let { binding ->

            val resource =
                if (mData?.liked == true) R.drawable.ic_like else R.drawable.ic_like_on

            binding.likeImage.makeVisible()
            binding.likeImage.translationY = 0f
            // y stays 0 until the checkbox is laid out, so this read replaces a bind-time value
            // that may be 0.
            buttonY = binding.likeButton.y

            binding.likeImage
                .animate()
                .scaleX(1.5f)
                .scaleY(1.5f)
                .setListener(AnimatorListener()
                    .onAnimationStart {
                        binding.likeImage.setImageResource(resource)
                    }
                    .onAnimationEnd {
                        binding.likeImage
                            .animate()
                            .scaleX(0.2f)
                            .scaleY(0.2f)
                            .translationY(buttonY)
                            .setStartDelay(1000)
                            .setListener(AnimatorListener()
                                .onAnimationEnd {
                                    isLiked()
                                    feedGesture.doubleTap = false
                                    binding.likeImage.makeGone()
                                }.build()).start()
                    }.build())
                .start()
        }

    }

    private inner class FeedGesture : GestureDetector.SimpleOnGestureListener() {

        var doubleTap = false

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // GestureDetector waits out the double-tap timeout before this fires, so a double tap
            // never also opens the item.
            mListener?.onListItemClick(this@FeedListItem)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {

            animateLike()
            doubleTap = true
            return true
        }
    }

}
