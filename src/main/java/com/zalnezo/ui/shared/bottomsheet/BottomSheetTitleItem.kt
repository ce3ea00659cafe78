/*
 * Binds a TitleItem to the title row, always setting the main text and showing the headline only
 * when one is present.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.databinding.ElementBottomsheetTitleBinding
import com.zalnezo.utils.binding.BoundConstraintListItem

/**
 * Title row of a bottom sheet, with an optional headline.
 */
class BottomSheetTitleItem : BoundConstraintListItem<ElementBottomsheetTitleBinding, TitleItem> {

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs,
      ElementBottomsheetTitleBinding::inflate)

  override fun ElementBottomsheetTitleBinding.onDataReady(data: TitleItem) {
    titleText.setText(data.text)
    // GONE is used rather than INVISIBLE, so a missing headline takes no space in the row.
    if (data.textHeadline != null) {
      titleHeadline.visibility = View.VISIBLE
      data.textHeadline?.let {
        titleHeadline.setText(it)
      }
    } else {
      titleHeadline.visibility = View.GONE
    }
  }
}
