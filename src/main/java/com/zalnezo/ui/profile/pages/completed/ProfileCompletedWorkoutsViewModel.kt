/*
 * Loads the profile's completed workouts as UI models and reloads them whenever refresh is called.
 * A behavior subject seeds one refresh at subscription. Each refresh sets loading and switches to
 * a new combination of the user and the completed-workout updates, which runs on the io scheduler
 * and is delivered on the main thread. Each combined emission maps every workout with the user's
 * sex, and the base class turns the list into the screen model through mapper.
 */
package com.zalnezo.ui.profile.pages.completed

import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class ProfileCompletedWorkoutsViewModel @Inject constructor(
        private val completedWorkoutRepository: CompletedWorkoutRepository,
        private val userRepository: UserRepository
) : BaseSingleResourceLoadingViewModel<List<CompletedWorkoutUiModel>, ProfileCompletedWorkoutsUiModel>() {

    private val refreshSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    override fun getResourceObservable(): Observable<List<CompletedWorkoutUiModel>> {
        return refreshSubject
                .doOnNext { setLoading(true) }
                .switchMap {
                    // combineLatest emits nothing until both the user and the workout updates have
                    // emitted once, then re-maps on every later emission of either.
                    Flowable.combineLatest(
                            userRepository.get(),
                            completedWorkoutRepository.getUpdates(),
                            BiFunction(::toUiModels)
                    )
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }
    }

    private fun toUiModels(user: User, completedWorkouts: List<CompletedWorkoutDomainModel>): List<CompletedWorkoutUiModel> {
        // A user with no sex set falls back to FEMALE for every workout.
        return completedWorkouts.map { CompletedWorkoutUiModel(it, user.sex ?: Sex.FEMALE) }
    }

    override fun mapper(resource: List<CompletedWorkoutUiModel>) = ProfileCompletedWorkoutsUiModel(ArrayList(resource))

    fun refresh() {
        // The cache is marked dirty before emitting, so switchMap resubscribes to the repositories
        // only after that.
        completedWorkoutRepository.setCacheDirty()
        refreshSubject.onNext(true)
    }

    fun delete(completedWorkout: CompletedWorkoutDomainModel): Completable = completedWorkoutRepository.delete(completedWorkout)
}
