/*
 * Bottom-sheet row type with Int text and optional icon and colour values.
 */
package com.zalnezo.ui.shared.bottomsheet

interface ActionItem : BottomItemViewType {
    val text: Int

    val iconRes: Int?

    val colorRes: Int?
}
