/*
 * Shows banner items in a horizontal RecyclerView that snaps page by page and advances on a timer.
 * onDataReady hands the list to the delegation adapter and calls playNext, which posts the player
 * runnable; each run scrolls one position on, wrapping to the first, and posts itself again.
 * Closing a banner removes it from mData.data and reports to the HomeHeaderSectionClickListener.
 * Calling stop, or detaching the view, cancels the timer.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.databinding.ElementOpportunitiesSectionContainerBinding
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.getLinearLayoutManager
import com.zalnezo.utils.extensions.show

class HomeHeaderSectionContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementOpportunitiesSectionContainerBinding, HomeHeaderSectionData>(
        context, attrs,
        ElementOpportunitiesSectionContainerBinding::inflate
    ) {

    private var current: Int = -1

    init {
        binding.recyclerView.adapter = ToolkitDelegationAdapter()
            .addDelegate(
                AbstractAdapterDelegate(
                    { HomeItemBanner(it).also {
                        // The factory runs when the adapter creates a view, so it reads this
                        // container's parallaxItemScrollHelper at that time rather than at
                        // construction.
                        it.parallaxItemScrollHelper?.attachToGlobal(parallaxItemScrollHelper)
                    } },
                    { dataItem ->
                        (dataItem is HomeItemBannerData)
                    }, object : HomeNotificationClickListener {
                        override fun onListItemClick(view: HomeItemBanner?) {
                            view?.mData?.let { homeItemData ->
                                (mListener as HomeHeaderSectionClickListener?)?.openHeaderItem(view)
                            }
                        }

                        override fun onHeaderClose(item: HomeItemBannerData) {
                            // The index must be read before removal, because notifyItemRemoved
                            // needs it afterwards; an item not in the list gives null, so neither
                            // the listener nor the adapter is notified.
                            val deletedIndex = mData
                                ?.data
                                ?.indexOf(item)
                                ?.takeIf { it > -1 } //don't start animation if can't point to item

                            val dataRemoved = mData
                                ?.data
                                ?.remove(item)
                                ?: false

                            deletedIndex?.let { itemIndex ->
                                item.id?.let { id ->
                                    (mListener as HomeHeaderSectionClickListener?)
                                        ?.highlightBannerRemoved(id)
                                }

                                // Example: closing the only banner empties the list, so the
                                // listener hears that all items are gone; closing index 1 of three
                                // notifies the adapter of position 1.
                                if (dataRemoved && !mData?.data.valid()) {
                                    (mListener as HomeHeaderSectionClickListener?)?.allHeaderItemsRemoved()
                                } else {
                                    // An RvAnimationAdapter wrapper is unwrapped to its inner
                                    // delegation adapter; any other adapter type is skipped.
                                    binding.recyclerView
                                        .adapter
                                        ?.let { baseAdapter ->
                                            when (baseAdapter) {
                                                is RvAnimationAdapter -> (baseAdapter.mAdapter as? ToolkitDelegationAdapter)
                                                is ToolkitDelegationAdapter -> baseAdapter
                                                else -> null
                                            }
                                        }
                                        ?.notifyItemRemoved(itemIndex)
                                }
                            }
                        }

                    })
            )

        current = 0
        // Page snapping settles on a single banner, whose position getCurrentItem reads as the
        // point to advance from.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.titleHolder.show(false)
    }

    override fun ElementOpportunitiesSectionContainerBinding.onDataReady(
        data: HomeHeaderSectionData
    ) {
        binding.recyclerView
            .adapter
            ?.let { baseAdapter ->
                when (baseAdapter) {
                    is RvAnimationAdapter -> (baseAdapter.mAdapter as? ToolkitDelegationAdapter)
                    is ToolkitDelegationAdapter -> baseAdapter
                    else -> null
                }
            }
            ?.setItems(data.data)

        // Cancels any pending step and restarts the timer for the new list.
        playNext()
    }

    var parallaxItemScrollHelper: ParallaxItemScrollHelper? = null

    private var frameDurationMillis: Long = 4000L

    private val animHandler: Handler = Handler()
    /**
     * Each run reschedules itself, so cycling continues until stop removes the pending callback.
     */
    private val player = Runnable {
        setNextImage()
        playNext()
    }

    /**
     * Gives -1 when no item is fully visible, such as mid-scroll, and 0 when no linear layout
     * manager is returned.
     */
    private fun getCurrentItem(): Int {
        return binding.recyclerView
            .getLinearLayoutManager()
            ?.findFirstCompletelyVisibleItemPosition()
            ?: 0
    }

    private fun playNext() {
        stop()
        val size = mData
            ?.data
            ?.size
            ?: 0
        // Do not start the player if there is nothing to show or just one to show
        if (size < 2) return
        animHandler.postDelayed(player, frameDurationMillis)
    }

    private fun setNextImage() {
        // Example with three items: visible position 2 gives next 3, which is not below the size,
        // so current wraps to 0; a visible -1 gives 0.
        var next: Int = getCurrentItem() + 1
        if (next < 0) {
            next = 0
        }
        current = if (next < (mData?.data?.size ?: 0)) next else 0
        binding.recyclerView.smoothScrollToPosition(current)
    }

    fun stop() {
        animHandler.removeCallbacks(player)
    }

    /**
     * Cancels first so the handler never scrolls a detached view.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
