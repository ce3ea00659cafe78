/*
 * Applies drag and swipe gestures to the adapter's item list. A move shifts an item one neighbour
 * at a time. A swipe removes the item and saves it with its position, so returnItem can put it
 * back until clearSaved forgets it. Each list change is followed by the matching adapter notify
 * call, and onItemCleared receives the removed position and item.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter

import java.util.Collections

open class ToolkitSwipeMoveDelegate(val adapter: ToolkitDelegationAdapter) {

    var onItemCleared: ((Pair<Int, ItemViewType>) -> Unit)? = null
    /**
     * Holds only the latest swipe; each new swipe overwrites it.
     */
    protected var removedItem: RemovedItem? = null

    // Setter-style calls of the callers, e.g. setOnItemCleared { item -> ... }.
    @JvmName("changeOnItemCleared")
    fun setOnItemCleared(listener: ((Pair<Int, ItemViewType>) -> Unit)?) {
        onItemCleared = listener
    }

    @JvmName("changeRemovedItem")
    protected fun setRemovedItem(item: RemovedItem?) {
        removedItem = item
    }

    @JvmName("readRemovedItem")
    protected fun getRemovedItem(): RemovedItem? = removedItem

    open fun onItemMove(fromPosition: Int?, toPosition: Int?): Boolean {
        fromPosition ?: return false
        toPosition ?: return false

        // Adjacent swaps keep the other items in order. Moving from 1 to 3 swaps 1 with 2, then 2
        // with 3, so the item lands at 3 and the items between shift down by one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.items, i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    open fun onItemSwipe(position: Int) {
        // Positions at or past itemCount are ignored.
        if (position < adapter.itemCount) {
            (adapter.items?.removeAt(position) as? ItemViewType)?.let {
                removedItem = RemovedItem(
                    RemovedType.REMOVED,
                    Pair(position, it)
                )
                adapter.notifyItemRemoved(position)
                onItemCleared?.invoke(removedItem?.item!!)
            }
        }
    }

    open fun returnItem() {
        removedItem?.let {
            // Reinserts at the saved index; removedItem stays set here, and only clearSaved resets
            // it.
            adapter.items?.add(it.item.first, it.item.second)
            adapter.notifyItemInserted(it.item.first)
        }
    }

    open fun clearSaved() {
        removedItem = null
    }


    open fun onItemFinishMoving() {}

    data class RemovedItem(
        val removedType: RemovedType,
        val item: Pair<Int, ItemViewType>
    )

    enum class RemovedType {
        REMOVED,
        CHANGED
    }
}
