/*
 * Immutable row model: the country code as id, its display name and whether it is checked.
 */
package com.zalnezo.ui.signup.steps.about.country

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

data class CountryListItemData(
        val id: String,
        val title: String,
        val selected: Boolean,
) : ItemViewType
