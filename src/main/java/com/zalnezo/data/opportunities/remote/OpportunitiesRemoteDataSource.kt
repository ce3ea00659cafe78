/*
 * Wraps OpportunitiesApi, turning network entities into domain models and adjusting the landing
 * page before it reaches callers. Each landing page section gets a display style chosen from its
 * content URL. Section lists go through the search endpoint or the plain endpoint depending on the
 * query. Dismissal errors are logged and swallowed, so callers only see completion.
 */
package com.zalnezo.data.opportunities.remote

import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.TakeoverDataDomainModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger

@Singleton
class OpportunitiesRemoteDataSource @Inject constructor(private val opportunitiesApi: OpportunitiesApi) {

    fun getLandingPage(latitude: Double?, longitude: Double?) = opportunitiesApi.getHome(latitude, longitude)
            .map {
                // The style is set in place on each section, and the first matching substring
                // wins. A URL containing both "events" and "trainers" becomes MINI_CARD, and other
                // sections keep the style they arrived with.
                it.sections?.forEach { section ->
                    when {
                        section.contentUrl?.contains("events") == true -> section.style = LandingPageSectionType.MINI_CARD
                        section.contentUrl?.contains("trainers") == true -> section.style = LandingPageSectionType.CIRCLE
                    }
                }
                it
            }
            .doOnNext {
    }


    fun getFromLandingPage(url: String): Flowable<List<OpportunityDataInterface>> = opportunitiesApi.getHomeSection(url)
            .map { opportunityList ->  opportunityList.map { opportunityItem -> opportunityItem.toDomainModel()}}

    fun getSectionDetailsPage(url: String, query: String): Flowable<List<OpportunityDataInterface>> {
        // A query for which valid() returns false falls back to the unfiltered section list
        // instead of calling search.
        return if (query.valid()) {
            opportunitiesApi.searchHomeSection(url, query).map {
                it.map { opportunityNetworkEntity ->
                    opportunityNetworkEntity.toDomainModel()
                }
            }
        } else {
            opportunitiesApi.getHomeSection(url).map {
                it.map { opportunityNetworkEntity ->
                    opportunityNetworkEntity.toDomainModel()
                }
            }
        }
    }

    fun dismissNotification(id: String) = opportunitiesApi.dismissNotification(id)
            .doOnComplete { Logger.v("Notification dismissed") }
            .doOnError { Logger.e(it, "Error dismissing notification") }
            .onErrorComplete()

    fun getTakeovers(): Single<List<TakeoverDataDomainModel>> {
        return opportunitiesApi.getTakeovers().map { it.map { item ->  item.toDomainModel() } }
    }

}
