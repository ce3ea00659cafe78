/*
 * List item on SimpleConstraintListItem that inflates a view binding into itself the first time
 * binding is read and passes each data update to a typed onDataReady on that binding. When
 * adjustLayoutParams is true, the lazy initializer calls adaptLayoutParams right after inflation.
 * Subclasses may override that method to size the item another way.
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
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleConstraintListItem

abstract class BoundSimpleConstraintListItem<VB : ViewBinding, D : ItemViewType>(
        context: Context?,
        attrs: AttributeSet? = null,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        adjustLayoutParams: Boolean = true
) : SimpleConstraintListItem(requireNotNull(context), attrs), SimpleBaseListItemHolder {

    protected val binding: VB by lazy {
        val binding = inflate(LayoutInflater.from(context), this, true)
        // adjustLayoutParams is a plain constructor parameter captured by this lambda, so the
        // choice is fixed when the item is created.
        if (adjustLayoutParams) {
            adaptLayoutParams()
        }
        binding
    }

    // Stretches the item to the full list width
    open fun adaptLayoutParams() {
        // Existing params are changed in place. Otherwise new RecyclerView params are set, so an
        // unattached item with null params gets MATCH_PARENT width and WRAP_CONTENT height.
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


    @Suppress("UNCHECKED_CAST")
    override fun onDataReady(data: ItemViewType) {
        // The first update inflates the layout and runs adaptLayoutParams if enabled. The cast to
        // D is not checked at runtime.
        binding.onDataReady(data as D)
    }


    /**
     * The item's data in the type this item shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMData(): D? = super.getMData() as? D

    /**
     * Subclasses bind data here, with the binding's views in scope.
     */
    abstract fun VB.onDataReady(data: D)


}
