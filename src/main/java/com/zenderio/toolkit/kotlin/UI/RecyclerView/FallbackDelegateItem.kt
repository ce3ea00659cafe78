package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.content.Context
import android.util.AttributeSet
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.LinearListItem

/**
 * A LinearListItem that ignores the data it receives; a null context fails at the !! before the
 * base is built.
 */
class FallbackDelegateItem(context: Context?, attrs: AttributeSet?=null) : LinearListItem(context!!, attrs) {
    override fun onDataReady(data: ItemViewType) {
        // Nothing
    }
}
