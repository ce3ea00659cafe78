/*
 * Turns a debounced search query and a page counter into (query, page) pairs for subclasses to
 * load, and lets the user follow or unfollow a profile. search, nextPage and reload change the
 * shared currentPage field before emitting. The merger reads that field rather than the emitted
 * page value, so the field decides the page.
 */
package com.zalnezo.ui.people.search.pages

import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

abstract class BaseSearchViewModel(
    private val profileRepository: ProfileRepository
) : BaseSingleResourceLoadingViewModel<List<Profile>, SearchUiModel>() {

    private object SearchViewModelConstants {
        /**
         * Milliseconds a query must stay unchanged before searchObservable emits it.
         */
        const val SEARCH_DEBOUNCE_TIMEOUT = 400L
    }

    private var currentPage = 0
    protected val pageSubject = BehaviorSubject.createDefault(currentPage)

    private val searchSubject = BehaviorSubject.createDefault("")
    val searchObservable = searchSubject.hide()
        .debounce(SearchViewModelConstants.SEARCH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()

    // Pairs the query with the current page, starting at page 1 once results are requested
    protected val merger = BiFunction<String, Int, Pair<String, Int>> { query, _ ->
        when (currentPage) {
            // pageSubject starts at 0, so the first combination becomes (query, 1).
            0 -> {
                currentPage = 1
            }
        }
        Pair(query, currentPage)
    }

    fun search(query: String) {
        currentPage = 1
        searchSubject.onNext(query)
    }

    fun nextPage() {
        currentPage++
        pageSubject.onNext(currentPage)
    }

    fun reload() {
        currentPage = 1
        pageSubject.onNext(currentPage)
    }

    /**
     * Fails with NullPointerException when the profile has no id; a true following flag calls
     * follow, otherwise unfollow.
     */
    fun toggleProfileFollowingState(profile: Profile): Completable {
        val userId =
            profile.id ?: return (Completable.error(NullPointerException("Profile id is null")))
        return when (profile.following) {
            true -> profileRepository.follow(userId, profile.isTrainer, profile.name)
            else -> profileRepository.unfollow(userId, profile.isTrainer, profile.name)
        }
    }
}
