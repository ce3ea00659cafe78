/*
 * List item built on ConstraintListItem that inflates a view binding into itself on first use and
 * passes each data update to a typed onDataReady on that binding. By default the item is also
 * sized to full width and content height. getMData narrows the stored data to D, giving null when
 * it is absent or of another type.
 */
package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ConstraintListItem
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/**
 * requireNotNull throws IllegalArgumentException when context is null.
 */
abstract class BoundConstraintListItem<VB : ViewBinding, D : ItemViewType>(
        context: Context?,
        attrs: AttributeSet? = null,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        private val adjustLayoutParams: Boolean = true
) : ConstraintListItem(requireNotNull(context), attrs) {

    protected val binding: VB by lazy {
        val binding = inflate(LayoutInflater.from(context), this, true)
        // Stretch the item to the full list width
        if (adjustLayoutParams) {
            // While the item is not attached, rootView is the item itself, so these params size
            // the item in the parent it is later added to.
            val layoutParams = rootView.layoutParams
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
        }
        binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDataReady(data: ItemViewType) {
        // The first update triggers the lazy inflation. The cast to D is unchecked at runtime, so
        // data of another type fails only when onDataReady uses it.
        binding.onDataReady(data as D)
    }

    /**
     * The item's data in the type this item shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMData(): D? = super.getMData() as? D

    /**
     * Subclasses fill their views here, with the binding as receiver so its views are in scope.
     */
    abstract fun VB.onDataReady(data: D)

}
