/*
 * Runs as a Hilt-injected Android service that fetches a workout's missing media files and reports
 * progress to the injected downloader. downloadWorkouts builds a deduplicated, priority-sorted
 * list and hands it to downloadFiles. combinedDownload requests every URL, writes each response
 * body to the workout video directory through doDownload, and merges the results with at most five
 * running at once. Each saved file advances the percentage shown to the downloader and the
 * notification, while completion and fatal errors are handled on the main thread.
 */
package com.zalnezo.ui.workouts.download

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zalnezo.data.download.DownloadsModel
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.utils.downloader.DownloadContract
import com.zalnezo.utils.downloader.DownloadData
import com.zalnezo.utils.downloader.DownloadService
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.extensions.toFileSingle
import com.zalnezo.utils.extensions.workoutVideoDirectory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.ResponseBody

@AndroidEntryPoint
class WorkoutDownloadService : Hilt_WorkoutDownloadService(), WorkoutDataPresenter {

    companion object {

        private const val keyCompletedWorkoutId = "keyCompletedWorkoutId"

        fun intent(context: Context, workoutId: String) = Intent(context, WorkoutDownloadService::class.java).apply {
            putExtras(bundleOf(keyCompletedWorkoutId to workoutId))
        }

    }

    @Inject
    lateinit var downloader: WorkoutsDownloader

    override val downloadDelegate: DownloadContract get() = downloader

    override val downloadData: DownloadData get() = downloader

    override var workoutId: String? = null

    @Inject
    lateinit var downloadDataProvider: IWorkoutDownloadDataProvider

    /**
     * mkdir creates only the last directory level. A null fileName makes requireNotNull throw
     * IllegalArgumentException before any file is opened.
     */
    override fun doDownload(responseBody: ResponseBody, currentDownload: DownloadsModel): Single<File> {
        if (!workoutVideoDirectory.exists()) workoutVideoDirectory.mkdir()
        val file = File(workoutVideoDirectory, requireNotNull(currentDownload.fileName))
        return responseBody.byteStream().toFileSingle(file)
    }

    /**
     * Reads the id stored by intent(); a null intent leaves workoutId unchanged.
     */
    override fun onCommandStart(intent: Intent?) {
        intent?.let { workoutId = it.getStringExtra(keyCompletedWorkoutId) }
    }

    /**
     * Only entries with exists == false are fetched, so entries with null are skipped. HashSet.add
     * returns false for a URL already seen, so the first entry per fileUrl is kept; e.g. a video
     * shared by two exercises is downloaded once.
     */
    override fun downloadWorkouts(workout: WorkoutDomainModel) {
        workoutId = workout.id
        val downloads = downloadDataProvider.getAllDownloads(workout)
            .filter { it.exists == false }
        val distinctList = HashSet<String?>()
        val filteredDownloads = downloads.filter { distinctList.add(it.fileUrl) }.sortedBy { it.downloadType.priority }
        downloadFiles(filteredDownloads)
    }

    override fun combinedDownload(listOfDownloads: List<DownloadsModel>) {

        Executors.newFixedThreadPool(5)

        val downloadObservables = listOfDownloads.map { model ->
            downloadService.download(model.fileUrl).subscribeOn(Schedulers.io())
                .flatMap<File> {
                    var observable = Flowable.empty<File>()
                    // A missing body on a required type throws FatalDownloadError, which ends the
                    // merged stream and reaches onFatalError below.
                    if (it.body() == null && model.downloadType.isRequired()) throw FatalDownloadError(model)
                    // A 403 is reported as a non-fatal error and emits no file, so it never
                    // advances the progress count.
                    if(it.code() == 403) {
                        if(model.downloadType.isNotRequired()) {
                            downloadData.onNonFatalError(FileNotFoundError())
                        } else {
                            downloadData.onNonFatalError(NonFatalDownloadError())
                        }
                    } else if (it.body() != null) {
                        observable = doDownload(it.body()!!, model).toFlowable()
                    }
                    return@flatMap observable
                }
        }

        var completedDownloads = 0.0

        downloadDisposable = Flowable.fromIterable(downloadObservables)
            .flatMap({ it }, 5)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                removeNotification()
                if(it is FatalDownloadError) {
                    downloadData.onFatalError(it)
                }
                it.printStackTrace()
            }
            .doOnComplete {
                removeNotification()
                downloadData.onDownloadFinish()
                downloadDisposable?.safeDispose()
            }
            .subscribe({
                // Counts saved files against the full list size, e.g. 3 of 4 gives 75.0 percent.
                val percentProgress = (++completedDownloads / (listOfDownloads.size)) * 100
                downloadData.updateProgress(percentProgress)
                updateNotificationProgress(percentProgress.toInt())
            }, { })

    }

    override fun onDestroy() {
        downloadDisposable?.safeDispose()
        removeNotification()
        super.onDestroy()
    }

    override fun downloadParallel(): Boolean = true

}
