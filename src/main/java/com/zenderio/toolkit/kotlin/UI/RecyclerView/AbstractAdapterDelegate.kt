package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseItemViewHolder
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ListItem
import com.zenderio.toolkit.kotlin.Utils.extensions.loadAnimation
import com.zenderio.toolkit.kotlin.Utils.extensions.valid

/**
 * view builds an item from the parent's context. isDefaultForTypeFunc decides whether an item
 * belongs to this delegate. listener, of any item type, is handed to every item view it builds.
 */
open class AbstractAdapterDelegate<T>(
        private val view: (Context) -> T,
        private val isDefaultForTypeFunc: (Any) -> Boolean,
        private val listener: GlobalListItemListener<*>? = null
) {
    constructor(view: (Context) -> T, isDefaultForTypeFunc: (Any) -> Boolean) : this(view, isDefaultForTypeFunc, null)
    /**
     * Only positions beyond this one animate. After animating 5, binding 3 does nothing and
     * binding 6 animates. Position 0 never animates.
     */
    private var previousPositionToAnimate: Int = 0
    @AnimRes
    private var animationResourceId: Int = -1
    var hasAnimation: Boolean = false

    fun setAnimationResourceId(@AnimRes animationResourceId: Int) {
        // Negative ids are ignored, so -1 keeps meaning no animation and hasAnimation stays false.
        if (animationResourceId > -1) {
            this.animationResourceId = animationResourceId
            hasAnimation = true
        }
    }

    open fun isForViewType(o: Any?): Boolean {
        // A null item belongs to no delegate.
        return o != null && isDefaultForTypeFunc(o)
    }

    open fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val listItem = view(parent!!.context)
        // The created view has to be a BaseListItemHolder, otherwise the cast fails
        return BaseItemViewHolder(listItem as BaseListItemHolder<*, Any>, listener as GlobalListItemListener<Any>?)
    }

    open fun onBindViewHolder(items: List<ItemViewType>?, position: Int,
                              holder: RecyclerView.ViewHolder, payloads: List<Any>?) {
        if (hasAnimation) {
            setAnimation(holder.itemView, position)
        }
        // The holder has no position while it is created, so the item gets it on each bind.
        (holder.itemView as? BaseListItemHolder<*, *>)?.setMPosition(position)
        if(items.valid()){
            // position must index into items, or get throws.
            val data = items?.get(position)
            val itemView = holder.itemView
            // Views that do not implement ListItem are left unbound.
            if (itemView is ListItem<*>) {
                (itemView as ListItem<ItemViewType>).setMData(data)
            }
        }
    }

    protected open fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > previousPositionToAnimate && animationResourceId != -1) {
            viewToAnimate.startAnimation(viewToAnimate.context.loadAnimation(animationResourceId))
            previousPositionToAnimate = position
        }
    }

    /**
     * Called from RecyclerView.Adapter onViewDetachedFromWindow function,
     * clears any animation running on the item view
     * @param holder Holder In Question
     */
    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.itemView.clearAnimation()
    }

    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Returning false means RecyclerView does not reuse a holder it failed to recycle.
        return false
    }

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

}
