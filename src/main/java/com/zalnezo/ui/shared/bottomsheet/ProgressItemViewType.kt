/*
 * Bottom-sheet row type with a progress flag that callers can set.
 */
package com.zalnezo.ui.shared.bottomsheet

interface ProgressItemViewType : BottomItemViewType {
    var showProgress: Boolean
}
