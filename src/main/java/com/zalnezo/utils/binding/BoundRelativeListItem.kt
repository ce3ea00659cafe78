package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.RelativeListItem

abstract class BoundRelativeListItem<VB : ViewBinding>(
        context: Context?,
        attrs: AttributeSet?,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RelativeListItem(context, attrs) {

    /**
     * Inflated lazily into this item; unlike the constraint rows, layout params are left
     * untouched.
     */
    protected val binding: VB by lazy {
        inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Forwards to the typed overload, inflating on the first call.
     */
    override fun onDataReady(data: ItemViewType) {
        onDataReady(binding, data)
    }

    abstract fun onDataReady(binding: VB, data: ItemViewType)


}
