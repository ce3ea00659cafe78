/*
 * Adds run events to ServiceProvider: onEvent sends StartRun and PlayRunInfo to the two abstract
 * methods and passes every other event to the inherited handling.
 */
package com.zalnezo.ui.run

import com.zalnezo.data.run.RunLocationType
import com.zalnezo.di.ServiceProvider

interface RunServiceProvider : ServiceProvider {

    override fun onEvent(event: ServiceProvider.UiEvents) {
        when (event) {
            is UiEvents.StartRun -> {
                startRun(event.completedExerciseId, event.runLocationType)
            }
            is UiEvents.PlayRunInfo -> {
                playRunInfo()
            }
            else -> super.onEvent(event)
        }
    }

    fun startRun(completedExerciseId: String, runLocationType: RunLocationType)

    fun playRunInfo()

    sealed class UiEvents {
        // These implement ServiceProvider.UiEvents, not the enclosing sealed class, so they can go
        // through onEvent.
        data class StartRun(val completedExerciseId: String, val runLocationType: RunLocationType): ServiceProvider.UiEvents
        data object PlayRunInfo: ServiceProvider.UiEvents
    }

}
