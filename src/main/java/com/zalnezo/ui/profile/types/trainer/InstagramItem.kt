/*
 * Data for one Instagram image cell: image, optional link and last-item flag.
 */
package com.zalnezo.ui.profile.types.trainer

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class InstagramItem(
    val imageUrl: String,
    val fullUrl: String?,
    val isLastItem: Boolean,
    private val igHandle: String
) : ItemViewType
