package com.zalnezo.ui.test

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/** A row of the plurals test list: a plurals resource name and whether it is the picked one. */
data class PluralsTestItemData(val name: String, var selected: Boolean = false) : ItemViewType
