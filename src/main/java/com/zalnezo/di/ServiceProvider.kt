/*
 * Defines a contract for controlling a service from the UI. Callers pass a UiEvents value to
 * onEvent, which dispatches it to the matching start, stop, pause, resume, bind or unbind method.
 */
package com.zalnezo.di

interface ServiceProvider {

    // Protocol implementation ...
    interface UiEvents {
        data object StartService: UiEvents
        data object StopService: UiEvents
        data class PauseService(val complete: Boolean): UiEvents
        data object ResumeService: UiEvents
        data object UnBindService: UiEvents
        data object BindService: UiEvents
    }

    // The connection that bindService and unBindService hand to the platform.
    val connection: ServiceConnectionProvider

    fun startService(): Boolean
    fun stopService()
    fun pauseService(complete: Boolean)
    fun resumeService()
    fun bindService()
    fun unBindService()

    // Handle protocol
    fun onEvent(event: UiEvents) {
        // The when is used as a statement, so the Boolean from startService is discarded. UiEvents
        // is not sealed, so any event type not matched here is ignored.
        when (event) {
            is UiEvents.StartService -> startService()
            is UiEvents.StopService -> stopService()
            is UiEvents.PauseService -> pauseService(event.complete)
            is UiEvents.ResumeService -> resumeService()
            is UiEvents.UnBindService -> unBindService()
            is UiEvents.BindService -> bindService()
        }
    }
}
