package com.zalnezo.ui.shared.bottomsheet

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/**
 * A row of a bottom sheet, told apart by its itemId.
 */
interface BottomItemViewType : ItemViewType {
    val itemId: Int

    val enabled: Boolean
}
