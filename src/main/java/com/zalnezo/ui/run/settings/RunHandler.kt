/*
 * Turns run lifecycle calls into UI events posted on the injected event bus, and keeps a private
 * run state that only isPaused reads. Starting posts a start event and then resumes. Stopping
 * pauses, then unbinds, then stops the service. finish simply delegates to stopRun.
 */
package com.zalnezo.ui.run.settings

import com.zalnezo.data.run.RunLocationType
import com.zalnezo.di.ServiceProvider
import com.zalnezo.ui.run.RunServiceProvider
import com.zalnezo.ui.run.RunServiceProviderEventBus
import javax.inject.Inject

class RunHandler @Inject constructor(
    private val runServiceProviderEventBus: RunServiceProviderEventBus
) {

    /**
     * Stays NOT_STARTED until the first resume, so isPaused returns false before any run begins.
     */
    private var runState = RunState.NOT_STARTED

    fun startRun(completedExerciseId: String, runLocationType: RunLocationType) {
        onRunServiceEvent(RunServiceProvider.UiEvents.StartRun(completedExerciseId, runLocationType))
        // Resume follows the start event, so the state becomes RUNNING and the service gets its
        // resume event.
        resumeRun()
    }

    fun stopRun() {
        // Pausing with true comes before unbind and stop, so a stopped run is left in the PAUSED
        // state and isPaused then returns true.
        pauseRun(true)
        onRunServiceEvent(ServiceProvider.UiEvents.UnBindService)
        onRunServiceEvent(ServiceProvider.UiEvents.StopService)
    }

    fun pauseRun(resetStartTimeWhileRunning: Boolean) {
        runState = RunState.PAUSED
        onRunServiceEvent(ServiceProvider.UiEvents.PauseService(resetStartTimeWhileRunning))
    }

    fun resumeRun() {
        runState = RunState.RUNNING
        onRunServiceEvent(ServiceProvider.UiEvents.ResumeService)
    }

    fun finish() {
        stopRun()
    }

    fun isPaused(): Boolean {
        return runState == RunState.PAUSED
    }

    private fun onRunServiceEvent(events: ServiceProvider.UiEvents) {
        runServiceProviderEventBus.onEvent(events)
    }

    private enum class RunState {
        RUNNING, NOT_STARTED, PAUSED
    }

}
