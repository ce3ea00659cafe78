/*
 * Watches scroll events and asks for the next page when the last visible position comes within
 * five rows of the end. onScrolled feeds manageScrollDown, which sets locked and loading, shows a
 * progress row and calls loadData. The caller answers with addNewData or loadFail. Both clear
 * loading, hide the progress row and release the lock after 600 ms. Progress calls are posted to
 * the RecyclerView and passed to the given ShowHideScrollProgressListener.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.os.AsyncTask

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderio.toolkit.kotlin.Utils.extensions.valid

import unnamed.Logger

abstract class ToolkitRvEndlessScrollListener(
    private var mRecyclerView: RecyclerView?,
    private var mProgressListener: ShowHideScrollProgressListener

) : RecyclerView.OnScrollListener(), onMoreData, ShowHideScrollProgressListener {

    /**
     * previousTotal and loading together detect that the item count grew. loading starts true and
     * is cleared once the count exceeds previousTotal, so on the first scroll over 20 items
     * previousTotal becomes 20.
     */
    private var previousTotal = 0
    private var loading = true
    private val visibleThreshold = 5
    private var pageUP = 0
    var pageDOWN = 0
    /**
     * These are set when a direction gets no data or a load fails. Nothing in this class resets
     * them, so that direction stops loading for the rest of the listener's life.
     */
    private var noMoreUP = false
    private var noMoreDOWN = false
    /**
     * Blocks new loads from the moment one starts until unlock's delay ends; isLocked reads and
     * writes this same field.
     */
    var locked = false
    var isLocked: Boolean
        get() = locked
        @JvmName("changeLocked") set(value) { locked = value }

    /**
     * Captured once at construction, so later changes to the RecyclerView's layout manager or
     * adapter are not seen.
     */
    private val mLayoutManager = mRecyclerView?.layoutManager
    private val mAdapter = mRecyclerView?.adapter
    /**
     * Holds only DOWN, and nothing in this class adds to it, so canScrollUP returns false and
     * onScrolled never calls manageScrollUp.
     */
    private val scrollArray = arrayListOf(ScrollDirection.DOWN)

    /**
     * This function determines whether the scroll direction up has to be supported
     * @return boolean
     */
    fun canScrollUP(): Boolean = scrollArray.contains(ScrollDirection.UP)

    /**
     * This function determines whether the scroll direction down has to be supported
     * @return boolean
     */
    fun canScrollDOWN(): Boolean = scrollArray.contains(ScrollDirection.DOWN)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Skips calls with no movement, such as the one RecyclerView sends after a layout.
        if (mLayoutManager != null && (dx != 0 || dy != 0)) {
            if (canScrollUP() && !noMoreUP)
                manageScrollUp()
            if (canScrollDOWN() && !noMoreDOWN)
                manageScrollDown()
        }
    }

    /**
     *  This function describes the logic for the scroll up.
     */
    private fun manageScrollUp() {
        var firstVisibleItem = 0
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val firstVisibleItemPositions = mLayoutManager.findFirstVisibleItemPositions(null)
                firstVisibleItem = getFirstVisibleItem(firstVisibleItemPositions)
            }
            is GridLayoutManager -> {
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            }
        }

        // Fires when the first visible position is under five; position 3 gives 3 - 5 < 0. pageUP
        // counts the pages loaded upward.
        if (!loading && firstVisibleItem - visibleThreshold < 0 && !locked) {
            locked = true
            loading = true
            pageUP++
            showProgress(ScrollDirection.UP)
            loadData(ScrollDirection.UP)
        }
    }

    /**
     *  This function describes the logic for the scroll down.
     */
    fun manageScrollDown() {
        val totalItemCount = mLayoutManager?.itemCount ?: 0
        var lastVisibleItem = 0
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = mLayoutManager.findLastVisibleItemPositions(null)
                lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            }
        }
        // A smaller count means the list was replaced or cut, so the page counters and
        // previousTotal restart. With zero items, loading stays true until rows come back, so no
        // load fires on an empty list.
        if (totalItemCount < previousTotal) {
            pageUP = 0
            pageDOWN = 0
            previousTotal = totalItemCount
            if (totalItemCount == 0)
                loading = true
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // Fires when fewer than five positions lie past the last visible one. With 20 items and
        // position 16 visible, 16 + 5 = 21 > 20, so page pageDOWN + 1 starts.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount && !locked) {
            locked = true
            loading = true
            pageDOWN++
            showProgress(ScrollDirection.DOWN)
            loadData(ScrollDirection.DOWN)
        }
    }

    /**
     * Get last visible item position in StaggeredLayout
     *
     * @param lastVisibleItemPositions
     * @return Integer
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // Returns the largest span position, so the furthest row shown in any column counts. An
        // empty array gives 0.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0)
                maxSize = lastVisibleItemPositions[i]
            else if (lastVisibleItemPositions[i] > maxSize)
                maxSize = lastVisibleItemPositions[i]
        }
        return maxSize
    }

    /**
     * Get first visible item position in StaggeredLayout
     * @param firstVisibleItemPositions
     * @return Integer
     */
    fun getFirstVisibleItem(firstVisibleItemPositions: IntArray): Int {
        // Returns the smallest span position, so the earliest row shown in any column counts. An
        // empty array gives 0.
        var maxSize = 0
        for (i in firstVisibleItemPositions.indices) {
            if (i == 0)
                maxSize = firstVisibleItemPositions[i]
            else if (firstVisibleItemPositions[i] < maxSize)
                maxSize = firstVisibleItemPositions[i]
        }
        return maxSize
    }

    /**
     * This function adds newly loaded data.
     * @param data - new data
     * @param items - Actual items
     *
     * @return MutableList<Any>
     */
    fun addNewData(
        data: List<Any>?,
        items: MutableList<Any>?,
        otherItems: MutableList<Any>? = null,
        scrollDirection: ScrollDirection = ScrollDirection.DOWN,
        notifyAdapter: Boolean = true,
        position: Int = 0
    ): MutableList<Any>? {
        // Data that fails valid() marks that direction as finished and adds nothing. The reset of
        // loading, the progress hide and the unlock below run either way.
        if (!data.valid())
            if (scrollDirection.isUP())
                noMoreUP = true
            else
                noMoreDOWN = true
        else if (scrollDirection.isUP()) {
            // Prepended rows are reported from position onward, data.size of them, and items and
            // otherItems each get the same rows.
            items?.addAll(0, data ?: listOf())
            otherItems?.addAll(0, data ?: listOf())
            if (notifyAdapter) mAdapter?.notifyItemRangeInserted(position, data?.size ?: 0)
        } else {
            // otherItems' size before the append is the offset. With 20 rows and 10 new, rows
            // position+20 to position+29 are inserted. If otherItems is null, items' size is used.
            val positionInsert = otherItems?.size ?: items?.size ?: 0
            items?.addAll(data ?: listOf())
            otherItems?.addAll(data ?: listOf())
            if (notifyAdapter) mAdapter?.notifyItemRangeInserted(
                position + positionInsert,
                ((otherItems ?: items)?.size ?: positionInsert) - positionInsert
            )
        }
        // hideProgress is posted, so the loading row leaves the adapter after this method returns,
        // while the new rows are already in the lists.
        loading = false
        hideProgress(scrollDirection)
        unlock()

        Logger.v("ENDLESS LOAD", "NEW items added")
        return items
    }

    /**
     *  This function releases the scroll lock after a short delay.
     */
    fun unlock() {
        // The background thread only waits 600 ms, even if interrupted. onPostExecute runs on the
        // main thread and clears locked, so scrolls within that time start no new load even though
        // loading is already false.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void): Void? {
                try {
                    Thread.sleep(600L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                locked = false
            }
        }.execute()
    }

    /**
     * This function must be executed after failed to load new data
     */
    fun loadFail() {
        // Stops loading in both directions for good, since the noMore flags are never cleared.
        noMoreUP = true
        noMoreDOWN = true
        loading = false
        hideProgress(ScrollDirection.UP)
        hideProgress(ScrollDirection.DOWN)
        unlock()
    }

   override fun showProgress(direction: ScrollDirection) {
        // Posting defers the adapter change to a later main-loop pass, because RecyclerView
        // rejects notify calls made inside a scroll callback.
        mRecyclerView?.post {
            mProgressListener.showProgress(direction)
        }
    }

    override fun hideProgress(direction: ScrollDirection) {
        mRecyclerView?.post {
            mProgressListener.hideProgress(direction)
        }
    }
}
