package com.zalnezo.utils.downloader

/**
 * The side that runs the downloads (the download service); a DownloadContract registers it.
 */
interface DPresenter
