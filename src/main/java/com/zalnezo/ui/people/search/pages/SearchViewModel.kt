/*
 * Loads people search results by feeding the base class's query and page streams into the profile
 * repository, and maps each result list into a SearchUiModel.
 */
package com.zalnezo.ui.people.search.pages

import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseSearchViewModel(profileRepository) {

    override fun getResourceObservable(): Observable<List<Profile>> {
        // Emits whenever the debounced query or the page changes; every emission raises the
        // loading indicator, and switchMap discards any earlier search still running.
        return Observable.combineLatest(
            searchObservable,
            pageSubject,
            merger
        )
            .doOnNext { loadingIndicatorSubject.onNext(true) }
            .switchMap { pair ->
                if (pair.first.length < 2) {
                    // Queries under two characters, such as "a", yield an empty list without
                    // calling the repository.
                    Observable.just<List<Profile>>(
                        emptyList()
                    )
                } else {
                    profileRepository.search(pair.first, pair.second)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                }
            }
    }

    override fun mapper(resource: List<Profile>): SearchUiModel {
        return SearchUiModel(resource, true)
    }
}
