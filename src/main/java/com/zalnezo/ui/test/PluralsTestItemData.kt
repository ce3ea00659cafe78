package com.zalnezo.ui.test

import com.zalnezo.ui.shared.list.SelectableItem

/** A row of the plurals test list: a plurals resource name and whether it is the picked one. */
data class PluralsTestItemData(override val name: String, override var selected: Boolean = false) : SelectableItem {
    override val description: String? get() = null
}
