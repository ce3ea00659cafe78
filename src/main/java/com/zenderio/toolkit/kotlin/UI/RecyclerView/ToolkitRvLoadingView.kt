/*
 * Shows the layout passed as layoutId as a list row and displays no bound data.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.content.Context

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.RelativeListItem

class ToolkitRvLoadingView(context: Context, layoutId: Int): RelativeListItem(context, null) {

    init {
        // An empty listener makes the row clickable, so taps on it do nothing.
        setOnClickListener {  }
        setView(layoutId)
    }

    override fun onDataReady(data: ItemViewType) {
    }

}
