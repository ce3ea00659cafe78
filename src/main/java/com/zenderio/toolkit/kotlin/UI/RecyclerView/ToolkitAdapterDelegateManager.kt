/*
 * Routes a RecyclerView adapter's calls to item delegates. getItemViewType turns the chosen
 * delegate's position in the added order into the view type, and each later call finds its
 * delegate again from that view type. Delegates are only ever appended, so a view type stays tied
 * to its delegate, while the fallback is looked up at call time.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/**
 * Picks the delegate for each item: the first added delegate whose isForViewType accepts it (its
 * index is the view type), else the fallback delegate.
 */
class ToolkitAdapterDelegateManager<T> {

    /**
     * Position in this list is the view type, and the first match wins, so adding order decides
     * between delegates that accept the same item.
     */
    private val delegates = mutableListOf<AbstractAdapterDelegate<*>>()
    private var fallbackDelegate: AbstractAdapterDelegate<*>? = null

    fun addDelegate(delegate: AbstractAdapterDelegate<*>): ToolkitAdapterDelegateManager<T> = apply {
        delegates.add(delegate)
    }

    fun setFallbackDelegate(delegate: AbstractAdapterDelegate<*>?) {
        fallbackDelegate = delegate
    }

    fun getItemViewType(items: List<T>?, position: Int): Int {
        // A null list or an out-of-range position gives a null item, which each delegate's
        // isForViewType is still asked about.
        val item = items?.getOrNull(position)
        val index = delegates.indexOfFirst { it.isForViewType(item) }
        return when {
            index >= 0 -> index
            fallbackDelegate != null -> FALLBACK_VIEW_TYPE
            else -> throw IllegalArgumentException("No delegate for the item at position $position")
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateFor(viewType).onCreateViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    fun onBindViewHolder(items: List<T>?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>?) {
        delegateFor(holder.itemViewType)
            .onBindViewHolder(items as List<ItemViewType>?, position, holder, payloads)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegateFor(holder.itemViewType).onViewRecycled(holder)

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegateFor(holder.itemViewType).onFailedToRecycleView(holder)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegateFor(holder.itemViewType).onViewAttachedToWindow(holder)

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegateFor(holder.itemViewType).onViewDetachedFromWindow(holder)

    private fun delegateFor(viewType: Int): AbstractAdapterDelegate<*> =
        if (viewType == FALLBACK_VIEW_TYPE) fallbackDelegate ?: throw IllegalStateException("No fallback delegate")
        else delegates.getOrNull(viewType) ?: throw IllegalArgumentException("No delegate for view type $viewType")

    companion object {
        // Far above any index the list will reach, so the fallback type cannot clash with a
        // delegate's.
        const val FALLBACK_VIEW_TYPE = Int.MAX_VALUE - 1
    }
}
