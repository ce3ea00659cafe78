/*
 * List item on SimpleLinearListItem that inflates a view binding into itself on first use, always
 * sizing the item to full width and content height, and passes each data update to a typed
 * onDataReady on that binding. getMData narrows the stored data to D with a safe cast.
 */
package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleLinearListItem

abstract class BoundSimpleLinearListItem<VB : ViewBinding, D : ItemViewType>(
        context: Context?,
        attrs: AttributeSet? = null,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : SimpleLinearListItem(requireNotNull(context), attrs), SimpleBaseListItemHolder {

    protected val binding: VB by lazy {
        val binding = inflate(LayoutInflater.from(context), this, true)
        // Stretch the item to the full list width
        val layoutParams = rootView.layoutParams
        // While unattached, rootView is this item. Its existing params are changed in place, and
        // only when none exist are RecyclerView params created.
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            rootView.layoutParams =
                    RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
        }
        binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDataReady(data: ItemViewType) {
        // Reading binding here inflates and sizes the item on the first update; the cast to D is
        // unchecked.
        binding.onDataReady(data as D)
    }

    /**
     * The item's data in the type this item shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMData(): D? = super.getMData() as? D

    /**
     * Subclasses bind data here, with the binding as receiver.
     */
    abstract fun VB.onDataReady(data: D)


}
