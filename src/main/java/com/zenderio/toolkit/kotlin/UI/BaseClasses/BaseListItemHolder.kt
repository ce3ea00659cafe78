/*
 * Contract for list item views that report clicks to a shared listener, passing themselves cast to
 * U, and that log when they are cleared or selected.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.view.View
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import unnamed.Logger

interface BaseListItemHolder<T : ItemViewType, U : Any> : ListItem<T>, View.OnClickListener {
    var mListener: GlobalListItemListener<U>?
    fun setMPosition(position: Int)
    override fun onClick(view: View?) {
        // Nothing happens when no listener is set.
        mListener?.onListItemClick(this as U)
    }
    override fun onItemCleared() {
        Logger.i("Inherit item cleared for")
    }

    override fun onItemSelected() {
        Logger.i("Inherit item selected for")
    }
}
