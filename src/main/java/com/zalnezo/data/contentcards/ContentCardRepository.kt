/*
 * Serves content cards from a Room-backed cache and the network, and passes promotion and event
 * actions on to other repositories. Reading a card streams the cached copy and, when the device is
 * online, a freshly fetched copy that is saved locally before it is emitted. Promotion
 * participation treats certain errors as success, and each success refreshes the landing page
 * through PhoneOpportunitiesRepository.
 */
package com.zalnezo.data.contentcards

import android.content.Context
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.contentcards.local.ContentCardLocalDataSource
import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.contentcards.remote.ContentCardRemoteDataSource
import com.zalnezo.data.dailytip.PromotionsApi
import com.zalnezo.data.events.EventsRepository
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.utils.exceptions.NetworkRequiredException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentCardRepository @Inject constructor(
        private val localDataSource: ContentCardLocalDataSource,
        private val remoteDataSource: ContentCardRemoteDataSource,
        private val eventsRepository: EventsRepository,
        private val phoneOpportunitiesRepository: PhoneOpportunitiesRepository,
        private val promotionsApi: PromotionsApi,
        private val context: Context
) {

    fun get(id: String): Flowable<ContentCardDomainModel> {
        // The Flowable is cold, so each subscription below starts its own fetch-and-save.
        val remote: Flowable<ContentCardDomainModel> = getAndSaveRemoteContentCard(id).toFlowable()

        val local = localDataSource.get(id).toFlowable()
                .onErrorResumeNext { t: Throwable ->
                    if (t is EmptyResultSetException) {
                        // On a cache miss, the code falls back to the network when online; offline
                        // it fails with NetworkRequiredException instead of completing empty.
                        return@onErrorResumeNext if (context.isOnline()) {
                            remote
                        } else {
                            throw NetworkRequiredException()
                        }

                    }
                    // Any other local error propagates unchanged.
                    throw t
                }
        return if (context.isOnline())
            // When online, both the cached card, if present, and the remote card are emitted, in
            // whichever order they arrive. When offline, only the cache is read.
            Flowable.merge(local, remote)
        else
            local

    }

    private fun getAndSaveRemoteContentCard(id: String): Single<ContentCardDomainModel> {
        // Holds the fetched card so it can be emitted once the save completes, because
        // flatMapCompletable discards the value.
        var result: ContentCardDomainModel? = null
        return remoteDataSource.get(id)
                .doOnSuccess {
                    result = it
                }
                .flatMapCompletable {
                    localDataSource.save(it)
                }.toSingle { result }
    }

    fun participate(id: String): Single<Achievement> =
            promotionsApi.participate(id)
                    .onErrorResumeNext {
                        // A RetrofitException whose cause is NoSuchElementException is turned into
                        // success with an empty Achievement.
                        if ((it as? RetrofitException)?.cause is NoSuchElementException)
                            Single.just(Achievement())
                        else
                            when ((it as? RetrofitException)?.code()) {
                                // HTTP 304 also yields an empty Achievement. Any other error,
                                // including non-Retrofit ones, is rethrown.
                                304 -> Single.just(Achievement())
                                else -> throw it
                            }
                    }
                    .doOnSuccess { refresh() }

    fun leave(id: String): Completable =
            promotionsApi.leave(id)
                    .onErrorResumeNext {
                        when ((it as? RetrofitException)?.code()) {
                            // A 304 response completes normally and still triggers the refresh.
                            // Other errors propagate without refreshing.
                            304 -> Completable.complete()
                            else -> throw it
                        }
                    }
                    .doOnComplete { refresh() }

    fun joinEvent(event: ContentCardDomainModel): Single<PlannedOpportunityDomainModel> =
            eventsRepository.join(event)

    fun leaveEvent(event: ContentCardDomainModel): Single<ContentCardDomainModel> =
            eventsRepository.leave(event)

    fun clear() {
        localDataSource.clear()
    }

    private fun refresh() {
        refreshLandingPage()
    }

    fun refreshLandingPage() {
        phoneOpportunitiesRepository.refreshLandingPage()
    }
}
