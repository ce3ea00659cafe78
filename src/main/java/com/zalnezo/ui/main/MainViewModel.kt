/*
 * Exposes the main screen's background work as thin calls to repositories and to WearViewModel. It
 * adds only small changes: a Single turned into a Completable, a 10-second timeout and a
 * collection reduced to a Boolean. It holds no state of its own, so its calls need no particular
 * order.
 */
package com.zalnezo.ui.main

import androidx.lifecycle.ViewModel
import com.zalnezo.data.consents.ConsentRepository
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.ui.home.HomeSearchAndFilterDelegate
import com.zalnezo.ui.home.HomeState
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    private val runRepository: RunRepository,
    private val completedWorkoutRepository: CompletedWorkoutRepository,
    private val feedbackRepository: WorkoutFeedbackRepository,
    private val wearViewModel: WearViewModel,
    private val homeSearchAndFilterDelegate: HomeSearchAndFilterDelegate,
    private val phoneOpportunitiesRepository: PhoneOpportunitiesRepository,
    private val consentRepository: ConsentRepository
) : ViewModel() {

    fun getUnfinishedRuns() = completedWorkoutRepository.getUnfinishedWorkouts(false)

    fun syncWorkouts() = completedWorkoutRepository.sync()

    fun syncWorkoutRating() = feedbackRepository.syncWorkoutRatings()

    /**
     * Completable.fromSingle drops the finished-run value and completes when finishRun's Single
     * succeeds. An error from that Single passes through unchanged.
     */
    fun cancelRun(completedExerciseId: String, runLocationType: RunLocationType) =
        Completable.fromSingle(runRepository.finishRun(completedExerciseId, runLocationType))

    /**
     * WearViewModel's Completable completes at once. The actual send happens later, and its result
     * only reaches the logger.
     */
    fun syncDataWithWear() = wearViewModel.syncData()


    fun setHomeState(state: HomeState) {
        homeSearchAndFilterDelegate.forceSearchState(state)
    }

    /**
     * If the takeover source emits nothing within 10 seconds, the stream fails with a
     * TimeoutException instead of waiting.
     */
    fun checkForTakeover() = phoneOpportunitiesRepository.getValidTakeover().timeout(10, TimeUnit.SECONDS)

    /**
     * any() is true for a non-empty collection, so one unsatisfied consent is enough to show the
     * screen; an empty result gives false.
     */
    fun shouldShowConsentsScreen(): Single<Boolean> =
        consentRepository.getUnsatisfiedConsents().map { it.any() }
}
