/*
 * Turns search text into UI state for one section screen. setQuery pushes text into a processor
 * whose first value is the empty string. getUiModel debounces that stream and drops repeated
 * values. For each query it emits the initial model first and then the repository result.
 * switchMap cancels the previous query's load. A failed load becomes a model with a generic alert
 * text, an empty list and a null section.
 */
package com.zalnezo.ui.home.section

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.zalnezo.R.plurals
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.shared.R.string
import com.zalnezo.ui.home.start.elements.HomeItemCardSmallData
import com.zalnezo.ui.home.start.elements.HomeItemCircleData

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class SectionDetailsViewModel @Inject constructor(private val context: Context, private val opportunitiesRepository: PhoneOpportunitiesRepository) : ViewModel() {

    /**
     * Because the first value is "", a subscriber gets one empty-query load after the debounce
     * even if setQuery is never called.
     */
    private val querySubject = BehaviorProcessor.createDefault("")

    /**
     * Has no result text and null items, and it is emitted again at the start of every query so
     * the screen resets while loading.
     */
    fun initial(section: LandingPageSection) = SectionDetailsUiModel(
        section.title ?: "",
        section.getSearchHint(context),
        null, null,
        section
    )

    fun getUiModel(section: LandingPageSection): Flowable<SectionDetailsUiModel> {

        // Example: typing "a" then "ab" within 400 ms loads only "ab", and settling on "ab" again
        // later is skipped by distinctUntilChanged.
        return querySubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .doOnNext { Unit }
            .switchMap { query ->
                Flowable.merge(
                    Flowable.just(initial(section)),
                    getDataForSection(section, query)
                )
            }
    }

    private fun getDataForSection(section: LandingPageSection, query: String): Flowable<SectionDetailsUiModel> {
        return opportunitiesRepository.getSection(section, query).map { listItems ->
            SectionDetailsUiModel(
                section.title ?: "",
                section.getSearchHint(context),
                context.resources.getQuantityString(plurals.home_section_details_results_placeholder, listItems.size, listItems.size),
                when (section.style) {
                    // Styles other than CARD, MINI_CARD and CIRCLE give an empty list, but the
                    // result text above still counts every repository item.
                    LandingPageSectionType.CARD -> listItems.map { opp -> BrowseResultUiModel.fromOpportunity(opp) }.toMutableList()
                    LandingPageSectionType.MINI_CARD -> listItems.map { HomeItemCardSmallData(it) }.toMutableList()
                    LandingPageSectionType.CIRCLE -> listItems.map { HomeItemCircleData(it) }.toMutableList()
                    else -> emptyList()
                },
                section
            )
        }.onErrorReturn {
            // Unlike a successful result, section is null here.
            SectionDetailsUiModel(
                section.title ?: "",
                section.getSearchHint(context),
                context.getString(string.alert_title_generic),
                emptyList(),
                null
            )
        }
    }

    /**
     * The processor keeps the latest value, so a query set before subscribing is still the first
     * one getUiModel sees.
     */
    fun setQuery(query: String) {
        querySubject.onNext(query)
    }
}
