package com.zalnezo.utils.downloader

/**
 * Decides what a registered download service fetches.
 */
interface DownloadContract {
    fun register(downloadService: DPresenter)

    fun deRegister()
}
