/*
 * Wraps a list item view that is also a BaseListItemHolder in a RecyclerView holder and hands it
 * the shared click listener when the holder is built.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener

open class BaseItemViewHolder<U : Any>(
        private val mItemHolder: BaseListItemHolder<*, U>,
        private val mListener: GlobalListItemListener<U>?
) : RecyclerView.ViewHolder(mItemHolder as View) {
    init {
        mItemHolder.setMPosition(adapterPosition)
        mItemHolder.mListener = mListener
    }
}
