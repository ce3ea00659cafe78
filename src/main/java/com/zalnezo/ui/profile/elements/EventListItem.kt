/*
 * Renders one event row in a swipeable list: the layout is set once at construction, and
 * onDataReady fills the image, start time, location, title and swipe-background label from an
 * EventsUiModel. The foreground layout is both the view the swipe helper moves and the click
 * target that passes this row to the listener's callback.
 */
package com.zalnezo.ui.profile.elements

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ConstraintListItem
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock
import com.zalnezo.R
import com.zalnezo.ui.profile.EventsUiModel
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.shortFormat

class EventListItem(context: Context?) :
    ConstraintListItem(requireNotNull(context), null), SwipeMoveItem {

    init {
        setConstraintView(R.layout.element_browse_result_item)
    }

    override fun onDataReady(data: ItemViewType) {
        // The cast throws ClassCastException if any other ItemViewType is bound to this row.
        data as EventsUiModel
        // When imageUrl is null, load is not called and the image view is left unchanged.
        data.imageUrl?.let {
            findViewById<AppCompatImageView>(R.id.imageView)?.load(it)
        }

        findViewById<AppCompatTextView>(R.id.tvAdditionalTop)?.apply {
            text = data.startTime.shortFormat()
        }

        findViewById<AppCompatTextView>(R.id.tvSubTitle)?.apply {
            text = data.location
        }

        findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
            text = data.title
        }

        findViewById<AppCompatTextView>(R.id.backgroundText)?.apply {
            text = context?.getString(R.string.contest_button_leave)
        }

        findViewById<ConstraintLayout>(R.id.foregroundSwipeLayout)?.apply {
            // Clicks are handed to the listener's func with this row as argument. Nothing happens
            // when no listener is set.
            setOnClickListener {
                (mListener as OnEventItemClick?)?.func?.invoke(this@EventListItem)
            }
        }
    }

    override fun swipeView(): View? = findViewById<ConstraintLayout>(R.id.foregroundSwipeLayout)

    /**
     * Only rightward swipes are allowed on this row.
     */
    override fun swipeFlags(): SwipeLock = SwipeLock.SWIPE_RIGHT

    override fun animateBackgroundOnSwipe(): Boolean {
        return true
    }
}
