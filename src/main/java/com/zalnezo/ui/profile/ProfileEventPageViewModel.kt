/*
 * Loads the events shown on a profile page as a stream of row lists, which mapper wraps into the
 * page model. Each value pushed into the refresh subject sets loading and starts a new repository
 * query. The query depends on type, isPrivate and userId, so these should be set before the stream
 * is subscribed or refreshed.
 */
package com.zalnezo.ui.profile

import com.zalnezo.data.events.EventsRepository
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import com.zalnezo.ui.profile.pages.workouts.ProfilePageUserType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileEventPageViewModel @Inject constructor(
        private val eventsRepository : EventsRepository)
    : BaseSingleResourceLoadingViewModel<List<EventsUiModel>, ProfileEventsPageUiModel>() {

    /* Local Variable */
    var userId : String? = null
    var isPrivate : Boolean = false
    var type : ProfilePageUserType = ProfilePageUserType.CURRENT
    /**
     * It starts with a value, so the first subscription loads at once.
     */
    private val refreshSubject = BehaviorSubject.createDefault(true)

    override fun getResourceObservable(): Observable<List<EventsUiModel>> {
        return refreshSubject
                .doOnNext { setLoading(true) }
                .switchMap {
                    when {
                        type == ProfilePageUserType.CURRENT -> eventsRepository.eventsForCurrentUser()
                        // Another user's events load only when the profile isn't private and
                        // userId is non-blank; otherwise that refresh emits no list.
                        type == ProfilePageUserType.USER && !isPrivate -> if (!userId.isNullOrBlank()) eventsRepository.eventsForUser(userId!!).toObservable() else Observable.empty()
                        else -> Observable.empty()
                    }
                }
                .map { it.map { EventsUiModel(it) } }
    }


    override fun mapper(resource: List<EventsUiModel>) : ProfileEventsPageUiModel {
        return ProfileEventsPageUiModel(resource)
    }

    /**
     * Only the current user's own events can be left by swiping them away.
     */
    fun includeSwipe(): Boolean = type == ProfilePageUserType.CURRENT

    fun leaveEvent(id: String): Completable = eventsRepository.leave(id)

    fun refresh() {
        // The repository is refreshed first, then the subject re-runs the query.
        eventsRepository.refresh()
        refreshSubject.onNext(true)
    }
}
