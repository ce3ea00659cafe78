/*
 * Base parcelable list item with a mutable theme that defaults to LIGHT, which subclasses such as
 * OpportunityDataWebView inherit.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.base.GeneralTheme

@Parcelize
open class OpportunityItemData(
    open var theme: GeneralTheme = GeneralTheme.LIGHT
) : ItemViewType, Parcelable
