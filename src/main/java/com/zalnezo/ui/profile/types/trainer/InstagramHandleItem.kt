/*
 * Shows an Instagram handle row and reports taps on it. onDataReady fills the text view from
 * InstagramHandleData. onClick reads the same bound data back and passes the raw handle, without
 * the @ prefix, to the onClick callback, which does nothing until it is assigned.
 */
package com.zalnezo.ui.profile.types.trainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleConstraintListItem
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R

class InstagramHandleItem(
    context: Context?,
    attributeSet: AttributeSet? = null
) : SimpleConstraintListItem(requireNotNull(context), attributeSet), View.OnClickListener {

    var onClick: ((String) -> Unit)? = null

    init {
        setConstraintView(R.layout.element_profile_instagram_handle)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        (mData as InstagramHandleData?)?.handle?.let {
            onClick?.invoke(it)
        }
    }

    override fun onDataReady(data: ItemViewType) {
        data as InstagramHandleData
        findViewById<TextView?>(R.id.tvInstagram)?.let { view ->
            val textHandle = data.handle.let { if (it.valid()) it else null }?.let {
                "@$it"
            } ?: ""
            view.text = textHandle
        }
    }
}
