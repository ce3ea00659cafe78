/*
 * Drives the workout download service from the UI by sending start, bind, unbind and stop events
 * through the event bus. It also forwards progress, network and error state from the repository.
 * Its only local state is a start timestamp: start, resume and restart set it, while cancel and
 * onDestroy reset it to zero. onDownloadFinished and shouldAutoStart measure elapsed time against
 * that timestamp.
 */
package com.zalnezo.ui.workouts.download

import androidx.lifecycle.ViewModel
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.di.ServiceProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.Logger
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val serviceProviderDelegate: DownloadServiceProviderEventBus,
    private val downloadDataProvider: IWorkoutDownloadDataProvider
) : ViewModel() {

    fun onProgressChange() = workoutsRepository.currentProgress

    fun onNetworkStateChange() = workoutsRepository.networkConnection

    private val disposable = CompositeDisposable()

    private var id: String? = null

    private var downloadTimeMilis: Long = 0

    /**
     * StartService is sent even for a null id; only a non-null id is stored, bound and timed.
     */
    fun startDownload(id: String?) {
        sendDownloadEvent(ServiceProvider.UiEvents.StartService)
        id ?: return
        this.id = id
        sendDownloadEvent(ServiceProvider.UiEvents.BindService)
        downloadTimeMilis = System.currentTimeMillis()
    }

    fun cancelDownload() {
        downloadTimeMilis = 0
        sendDownloadEvent(ServiceProvider.UiEvents.UnBindService)
    }

    fun onDownloadFinished(id: String) {
        val timeToDownloadMilis = System.currentTimeMillis() - downloadTimeMilis
        Logger.v("Time to download: $timeToDownloadMilis")
        sendDownloadEvent(DownloadServiceProvider.UiEvents.OnDownloadFinished(id))
    }

    fun resumeDownload() {
        downloadTimeMilis = System.currentTimeMillis()
        sendDownloadEvent(ServiceProvider.UiEvents.BindService)
    }

    fun onDestroy() {
        downloadTimeMilis = 0
        disposable.clear()
        sendDownloadEvent(ServiceProvider.UiEvents.StopService)
    }

    /**
     * Stops, starts and then binds, in that order, so the service begins afresh, with the timer
     * reset to now.
     */
    fun restartDownload() {
        downloadTimeMilis = System.currentTimeMillis()
        sendDownloadEvent(ServiceProvider.UiEvents.StopService)
        sendDownloadEvent(ServiceProvider.UiEvents.StartService)
        sendDownloadEvent(ServiceProvider.UiEvents.BindService)
    }

    fun isMandatoryDownloaded(workout: WorkoutDomainModel) = downloadDataProvider.isMandatoryDownloaded(workout)

    fun isNotMandatoryDownloaded(workout: WorkoutDomainModel) = downloadDataProvider.isNotMandatoryDownloaded(workout)

    fun isNonFatalError() = workoutsRepository.isNonFatalError

    private fun sendDownloadEvent(event: ServiceProvider.UiEvents) = serviceProviderDelegate.onEvent(event)

    /**
     * True when at most 30000 ms have passed since the timestamp, e.g. 12000 ms after
     * startDownload. After cancelDownload or onDestroy the timestamp is 0, so the elapsed value
     * equals the current epoch time and the result is false.
     */
    fun shouldAutoStart(): Boolean {
        val timeToDownloadMilis = System.currentTimeMillis() - downloadTimeMilis
        Logger.v("Time to download: $timeToDownloadMilis")
        return timeToDownloadMilis <= 30 * 1000
    }

}
