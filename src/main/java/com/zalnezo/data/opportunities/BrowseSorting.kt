/*
 * Describes one sort choice that a selectable list can show and mark as selected, carrying a
 * separate value string.
 */
package com.zalnezo.data.opportunities

import com.zalnezo.ui.shared.list.SelectableItem

data class BrowseSorting(override var name: String): SelectableItem {
    override var description: String? = null
    override var selected: Boolean = false
    var value: String = ""
}
