/*
 * Defines the contract for a progress display driven by events. onEvent maps each UiEvents subtype
 * to the matching abstract method and passes on its payload. Senders therefore only build event
 * objects, and implementors only supply the handlers.
 */
package com.zalnezo.ui.workouts.manager

interface ProgressInterface {
    fun onEvent(event: UiEvents) {
        // The when is exhaustive over the sealed interface, so a new event subtype fails to
        // compile until it gets a branch here.
        when (event) {
            is UiEvents.ResumeUiFromPause -> resumeUiFromPause()
            is UiEvents.ResumeFromPause -> resumeFromPause()
            is UiEvents.ShowError -> showError(event.throwable)
            is UiEvents.ResetProgress -> resetProgress()
            is UiEvents.ChangeProgressVisibility -> changeProgressVisible(event.visible)
            is UiEvents.UpdateProgress -> updateProgress(event.progress)
            is UiEvents.ConstructProgress -> constructProgress(event.splits)
        }
    }

    fun resumeUiFromPause()
    fun resumeFromPause()
    fun showError(throwable: Throwable)
    fun resetProgress()
    fun changeProgressVisible(visible: Boolean)
    fun updateProgress(progress: Double)
    /**
     * One length per section, in the order the sections are shown.
     */
    fun constructProgress(splits: List<Int>)

    sealed interface UiEvents {
        data object ResumeUiFromPause : UiEvents
        data object ResumeFromPause : UiEvents
        data class ShowError(val throwable: Throwable) : UiEvents
        data object ResetProgress : UiEvents
        data class ChangeProgressVisibility(val visible: Boolean) : UiEvents
        data class UpdateProgress(val progress: Double) : UiEvents
        data class ConstructProgress(val splits: List<Int>) : UiEvents
    }
}
