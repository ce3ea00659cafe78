/*
 * List row that shows the text resource tied to a ManualRunType.
 */
package com.zalnezo.ui.manualrun

import android.content.Context
import com.zalnezo.databinding.ElementManualRunTextItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ManualRunTextItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementManualRunTextItemBinding, ManualRunTextUiModel>(
        context,
        inflate = ElementManualRunTextItemBinding::inflate
    ) {

    override fun ElementManualRunTextItemBinding.onDataReady(data: ManualRunTextUiModel) {
        // setText takes a resource id here, so finishedStatsScreenTextRes must name a string
        // resource or the lookup fails when the row binds.
        tvInfoText.setText(data.runType.finishedStatsScreenTextRes)
    }
}
