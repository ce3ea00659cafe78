/*
 * Lists bottom sheet dismiss actions that can switch to a progress state; its one entry is a done
 * button.
 */
package com.zalnezo.ui.shared.bottomsheet

import com.zalnezo.R

enum class BottomSheetDismissProgressType(override val itemId: Int,
                                          override val text: Int? = null,
                                          val iconRes: Int? = null,
                                          override var showProgress: Boolean = false,
                                          override var enabled: Boolean = true) : ProgressActionDismiss {

    /**
     * Enum constants are single instances, so setting showProgress or enabled on this entry
     * changes it for every user of the entry.
     */
    SOCIAL_POST_PROGRESS(R.id.optionProgress, com.zalnezo.shared.R.string.button_done)
}
