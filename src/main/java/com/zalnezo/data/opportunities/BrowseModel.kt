/*
 * Holds one browse state as an immutable value of query, sort, filter and results, each defaulting
 * to null until set.
 */
package com.zalnezo.data.opportunities

import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.search.SearchFilter
import com.zalnezo.data.search.SortOption

data class BrowseModel(val query: String? = null,
                       val sorting: SortOption? = null,
                       val searchFilter: SearchFilter? = null,
                       val results: List<BrowseResultUiModel>? = null)
