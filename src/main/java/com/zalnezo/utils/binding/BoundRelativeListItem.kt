/*
 * List item built on RelativeListItem that inflates a view binding into itself on first use and
 * passes each data update to a typed onDataReady on that binding. It leaves the item's size as the
 * layout defines it, and getMData narrows the stored data to D.
 */
package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.RelativeListItem

abstract class BoundRelativeListItem<VB : ViewBinding, D : ItemViewType>(
        context: Context?,
        attrs: AttributeSet?,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RelativeListItem(requireNotNull(context), attrs) {

    protected val binding: VB by lazy {
        inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDataReady(data: ItemViewType) {
        // Reading binding here inflates the layout on the first update; the unchecked cast is not
        // checked at runtime.
        binding.onDataReady(data as D)
    }

    /**
     * The item's data in the type this item shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMData(): D? = super.getMData() as? D

    abstract fun VB.onDataReady(data: D)


}
