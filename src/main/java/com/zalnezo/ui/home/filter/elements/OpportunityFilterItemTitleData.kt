/*
 * Holds the label and top-spacing flag for a filter section title. This parcelable item defaults
 * to the larger spacing.
 */
package com.zalnezo.ui.home.filter.elements

import android.os.Parcelable

import androidx.annotation.StringRes

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpportunityFilterItemTitleData(
    val title: String,
    var moreTopSpacing: Boolean = true
) : ItemViewType, Parcelable {

    /**
     * Resolves the string resource once, at construction, so only the resolved text is stored and
     * parceled.
     */
    constructor(@StringRes titleRes: Int) : this(title = applicationContext.getString(titleRes))
}
