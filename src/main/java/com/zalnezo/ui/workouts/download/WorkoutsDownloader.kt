/*
 * Loads the workout for a registering presenter's non-empty workout id, then either passes it to
 * the presenter for downloading or reports the download as finished. Progress, finish, error and
 * network callbacks from the download contract are forwarded to the repository. Network-state
 * updates are posted to the main-thread scheduler. Subscriptions live in one CompositeDisposable,
 * which deRegister disposes while also dropping the presenter.
 */
package com.zalnezo.ui.workouts.download

import com.zenderio.toolkit.kotlin.Utils.extensions.asString
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.utils.downloader.DPresenter
import com.zalnezo.utils.downloader.DownloadContract
import com.zalnezo.utils.downloader.DownloadData
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import unnamed.Logger

/**
 * A class for downloading workouts on behalf of a registered [WorkoutDataPresenter].
 */
class WorkoutsDownloader @Inject constructor(private val workoutsRepository: WorkoutsRepository,
                                             private val downloadDataProvider: IWorkoutDownloadDataProvider) : DownloadContract, DownloadData {
    private var dataPresenter: WorkoutDataPresenter? = null



    override fun register(presenter: DPresenter) {
        // Any DPresenter that is not a WorkoutDataPresenter makes this cast throw a
        // ClassCastException.
        register(presenter as WorkoutDataPresenter)
    }

    override fun updateProgress(progress: Double) {
        workoutsRepository.updateProgress(progress)
    }

    override fun onDownloadFinish() {
        Logger.d("Download finished Time: ${Date().asString()}")
        workoutsRepository.onDownloadFinish()

    }

    override fun onFatalError(error: Throwable) {
        workoutsRepository.onFatalError(error)
    }

    override fun onNonFatalError(error: Throwable) {
        workoutsRepository.onNonFatalError(error)
    }

    override fun onNetworkStateChange(isConnected: Boolean) {
        // Posts the repository update to the main-thread scheduler instead of running it on the
        // calling thread.
        scheduler.scheduleDirect {
            workoutsRepository.onNetworkStateChange(isConnected)
        }
    }

    /**
     * Set by the query's item callback and read by its completion callback, so an item must arrive
     * before completion.
     */
    private lateinit var currentWorkout: WorkoutDomainModel


    /**
     * Its used to manage the download subscriptions
     */
    private val disposable = CompositeDisposable()

    /**
     * The main scheduler to observer on
     */
    private var scheduler: Scheduler = AndroidSchedulers.mainThread()



    fun register(dataPresenter: WorkoutDataPresenter) {
        this.dataPresenter = dataPresenter
        // A null or empty id loads nothing, but the presenter stays registered.
        dataPresenter.workoutId?.let {
            if(it.isNotEmpty()) downloadFile(it)
        }
    }


    /**
     * Method specific to [DownloadContract] implementation for disposing stuff.
     */
    override fun deRegister() {
        disposable.dispose()
        dataPresenter = null
    }

    /**
     * Negates the provider's answer, so true means the workout can be treated as already
     * available.
     */
    private fun downloadNotRequired(workout: WorkoutDomainModel) = !downloadDataProvider.isDownloadRequired(workout)

    /**
     * Loads the [WorkoutDomainModel] with the given id. If it needs downloading and isn't finished, it is passed to
     * [WorkoutDataPresenter.downloadWorkouts] of the [dataPresenter], otherwise the download is finished.
     */
    private fun downloadFile(workoutId: String) {
        // The query is subscribed on the IO scheduler with no observeOn, so the callbacks below
        // are not moved to the main thread.
        disposable.add(workoutsRepository.get(workoutId).subscribeOn(Schedulers.io()).subscribe({
            currentWorkout = it
        }, {
            it.printStackTrace()
            // A failed lookup is reported to the repository as a fatal error.
            onFatalError(it)
        }, {
            // Only a workout that needs downloading and is not yet finished goes to the presenter;
            // for example, a required but finished workout goes to onDownloadFinish.
            if (!downloadNotRequired(currentWorkout) && currentWorkout.finished.not()) {
                // If deRegister has cleared the presenter, nothing is downloaded and no finish is
                // reported.
                dataPresenter?.downloadWorkouts(currentWorkout)
            } else {
                onDownloadFinish()
            }
        }))
    }
}
