/*
 * List item data holding the optional text for an add-more row.
 */
package com.zalnezo.ui.calendar.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class CalendarAddMore(
    val text: String? = null,
) : ItemViewType
