/*
 * Handles joining and leaving events: the remote call runs first, then the local calendar is
 * updated and a refresh is signalled. Each refresh also asks the phone opportunities repository to
 * reload its landing page. It then pushes a value into the shared subject, which restarts the
 * current user's event fetch for all subscribers.
 */
package com.zalnezo.data.events

import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.events.remote.EventsRemoteDataSource
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventsRepository @Inject constructor(
    private val remoteDataSource: EventsRemoteDataSource,
    private val calendarRepository: CalendarRepository,
    private val phoneOpportunitiesRepository: PhoneOpportunitiesRepository
) {

    /**
     * Holds an initial value, so subscribing to eventsForCurrentUser fetches at once; each later
     * value fetches again.
     */
    private val refreshSubject = BehaviorSubject.createDefault(true)

    fun join(event: ContentCardDomainModel): Single<PlannedOpportunityDomainModel> =
        remoteDataSource.join(event.id)
            .toSingleDefault(event)
            .doOnSuccess { refresh() }
            .flatMap {
                calendarRepository.insertEvent(
                    PlannedOpportunityDomainModel(
                        it.id,
                        it.data.startTime,
                        opportunity = it.data
                    )
                )
            }

    fun leave(event: ContentCardDomainModel): Single<ContentCardDomainModel> =
        remoteDataSource.leave(event.id)
            .toSingleDefault(event)
            .doOnSuccess { refresh() }
            .flatMap {
                // The remote leave has already succeeded here, so a failed local delete errors the
                // Single while the user has still left remotely.
                calendarRepository
                    .deleteLocal(event.id)
                    .toSingleDefault(event)
            }

    /**
     * Unlike the other overload, refresh runs last, only after both the remote leave and the local
     * delete succeed.
     */
    fun leave(id: String): Completable =
        remoteDataSource.leave(id)
            .andThen(calendarRepository.deleteLocal(id))
            .andThen(Completable.fromAction { refresh() })

    fun eventsForCurrentUser() =
        refreshSubject.switchMap {
            remoteDataSource.forCurrentUser()
                .toObservable()
        }

    fun eventsForUser(userId: String) = remoteDataSource.getForUsers(userId)

    fun refresh() {
        phoneOpportunitiesRepository.refreshLandingPage()
        refreshSubject.onNext(true)
    }

}
