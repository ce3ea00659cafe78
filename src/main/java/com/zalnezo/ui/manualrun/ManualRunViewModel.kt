/*
 * Hilt-injected ViewModel that hands the screen Rx streams from the user and run repositories. It
 * does not subscribe to them, cache them or set their threads, so callers subscribe and choose
 * schedulers.
 */
package com.zalnezo.ui.manualrun

import androidx.lifecycle.ViewModel
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ManualRunViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val runRepository: RunRepository
) : ViewModel() {

    fun getUser(): Single<User> {
        // firstOrError takes the first emitted user and ends; if the stream completes empty, the
        // Single fails with NoSuchElementException.
        return userRepository.get().firstOrError()
    }

    fun createManualRun(completedExercise: CompletedExercise): Completable {
        return runRepository.createManualRun(completedExercise)
    }

    fun editExistingRun(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {
        return runRepository.editExistingRun(completedWorkout)
    }
}
