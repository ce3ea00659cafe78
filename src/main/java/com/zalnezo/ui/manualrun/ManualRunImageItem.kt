/*
 * List row that shows a run illustration chosen from the Sex held in a ManualRunImageUiModel.
 */
package com.zalnezo.ui.manualrun

import android.content.Context
import com.zalnezo.R
import com.zalnezo.data.user.model.Sex
import com.zalnezo.databinding.ElementManualRunImageItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ManualRunImageItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementManualRunImageItemBinding, ManualRunImageUiModel>(
        context,
        inflate = ElementManualRunImageItemBinding::inflate
    ) {

    override fun ElementManualRunImageItemBinding.onDataReady(data: ManualRunImageUiModel) {
        // Each branch returns Unit; only FEMALE picks the female drawable, so every other Sex
        // value, including any added later, falls to the male one.
        return when (data.sex) {
            Sex.FEMALE -> {
                ivRunType.setImageResource(R.drawable.run_female_placeholder)
            }
            else -> {
                ivRunType.setImageResource(R.drawable.run_male_placeholder)
            }
        }
    }
}
