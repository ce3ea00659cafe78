/*
 * Bottom-sheet title row type with an Int text and an optional headline.
 */
package com.zalnezo.ui.shared.bottomsheet

interface TitleItem : BottomItemViewType {
    val text: Int

    val textHeadline: Int?
}
