/*
 * Lets the workout pause screen skip to another exercise through the workout manager. It also
 * emits one-shot UI events for resuming and for showing or hiding progress, which the screen
 * collects from events.
 */
package com.zalnezo.ui.workouts.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.ui.workouts.manager.BaseWorkoutManager
import com.zalnezo.ui.workouts.manager.ProgressInterface

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class WorkoutPauseViewModel @Inject constructor(
    private val workoutManager: BaseWorkoutManager
) : ViewModel() {

    /**
     * A Channel created without a capacity is rendezvous, so each send waits for a collector, and
     * receiveAsFlow hands every event to just one collector.
     */
    private val eventChannel = Channel<ProgressInterface.UiEvents>()
    val events: Flow<ProgressInterface.UiEvents> = eventChannel.receiveAsFlow()

    fun skipToExercise(toExerciseId: String) {
        workoutManager.skipTo(toExerciseId)
    }

    fun resumeFromPause() {
        sendUiEvent(ProgressInterface.UiEvents.ResumeFromPause)
    }

    fun hideProgress() {
        sendUiEvent(ProgressInterface.UiEvents.ChangeProgressVisibility(false))
    }

    fun showProgress() {
        sendUiEvent(ProgressInterface.UiEvents.ChangeProgressVisibility(true))
    }

    /**
     * The send runs in viewModelScope so callers don't suspend, and sends still waiting are
     * cancelled when the ViewModel is cleared.
     */
    private fun sendUiEvent(event: ProgressInterface.UiEvents) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
