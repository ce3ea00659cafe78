/*
 * Loads a trainer's workouts through the search data source for the single-resource base view
 * model, and mapper wraps each result list in a page UI model. setup must run before the stream is
 * subscribed, and each refresh call re-emits on a subject so the search runs again.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts

import com.zalnezo.data.search.SearchRemoteDataSource
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TrainerWorkoutsPageViewModel @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource
) : BaseSingleResourceLoadingViewModel<List<WorkoutDomainModel>, TrainerWorkoutsPageUiModel>() {

    /**
     * Read inside switchMap when each search starts, so it must be set through setup before
     * subscription; reading it earlier throws because it is lateinit.
     */
    lateinit var trainerId: String
    /**
     * Seeded with true, so the first subscription starts a search with no refresh call; switchMap
     * then drops any unfinished search when a newer refresh arrives.
     */
    private val refreshSubject = BehaviorSubject.createDefault(true)

    fun setup(trainerId: String) {
        this.trainerId = trainerId
    }

    override fun getResourceObservable(): Observable<List<WorkoutDomainModel>> =
        refreshSubject
            .doOnNext { setLoading(true) }
            .switchMap {
                searchRemoteDataSource.search(trainerId)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
            }

    override fun mapper(resource: List<WorkoutDomainModel>): TrainerWorkoutsPageUiModel {
        return TrainerWorkoutsPageUiModel(resource)
    }

    fun refresh() {
        refreshSubject.onNext(true)
    }
}
