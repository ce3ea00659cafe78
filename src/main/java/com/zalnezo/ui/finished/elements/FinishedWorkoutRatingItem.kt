/*
 * Shows a workout rating bar in a list item and records the user's edits in a private copy of the
 * bound data. On the first touch-driven rating change, it fills the tag container with one chip
 * per feedback tag, reveals the comment and tag groups, and then notifies the registered listener.
 * A five-star rating hides the tags again. Touches on the root, the rating bar and the chips hide
 * the soft keyboard without consuming the event. Callers collect the comment and the selected tags
 * through getUpdatedRating, and isRatingChanged compares that copy with the bound data.
 */
package com.zalnezo.ui.finished.elements

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.databinding.ElementFinishedWorkoutRatingItemBinding
import com.zalnezo.ui.workoutfeedback.FeedbackItemChipData
import com.zalnezo.ui.workoutfeedback.FeedbackTagItemChip
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.makeVisible

class FinishedWorkoutRatingItem @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
) : BoundSimpleConstraintListItem<
        ElementFinishedWorkoutRatingItemBinding,
        FinishedWorkoutRatingItemData>(
    context = context,
    attrs = attrs,
    inflate = ElementFinishedWorkoutRatingItemBinding::inflate
) {

    /**
     * Working copy made from the first bound data and kept across later rebinds; the bound data
     * itself stays untouched for comparison.
     */
    private var updatedRating: FinishedWorkoutRatingItemData? = null
    private var issueTagsData: List<FeedbackItemChipData>? = null

    private var ratingExtraShownListener: (() -> Unit)? = null

    /**
     * Returns false so the touch still reaches the view's normal handling. The !! throws if
     * context is null or the service lookup fails.
     */
    private val hideKeyboardTouchListener: (v: View, e: MotionEvent) -> Boolean = { _, _ ->
        val inputManager: InputMethodManager =
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
        inputManager.hideSoftInputFromWindow(
            (context as? Activity)?.currentFocus?.windowToken, 0
        )
        false
    }

    init {
        binding.root.setOnTouchListener(hideKeyboardTouchListener)
        binding.ratingBar.setOnTouchListener(hideKeyboardTouchListener)
    }

    fun setRatingExtraShownListener(ratingExtraShownListener: () -> Unit) {
        this.ratingExtraShownListener = ratingExtraShownListener
    }

    override fun ElementFinishedWorkoutRatingItemBinding.onDataReady(data: FinishedWorkoutRatingItemData) {
        // Only the first binding seeds the copy, so a rating the user already changed survives a
        // rebind with new data.
        if(updatedRating == null) {
            updatedRating = data.copy()
        }

        // Chip data is rebuilt on every binding, which clears earlier chip selections. A null tag
        // list leaves it null, and then no chips are created.
        this@FinishedWorkoutRatingItem.issueTagsData = data.tagWorkouts?.map {
            FeedbackItemChipData(it)
        }

        updatedRating?.rating?.let {
            ratingBar.rating = it.toFloat()
        }

        ratingBar.setOnRatingBarChangeListener { _, rating, fromTouch ->
            if(fromTouch) {
                updatedRating?.rating = rating.toInt()

                // Create the tag chips on the first rating change
                if(tagsContainer.childCount == 0) {
                    issueTagsData?.forEach {
                        val chip = FeedbackTagItemChip(context).apply {
                            this.mData = it
                        }

                        chip.setOnTouchListener(hideKeyboardTouchListener)

                        tagsContainer.addView(chip)
                    }

                    groupComment.makeVisible(animated = true)
                    groupTags.makeVisible(animated = true)
                    // Posting defers the callback until after the visibility changes above have
                    // been queued for layout.
                    groupComment.post {
                        ratingExtraShownListener?.invoke()
                    }
                }

                // For example, a rating of 4 shows the tags and a later 5 hides them. Fractional
                // bar values were already truncated by toInt above, but this check uses the raw
                // float.
                if(rating == 5f) {
                    groupTags.makeGone()
                } else {
                    groupTags.makeVisible()
                }
            }
        }
    }

    fun isRatingChanged(): Boolean {
        // Reports a change when the rating differs from the bound one, or the copy holds any tags,
        // or it has a non-empty comment. Tags and comment enter the copy only through
        // getUpdatedRating, so call that first for them to count.
        return !((mData?.rating) == updatedRating?.rating && updatedRating?.tagWorkouts?.any() != true && updatedRating?.comment.isNullOrEmpty())
    }

    @JvmName("readUpdatedRating")
    fun getUpdatedRating(): FinishedWorkoutRatingItemData? {
        // Overwrites the copy's comment and tags from the current UI on each call and returns that
        // same mutable instance.
        updatedRating?.comment = binding.etComment.text.toString()
        // Keeps only the chips the user selected; the result is null when no tag data was bound.
        updatedRating?.tagWorkouts = issueTagsData?.filter {
            it.selected
        }?.map {
            it.feedbackTag
        }
        return updatedRating
    }
}
