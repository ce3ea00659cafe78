/*
 * Loads favourite workouts, either the caller's own list when publicId is empty or another user's
 * list, and maps them into ProfileFavouritesPageUiModel. A BehaviorProcessor that starts with true
 * acts as the reload trigger: each emission turns loading on and switchMaps to a new repository
 * fetch, which drops any fetch still running. The remove and re-add calls return the repository
 * operation with a completion hook that updates the search lists and triggers a reload, so nothing
 * happens until the caller subscribes. setup must run before getResourceObservable, because
 * publicId is lateinit.
 */
package com.zalnezo.ui.profile.pages.favourites

import com.zalnezo.data.favourites.FavouritesRepository
import com.zalnezo.data.search.SearchRepository
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileFavouritesViewModel @Inject constructor(
        private val favouritesRepository: FavouritesRepository,
        private val searchRepository: SearchRepository
) :
        BaseSingleResourceLoadingViewModel<List<WorkoutDomainModel>, ProfileFavouritesPageUiModel>() {
    private val refreshSubject = BehaviorProcessor.createDefault(true)
    lateinit var publicId: String
    fun setup(publicId: String?) {
        // A null id becomes an empty string, which selects the caller's own favourites.
        this.publicId = publicId ?: ""
    }

    fun removeFromFavourites(workout: WorkoutDomainModel) =
            favouritesRepository.removeFromFavourites(workout)
                    .doOnComplete {
                        searchRepository.removeFavouriteFromListMaybe()
                        refreshSubject.onNext(true)
                    }

    fun revertBackToFavourites(workout: WorkoutDomainModel) =
            favouritesRepository.addToFavourites(workout)
                    .doOnComplete {
                        searchRepository.addFavouriteToListMaybe()
                        refreshSubject.onNext(true)
                    }

    override fun getResourceObservable(): Observable<List<WorkoutDomainModel>> =
            if (publicId.isEmpty())
                refreshSubject
                        .doOnNext { setLoading(true) }
                        .switchMap { favouritesRepository.getMyFavourites() }
                        .toObservable()
            else
                refreshSubject
                        .doOnNext { setLoading(true) }
                        .switchMap { favouritesRepository.getUserFavourites(publicId).toFlowable() }
                        .toObservable()

    override fun mapper(resource: List<WorkoutDomainModel>): ProfileFavouritesPageUiModel {
        return ProfileFavouritesPageUiModel(resource)
    }

    fun refresh() {
        refreshSubject.onNext(true)
    }
}
