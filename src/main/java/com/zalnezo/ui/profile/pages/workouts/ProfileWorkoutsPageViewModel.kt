/*
 * Loads one profile's completed workouts from the repository, turns each into a UI model built
 * with the chosen sex, and wraps the list in a page UI model. setSubjectId must be called before
 * the stream is requested, because a null or blank id returns an empty stream that never loads.
 * Each refresh call repeats the fetch.
 */
package com.zalnezo.ui.profile.pages.workouts

import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import com.zalnezo.ui.profile.pages.completed.CompletedWorkoutUiModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileWorkoutsPageViewModel @Inject constructor(
    private val completedWorkoutRepository: CompletedWorkoutRepository
) : BaseSingleResourceLoadingViewModel<List<CompletedWorkoutUiModel>, ProfileWorkoutsPageUiModel>() {

    private var subjectId: String? = null
    private val refreshSubject = BehaviorSubject.createDefault(true)
    /**
     * Read when each fetch result is mapped, so a change only shows after the next refresh; female
     * until setSex is called.
     */
    private var sex = Sex.FEMALE

    fun setSubjectId(subjectId: String?) {
        this.subjectId = subjectId
    }

    fun setSex(sex: Sex) {
        this.sex = sex
    }

    fun refresh() {
        refreshSubject.onNext(true)
    }

    override fun getResourceObservable(): Observable<List<CompletedWorkoutUiModel>> {
        val profileId = subjectId
        if (profileId.isNullOrBlank()) {
            return Observable.empty()
        }

        return refreshSubject
            .doOnNext { setLoading(true) }
            .switchMap {
                completedWorkoutRepository.getForProfile(subjectId!!)
                    .map { list -> list.map { workout -> CompletedWorkoutUiModel(workout, sex) } }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
            }
    }

    override fun mapper(resource: List<CompletedWorkoutUiModel>): ProfileWorkoutsPageUiModel {
        return ProfileWorkoutsPageUiModel(resource)
    }
}
