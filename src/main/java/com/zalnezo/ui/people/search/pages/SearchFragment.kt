/*
 * Hosts the people search page with its Hilt-provided SearchViewModel and reports the
 * SEARCH_PEOPLE analytics screen; once the activity is created it calls onPageSelected, after the
 * superclass setup has run.
 */
package com.zalnezo.ui.people.search.pages

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel>(), AnalyticsView {

    override val viewModel: SearchViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SEARCH_PEOPLE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        onPageSelected()
    }
}
