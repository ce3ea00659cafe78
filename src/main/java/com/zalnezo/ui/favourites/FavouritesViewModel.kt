/*
 * Exposes the user's favourite workouts in two forms: a plain list straight from
 * FavouritesRepository, and a search stream driven by setQuery. Each query is debounced and
 * deduplicated, then looked up once, and the result is mapped into a BrowseUiModel while a shared
 * loading flag is toggled around the lookup. Nothing is emitted on the search stream until
 * setQuery is first called. Removing a favourite also notifies SearchRepository once the removal
 * completes.
 */
package com.zalnezo.ui.favourites

import androidx.lifecycle.ViewModel
import com.zalnezo.data.favourites.FavouritesRepository
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.search.SearchFilter
import com.zalnezo.data.search.SearchRepository
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.home.search.BrowseUiModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    private val favouritesRepository: FavouritesRepository,
    private val searchRepository: SearchRepository,
    private val searchFilter: SearchFilter,
) : ViewModel() {
    /**
     * Starts as false, so hasValue() in setLoading is true from the start.
     */
    private val loadingIndicatorSubject = BehaviorProcessor.createDefault(false)
    val loadingIndicator = loadingIndicatorSubject.hide()

    /**
     * Has no initial value, so favouritesBrowseUiModel stays silent until the first setQuery call.
     */
    private val querySubject: BehaviorProcessor<String> = BehaviorProcessor.create()

    val favourites: Flowable<List<WorkoutDomainModel>>
        get() {
            return favouritesRepository.getMyFavourites()
        }

    val favouritesBrowseUiModel: Flowable<BrowseUiModel>
        get() {
            // Each access builds a new chain. If "ab" then "abc" arrive within 400 ms, only "abc"
            // is looked up. switchMap drops a still-running lookup when a newer query arrives.
            // firstOrError takes only the first list the repository emits, so each query gives one
            // result.
            return querySubject
                .debounce(400L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext { setLoading(true) }
                .switchMap { query ->
                    favouritesRepository.getMyFavourites(query)
                        .firstOrError()
                        .flattenAsFlowable { it }
                        .map { BrowseResultUiModel.fromFavouriteWorkout(it) }
                        .toList()
                        .toFlowable()
                        .map { BrowseUiModel(null, it) }
                }
                .doOnSubscribe { setLoading(true) }
                .doOnNext { setLoading(false) }
                .doOnError { setLoading(false) }
        }

    fun setQuery(query: String) {
        querySubject.onNext(query)
    }

    private fun setLoading(loading: Boolean) {
        // Emits only on a real change, so repeated setLoading(true) calls from doOnSubscribe and
        // doOnNext do not re-notify observers.
        if (loadingIndicatorSubject.hasValue() && loadingIndicatorSubject.value != loading) {
            loadingIndicatorSubject.onNext(loading)
        }
    }

    /**
     * The search repository call runs only after the removal completes, not on error.
     */
    fun removeFromFavourites(workout: WorkoutDomainModel): Completable {
        return favouritesRepository.removeFromFavourites(workout)
            .doOnComplete {
                // update state in search repository
                searchRepository.removeFavouriteFromListMaybe()
            }
    }
}
