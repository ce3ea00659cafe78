package com.zalnezo.utils.downloader

/**
 * Receives the progress and outcome of a download run.
 */
interface DownloadData {
    /**
     * Percent of the files done, 0 to 100.
     */
    fun updateProgress(progress: Double)

    fun onDownloadFinish()

    fun onFatalError(error: Throwable)

    fun onNonFatalError(error: Throwable)

    fun onNetworkStateChange(state: Boolean)
}
