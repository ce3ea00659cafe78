/*
 * Forwards a workout problem report unchanged to WorkoutFeedbackRepository and returns the
 * repository's Completable for the caller to subscribe to and handle completion or failure.
 */
package com.zalnezo.ui.workoutfeedback

import androidx.lifecycle.ViewModel
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository
import com.zalnezo.data.workoutfeedback.models.WorkoutProblem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import javax.inject.Inject

@HiltViewModel
class ReportProblemViewModel @Inject constructor(
    private val workoutFeedbackRepository: WorkoutFeedbackRepository
) : ViewModel() {

    internal fun reportProblem(workoutId: String, workoutProblem: WorkoutProblem): Completable =
        workoutFeedbackRepository.reportProblem(workoutId, workoutProblem)
}
