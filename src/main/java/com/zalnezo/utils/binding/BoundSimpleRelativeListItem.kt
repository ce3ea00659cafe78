/*
 * List item on SimpleRelativeListItem that inflates a view binding into itself on first use and
 * passes each data update to a typed onDataReady on that binding. The item keeps the size its
 * layout defines, and getMData narrows the stored data to D.
 */
package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleRelativeListItem

/**
 * A null context makes requireNotNull throw IllegalArgumentException before the superclass is
 * built.
 */
abstract class BoundSimpleRelativeListItem<VB : ViewBinding, D : ItemViewType>(
        context: Context?,
        attrs: AttributeSet?,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : SimpleRelativeListItem(requireNotNull(context), attrs), SimpleBaseListItemHolder {

    protected val binding: VB by lazy {
        inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDataReady(data: ItemViewType) {
        // The first call triggers inflation. The unchecked cast lets data of another type through
        // until onDataReady uses it.
        binding.onDataReady(data as D)
    }

    /**
     * The item's data in the type this item shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMData(): D? = super.getMData() as? D

    abstract fun VB.onDataReady(data: D)


}
