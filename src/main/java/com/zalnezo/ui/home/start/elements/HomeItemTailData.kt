/*
 * Bind data for the tail card: its title and whether it uses the large layout.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.shared.R

class HomeItemTailData(
    val title: String = getApplicationContext().getString(R.string.opportunities_findMore),
    val largeView: Boolean = true
) : ItemViewType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeItemTailData) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (largeView != other.largeView) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // With largeView true, this gives 31 × title.hashCode() + 1231, which matches equals on
        // both fields.
        result = 31 * result + largeView.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeItemTailData(title=$title, largeView=$largeView)"
    }
}
