/*
 * Shows one action button in a list, and tapping the button reports this item to the list listener
 * through onListItemClick. onDataReady builds the label from the string resource when textResId is
 * positive, otherwise from text. In both cases it appends secondaryText after a space when that is
 * not blank. It then applies the given background, or a default drawable when none is set, and the
 * enabled flag.
 */
package com.zalnezo.ui.shared.settings.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.R
import com.zalnezo.databinding.ElementListActionButtonBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ListActionButton(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementListActionButtonBinding, ListActionItemData>(
    context,
    attrs,
    inflate = ElementListActionButtonBinding::inflate
) {

    init {
        binding.btAction.setOnClickListener {
            mListener?.onListItemClick(this)
        }
    }

    val button: View?
        get() {
            return binding.btAction
        }

    override fun ElementListActionButtonBinding.onDataReady(data: ListActionItemData) {
        // A null textResId counts as 0, so the !! below only runs on a positive id; for example,
        // no id with text "Save" and secondaryText "(2)" gives "Save (2)".
        if(data.textResId ?: 0 > 0){
            var text = context.getString(data.textResId!!)
            if(!data.secondaryText.isNullOrBlank()){
                text += " ${data.secondaryText}"
            }
            binding.btAction.text = text
        } else {
            var text = data.text ?: ""
            if(!data.secondaryText.isNullOrBlank()){
                text += " ${data.secondaryText}"
            }
            binding.btAction.text = text
        }

        if(data.backgroundRes != null) {
            binding.btAction.setBackgroundResource(data.backgroundRes)
        }else{
            binding.btAction.setBackgroundResource(R.drawable.btn_background_purple_brown)
        }

        binding.btAction.isEnabled = data.enabled
    }
}
