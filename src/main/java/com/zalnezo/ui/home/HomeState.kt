/*
 * Parcelable home screen mode: SEARCH may carry a browse tab, and LANDING carries nothing.
 */
package com.zalnezo.ui.home

import android.os.Parcelable
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import kotlinx.parcelize.Parcelize

sealed class HomeState : Parcelable {

    @Parcelize
    data class SEARCH(val tab: BrowseOpportunitiesType? = null) : HomeState()

    @Parcelize
    data object LANDING: HomeState()
}
