/*
 * Holds the bounds of a duration filter and the user's chosen range. The current values are
 * mutable and are written by the duration view's listener.
 */
package com.zalnezo.ui.home.filter.elements

import android.os.Parcelable

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpportunityFilterItemDurationData(
    val minMinutes: Int,
    val maxMinutes: Int,
    var currentMinMinutes: Int,
    var currentMaxMinutes: Int
) : ItemViewType, Parcelable
