/*
 * Lists the bottom sheet dismiss actions, each pairing an item id with an optional label and an
 * optional icon.
 */
package com.zalnezo.ui.shared.bottomsheet

import com.zalnezo.R

enum class BottomSheetDismissType(override val itemId: Int,
                                  override val text: Int? = null,
                                  val iconRes: Int? = null,
                                  override var enabled: Boolean = true) : ActionDismiss {

     /**
      * Three entries share optionClose, so itemId alone cannot tell DISMISS_CLOSE, DISMISS_LATER
      * and DISMISS_DEFAULT apart.
      */
     DISMISS_CLOSE(R.id.optionClose, null, R.drawable.ic_btn_close),
     DISMISS_LATER(R.id.optionClose, com.zalnezo.shared.R.string.opportunity_schedule_later),
     DISMISS_SOCIAL_LATER(R.id.optionDone, com.zalnezo.shared.R.string.button_done),
     DISMISS_DEFAULT(R.id.optionClose, null, null)
}
