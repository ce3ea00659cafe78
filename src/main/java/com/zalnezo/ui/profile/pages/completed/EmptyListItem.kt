/*
 * Shows a single message row for an empty list, taking the text from a string resource or from
 * literal text.
 */
package com.zalnezo.ui.profile.pages.completed

import android.content.Context
import com.zalnezo.databinding.ElementEmptyListItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class EmptyListItem(context: Context?) : BoundSimpleConstraintListItem<ElementEmptyListItemBinding, EmptyListItemData>(
    context,
    inflate = ElementEmptyListItemBinding::inflate
) {
    override fun ElementEmptyListItemBinding.onDataReady(data: EmptyListItemData) {
        // A set resource id wins even when text is also given. Null or blank text with no resource
        // shows an empty string.
        val string = data.textResId?.let { context.getString(it) } ?: data.text?.takeIf { it.isNotBlank() } ?: ""
        textView.text = string
    }
}
