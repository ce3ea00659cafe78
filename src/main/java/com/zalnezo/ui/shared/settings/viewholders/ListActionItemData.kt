/*
 * Data for one ListActionButton row: a label from textResId or text, optional secondary text and
 * background; actionId defaults to -1.
 */
package com.zalnezo.ui.shared.settings.viewholders

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

open class ListActionItemData(
	val actionId: Int = -1,
    val text: String? = null,
    val textResId: Int? = null,
    val enabled: Boolean = true,
    val backgroundRes: Int? = null,
    val secondaryText: String? = null
) : ItemViewType
