/*
 * Holds the home screen's opportunity items, typed as Any.
 */
package com.zalnezo.ui.home

data class OpportunitiesUiModel(
        val opportunityList: List<Any>
)
