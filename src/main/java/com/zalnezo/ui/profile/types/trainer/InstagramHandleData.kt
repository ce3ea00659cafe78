/*
 * Holds one Instagram handle as list item data for a row.
 */
package com.zalnezo.ui.profile.types.trainer

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class InstagramHandleData(val handle: String): ItemViewType
