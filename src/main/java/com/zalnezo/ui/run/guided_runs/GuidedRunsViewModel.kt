/*
 * Turns the repository's guided-run section preview into a stream of list elements: one
 * GuidedRunListItemData per opportunity followed by a single GuidedRunListTailData.
 */
package com.zalnezo.ui.run.guided_runs

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.OpportunityDataInterface

import io.reactivex.Flowable

import javax.inject.Inject

@HiltViewModel
class GuidedRunsViewModel @Inject constructor(
    private val opportunitiesRepository: PhoneOpportunitiesRepository
) : ViewModel() {

    /**
     * Each emission is mapped separately, so three opportunities become four elements, the last
     * one the tail.
     */
    fun getGuidedRuns() =
        opportunitiesRepository.getSectionPreview(LandingPageSection.guidedRunSection)
            .map { items ->
                // An empty section stays empty; otherwise the items are followed by the tail element.
                fun List<OpportunityDataInterface>.toDomainModels() =
                    map { it.toDomainModel() }.let { list ->
                        if (list.isEmpty()) {
                            list
                        } else null
                    } ?: buildList<Any> {
                        addAll(this@toDomainModels.map { GuidedRunListItemData(it) })
                        add(GuidedRunListTailData())
                    }
                items.toDomainModels()
            }

}
