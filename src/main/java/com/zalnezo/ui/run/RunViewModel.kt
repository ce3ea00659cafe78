/*
 * Wraps a run's operations as Rx streams and hands them on. Stored-exercise reads, creation,
 * cancel and finish go to RunRepository. Start, pause, resume, stop and finish of the live run go
 * to RunHandler.
 */
package com.zalnezo.ui.run

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.room.EmptyResultSetException
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.run.settings.RunHandler
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@SuppressLint("CheckResult")
@HiltViewModel
open class RunViewModel @Inject constructor(
    private val runRepository: RunRepository,
    private val runHandler: RunHandler
) : ViewModel() {

    private var startedRun = false

    /**
     * Loads the resolved exercise. If the lookup throws EmptyResultSetException, it creates a
     * simple run and queries once more, so an empty second result reaches the subscriber as an
     * error.
     */
    fun getCompletedExercise(completedExerciseId: String, runLocationType: RunLocationType): Single<CompletedExercise> {
        return runRepository.getResolvedCompletedExercise(completedExerciseId)
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    // No stored exercise yet: create a simple run and load it again
                    runRepository.createSimpleRun(completedExerciseId, runLocationType)
                        .andThen(runRepository.getResolvedCompletedExercise(completedExerciseId))
                } else {
                    // A throw inside the fallback lambda sends the original error on to the
                    // subscriber.
                    throw it
                }
            }
    }

    fun hasPositions(completedExerciseId: String): Single<Boolean> {
        return runRepository.getResolvedCompletedExercise(completedExerciseId)
            .flatMap {
                // Indoor runs need only a positive staticDistance. Outdoor runs also need at least
                // one position, so a positive distance with null positions gives false.
                if (it.isRunIndoor()) {
                    Single.just(it.staticDistance > 0)
                } else {
                    Single.just(!it.positions.isNullOrEmpty() && it.staticDistance > 0)
                }
            }
    }

    fun cancelRun(completedExerciseId: String): Completable {
        return runRepository.cancelRun(completedExerciseId)
    }

    fun finishRun(completedExerciseId: String, runLocationType: RunLocationType, shouldSync: Boolean = true): Single<CompletedWorkoutDomainModel> {
        return runRepository.finishRun(completedExerciseId, runLocationType, shouldSync)
    }

    open fun startRun(completedExerciseId: String, runLocationType: RunLocationType) {
        runHandler.startRun(completedExerciseId, runLocationType)
    }

    open fun pauseRun(completedExerciseId: String): Completable {
        // The pause is carried out at call time. The returned Completable is already complete and
        // does not reflect how the pause went.
        runHandler.pauseRun(false)
        return Completable.complete()
    }

    open fun resumeRun() {
        runHandler.resumeRun()
    }

    open fun stopRun() {
        this.startedRun = false
        runHandler.stopRun()
    }

    open fun finish() {
        runHandler.finish()
    }

    fun isPaused(): Boolean {
        return runHandler.isPaused()
    }
}
