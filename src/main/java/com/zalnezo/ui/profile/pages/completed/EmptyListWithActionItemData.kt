/*
 * Holds the message and action-button label for an empty list row.
 */
package com.zalnezo.ui.profile.pages.completed

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class EmptyListWithActionItemData(val text: String, val actionText: String): ItemViewType
