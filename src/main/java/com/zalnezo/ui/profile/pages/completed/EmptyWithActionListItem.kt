/*
 * Shows an empty-list message with one action button whose clicks go to the listener passed in.
 */
package com.zalnezo.ui.profile.pages.completed

import android.content.Context
import android.view.View

import com.zalnezo.databinding.ElementEmptyWithActionListItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class EmptyWithActionListItem(context: Context?, private val onActionClick: View.OnClickListener)
    : BoundSimpleConstraintListItem<ElementEmptyWithActionListItemBinding, EmptyListWithActionItemData>(context, inflate = ElementEmptyWithActionListItemBinding::inflate) {

    override fun ElementEmptyWithActionListItemBinding.onDataReady(data: EmptyListWithActionItemData) {
        tvText.text = data.text
        btnAction.text = data.actionText
        // Set again on every bind; it replaces the previous click listener and forwards the
        // clicked view to onActionClick.
        btnAction.setOnClickListener { view -> onActionClick.onClick(view) }
    }
}
