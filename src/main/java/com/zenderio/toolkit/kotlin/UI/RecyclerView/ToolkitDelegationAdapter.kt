/*
 * Feeds a RecyclerView from one list of mixed items and hands view creation, binding and recycling
 * to a delegate manager. Endless scrolling works through ToolkitRvEndlessScrollListener. That
 * listener calls back into showProgress and hideProgress here to add or remove ToolkitLoadingModel
 * rows, and a ToolkitRvLoadingProgressDelegate added to the manager renders those rows. Assigning
 * the items property redraws everything, while updateItems reports exact changed, inserted and
 * removed ranges.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveItemTouchCallback
import com.zenderio.toolkit.kotlin.Utils.extensions.valid

open class ToolkitDelegationAdapter(vararg items: List<Any>?): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ShowHideScrollProgressListener {

    /**
     * Every adapter callback below forwards to this manager, together with items where a position
     * is involved.
     */
    private val delegatesManager: ToolkitAdapterDelegateManager<Any> = ToolkitAdapterDelegateManager()

    var items: MutableList<Any>? = mutableListOf()
        /**
         * Any assignment redraws the whole list with notifyDataSetChanged, so use updateItems or
         * the insert and remove calls when only some rows change. The JvmName keeps this setter
         * from clashing with setItems below on the JVM.
         */
        @JvmName("assignItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<Any?>?) { this.items = items?.toMutableList() as MutableList<Any>? }

    init {
        // Concatenates the constructor lists in order and treats null lists as empty, so lists of
        // 2 and 3 items plus a null give 5 items.
        val aux: MutableList<Any> = mutableListOf()
        for (list in items)
            aux.addAll(list ?: listOf())
        this.items  = aux
        delegatesManager.setFallbackDelegate(FallbackDelegateKt.getFallbackDelegateAdapter())
    }

    var mEndlessScroll: ToolkitRvEndlessScrollListener? = null
        private set

    private var mEndlessScrollDelegate: ToolkitRvLoadingProgressDelegate? = null

    override fun showProgress(direction: ScrollDirection) {
        // Only one loading row is added at a time, because isLoading is true while any
        // ToolkitLoadingModel is in items. UP puts it at position 0 and DOWN at the end, where
        // itemCount - 1 is its index right after the add.
        if (!this.isLoading()) {
            if (direction == ScrollDirection.UP) {
                items?.add(0, ToolkitLoadingModel())
                notifyItemInserted(0)
            } else if (direction == ScrollDirection.DOWN) {
                items?.add(ToolkitLoadingModel())
                notifyItemInserted(itemCount - 1)
            }
        }
    }


    override fun hideProgress(direction: ScrollDirection) {
            // Collects the index of every loading row first, then removes and notifies each one.
            if(items.valid())
                items?.mapIndexed { index, item ->
                    if (item is ToolkitLoadingModel) index
                    else -1
                }?.filter{it >= 0}?.forEach{
                    items?.removeAt(it)
                    notifyItemRemoved(it)
                }
    }


    fun updateItems(newItems: MutableList<Any>) {
        // The sizes before and after decide which notifications are sent. With 5 old and 8 new
        // rows, rows 0-4 are reported changed and 3 inserted at 5. With 8 old and 3 new, rows 0-2
        // are reported changed and 5 removed from 3. An empty list reports every old row removed.
        val oldItemCount = items?.let{it.size} ?: 0
        items?.clear()
        this.items?.addAll(newItems)
        if (newItems.isEmpty())
            notifyItemRangeRemoved(0, oldItemCount)
        else if (oldItemCount < newItems.size) {
            notifyItemRangeChanged(0, oldItemCount)
            notifyItemRangeInserted(oldItemCount, newItems.size - oldItemCount)
        } else {
            notifyItemRangeChanged(0, newItems.size)
            notifyItemRangeRemoved(newItems.size, oldItemCount - newItems.size)
        }
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    fun addDelegate(vararg delegate: AbstractAdapterDelegate<*>): ToolkitDelegationAdapter {
        for (d in delegate)
            delegatesManager.addDelegate(d)
        return this
    }

    fun endlessScroll(
        recyclerView: RecyclerView,
        layoutId: Int,
        body: (ToolkitRvEndlessScrollListener) -> Unit,
        progressListener: ShowHideScrollProgressListener = this
    ): ToolkitRvEndlessScrollListener {
        // Whenever the listener decides to load, it calls body with itself, so body can fetch data
        // and answer through addNewData or loadFail. The listener reads the RecyclerView's layout
        // manager and adapter when it is built, so both must be set before this call. It is
        // returned rather than added as a scroll listener here.
        mEndlessScroll = object : ToolkitRvEndlessScrollListener(
            recyclerView,
            progressListener
        ) {
            override fun loadData(direction: ScrollDirection) {
                body(this)
            }
        }
        // Registers the delegate that renders the ToolkitLoadingModel rows inserted by
        // showProgress.
        mEndlessScrollDelegate = ToolkitRvLoadingProgressDelegate(layoutId)
        mEndlessScrollDelegate?.layoutID = layoutId
        addDelegate(mEndlessScrollDelegate!!)
        return mEndlessScroll!!
    }

    // The same with the body last, for a trailing lambda: endlessScroll(rv, layoutId) { ... }.
    fun endlessScroll(
        recyclerView: RecyclerView,
        layoutId: Int,
        progressListener: ShowHideScrollProgressListener = this,
        body: (ToolkitRvEndlessScrollListener) -> Unit
    ): ToolkitRvEndlessScrollListener = endlessScroll(recyclerView, layoutId, body, progressListener)

    /**
     * By default the delegate gets this adapter and the touch callback is built around that same
     * delegate, which is returned to the caller.
     */
    fun withSwipeAndDrag(
        recyclerView: RecyclerView,
        delegate: ToolkitSwipeMoveDelegate = ToolkitSwipeMoveDelegate(this),
        touchCallback: ToolkitSwipeMoveItemTouchCallback = ToolkitSwipeMoveItemTouchCallback(
            delegate
        )
    ): ToolkitSwipeMoveDelegate {
        ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView)
        return delegate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder, null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegatesManager.onBindViewHolder(items, position, holder, payloads)

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegatesManager.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewDetachedFromWindow(holder)

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    fun isLoading(): Boolean = items?.filterIsInstance<ToolkitLoadingModel>()?.let{it.isNotEmpty()} ?: false

}
