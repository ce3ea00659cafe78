/*
 * Carries an empty-list message as either a string resource id or literal text.
 */
package com.zalnezo.ui.profile.pages.completed

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class EmptyListItemData(
    val textResId: Int? = null,
    val text: String? = null
): ItemViewType
