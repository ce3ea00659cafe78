/*
 * Loads a completed workout and turns its selected run exercises into the map screen's model. The
 * model holds their positions flattened into one list, the average of their mean paces and a fixed
 * 4f value.
 */
package com.zalnezo.ui.finished.map

import androidx.lifecycle.ViewModel
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.getAllPositionsFlattened
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Flowable
import javax.inject.Inject

@HiltViewModel
class FinishedMapViewModel @Inject constructor(
    private val completedWorkoutRepository: CompletedWorkoutRepository,
): ViewModel() {


    //collect needed data from complete completedWorkout
    fun getUiModel(completedWorkoutId: String?, completedExerciseId: String?): Flowable<FinishedStatsMapUiModel> {
        // A null id yields a Flowable that completes without emitting.
        if (completedWorkoutId == null) {
            return Flowable.empty()
        }
        return completedWorkoutRepository.fetch(completedWorkoutId).toFlowable().flatMap {
            val exercises = arrayListOf<CompletedExercise>()
            it.runExercises.forEach { exercise ->
                if (completedExerciseId == null || exercise.id == completedExerciseId) {
                    exercises.add(exercise)
                }
            }
            val positions = exercises.getAllPositionsFlattened()
            // A missing mean pace counts as 0, so paces 300 and null average to 150. No exercises
            // gives 0.0.
            val pace = if(exercises.isEmpty()) null else {
                exercises.sumOf { it.meanPace ?: 0.0 } / exercises.size
            }
            Flowable.just(FinishedStatsMapUiModel(positions, pace ?: 0.0, 4f))
        }
    }

}
