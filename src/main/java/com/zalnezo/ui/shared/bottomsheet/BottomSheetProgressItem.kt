/*
 * Renders a bottom sheet option from a ProgressActionDismiss and switches between its label and a
 * progress indicator according to showProgress.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.databinding.ElementBottomsheetProgressBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

/**
 * Bottom sheet option that shows either its text or a progress indicator.
 */
class BottomSheetProgressItem : BoundConstraintListItem<ElementBottomsheetProgressBinding, ProgressActionDismiss> {

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs,
                                                                     ElementBottomsheetProgressBinding::inflate)

  /**
   * Each bind sets both views' visibility and the click listener, so a reused view never keeps the
   * other state. A null text leaves the previous label in place.
   */
  override fun ElementBottomsheetProgressBinding.onDataReady(data: ProgressActionDismiss) {
    if (!data.showProgress) {
      progress.makeGone()
      actionText.makeVisible()
      data.text?.let {
        actionText.setText(it)
      }
      setOnClickListener {
        mListener?.onListItemClick(this@BottomSheetProgressItem)
      }
    } else {
      actionText.makeGone()
      progress.makeVisible()
      // With the listener removed during progress, taps on the item reach no listener until it is
      // bound again without progress.
      setOnClickListener(null)
    }
  }
}
