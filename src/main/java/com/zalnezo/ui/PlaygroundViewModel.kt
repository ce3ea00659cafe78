/*
 * Receives the workout and completed-workout repositories through Hilt constructor injection and
 * keeps them next to a fixed workout ID string. It exposes no methods or state.
 */
package com.zalnezo.ui

import androidx.lifecycle.ViewModel
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PlaygroundViewModel @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val completedWorkoutRepository: CompletedWorkoutRepository
) : ViewModel() {

    private val workoutId = "036a1025-bd16-4448-bfd3-b09015834b2a"

}
