/*
 * Base holder view that inflates a binding's layout into itself the first time binding is read,
 * using the inflate function a subclass passes in, such as a generated binding's inflate method.
 */
package com.zalnezo.utils.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseConstraintHolder

abstract class BoundBaseConstraintHolder<VB : ViewBinding>(
        context: Context?,
        attrs: AttributeSet? = null,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseConstraintHolder(context, attrs) {

    /**
     * Inflation waits until first read, after the superclass constructor has run; attachToRoot
     * true adds the inflated views as children of this holder.
     */
    protected val binding: VB by lazy {
        inflate(LayoutInflater.from(context), this, true)
    }

}
