/*
 * Bottom-sheet row type that carries an optional Int text value.
 */
package com.zalnezo.ui.shared.bottomsheet

interface ActionDismiss : BottomItemViewType {
    val text: Int?
}
