/*
 * Holds one browse result list and the sort option it used.
 */
package com.zalnezo.ui.home.search

import com.zalnezo.data.search.SortOption
import com.zalnezo.ui.base.BaseUiModel

data class BrowseUiModel(private val activeSorting: SortOption?, val results: List<Any>) : BaseUiModel
