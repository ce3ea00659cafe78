package com.zalnezo.ui.workouts.download

import com.zalnezo.di.ServiceProvider

/** The download service's host (OpportunityActivity): the service calls plus the finished event. */
interface DownloadServiceProvider : ServiceProvider {

    override fun onEvent(event: ServiceProvider.UiEvents) {
        when (event) {
            is UiEvents.OnDownloadFinished -> onDownloadFinished(event.id)
            else -> super.onEvent(event)
        }
    }

    fun onDownloadFinished(id: String)

    sealed class UiEvents {
        data class OnDownloadFinished(val id: String) : ServiceProvider.UiEvents
    }
}
