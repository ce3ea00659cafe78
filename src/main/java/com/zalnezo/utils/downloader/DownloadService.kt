package com.zalnezo.utils.downloader

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.download.DownloadType
import com.zalnezo.data.download.DownloadsModel
import com.zalnezo.di.CommonBinder
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.safeDispose

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.Logger

/**
 * Service for downloading multiple files corresponding to single view.
 * Downloads single/multiple files.
 **/
abstract class DownloadService : Service(), DPresenter {

    companion object {
        /**
         * Reports a failed download as fatal for videos, otherwise as non-fatal so that
         * the next file gets downloaded
         **/
        private fun errorCheck(
            model: DownloadsModel,
            service: DownloadService,
            e: Throwable?
        ) {
            // A failed video stops the sequence. processError then leaves index on the failed
            // file, so a later download(), for example from onRebind, retries that same file.
            if (model.downloadType == DownloadType.VIDEO) {
                service.processError(
                    FatalDownloadError(
                        model
                    )
                )
                // A null body on a video reaches processError a second time, so onFatalError also
                // receives the NullBodyError after the FatalDownloadError.
                if (e is NullBodyError) {
                    service.processError(
                        e
                    )
                }
            } else {
                // Every non-video error, including FileNotFoundError and NullBodyError, becomes a
                // NonFatalDownloadError, so processError skips the file and continues.
                service.processError(
                    NonFatalDownloadError()
                )
            }
        }
    }

    /** [List] of downloads currently how many parts needs to be downloaded **/
    private var listOfDownloads: List<DownloadsModel>? = null
    private var index = 0
    private var downloadHalt = false

    /** Disposable for each parts / file individually needs to download **/
    protected var downloadDisposable: Disposable? = null

    /**
     * Retrofit used to create the [DownloaderService]
     **/
    @Inject
    lateinit var retrofit: Retrofit
    /**
     * Created lazily because retrofit is injected after construction and would not be initialised
     * yet.
     */
    protected val downloadService: DownloaderService by lazy {
        retrofit.create(DownloaderService::class.java)
    }
    private val binder: DownloadBinder by lazy {
        DownloadBinder()
    }

    private val notificationId = 1002
    private val channelId = "puma_trac_download_channel"
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var notificationRemoved = false

    /**
     * Resolved lazily because reading resources needs the service's context, which is not attached
     * at construction.
     */
    private val purpleBrown: Int by lazy {
        ContextCompat.getColor(this, R.color.purple_brown)
    }

    /**
     * subset of [DownloadService] which creates binder access to
     * the implemented classes
     **/
    inner class DownloadBinder : Binder(), CommonBinder {

        override fun getService(): DownloadService = this@DownloadService
    }

    /**
     * Counter of downloaded files used to compute the overall download progress
     **/
    private var progressCount = 1.0

    /**
     * @property registeredReceiver is true while [onOnlineReceiver] is registered
     **/
    private var registeredReceiver = false

    /** Receiver to check if the network is reachable **/
    private lateinit var onOnlineReceiver: BroadcastReceiver
    private lateinit var filter: IntentFilter

    /**
     * This method creates flow and initiates download of each part one after the other
     * and sequentially.
     * Checks if the disposable is already in use and disposes it. Checks the [listOfDownloads]
     * and reports an invalid list as a non-fatal error.
     *
     **/
    private fun download() {
        // Set by onUnbind. This stops a completing request from chaining into the next file after
        // the client has gone.
        if (downloadHalt) return
        // Only one request is in flight at a time. The previous subscription is dropped before a
        // new one starts.
        downloadDisposable?.safeDispose()

        /**
         * Reports an invalid list of downloads
         **/
        if (listOfDownloads.valid().not()) {
            downloadData.onNonFatalError(
                Throwable("List of downloads in invalid")
            )
            return
        }

        /**
         * Checks whether all files in the list are downloaded and if so triggers
         * [downloadData] `onDownloadFinish()`
         **/
        if (index >= (listOfDownloads?.size ?: 0)) {
            // Also reached when the last files were skipped by non-fatal errors, so finish fires
            // even if some files failed.
            downloadData.onDownloadFinish()
            return
        }

        /**
         * Downloads the [DownloadsModel] of [listOfDownloads] at `index` with [downloadService]
         * and saves the [ResponseBody] with [doDownload] on a separate thread.
         *
         * After a successful download the progress is updated on [downloadData] and the
         * next model takes its turn in the download sequence.
         *
         * A 403 response or a missing body is handled as an error; a failed video download
         * is fatal and halts the sequence.
         **/
        listOfDownloads?.get(index)?.run {
            downloadDisposable = downloadService.download(
                fileUrl
            ).flatMap {
                when {
                    // A 403 on a spoken duration file throws FileNotFoundError, and on any other
                    // type it throws NonFatalDownloadError. Exceptions thrown inside flatMap
                    // arrive at the error consumer.
                    it.code() == 403 -> {
                        if (downloadType == DownloadType.SPOKEN_DURATION) {
                            throw FileNotFoundError()
                        }
                        throw NonFatalDownloadError()
                    }
                    // The body is checked here so the !! below cannot throw.
                    it.body() == null -> {
                        throw NullBodyError()
                    }
                    else -> {
                        // doDownload's Single is turned into a one-item Flowable so it fits the
                        // flatMap chain.
                        doDownload(it.body()!!, this).toFlowable()
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // progressCount starts at 1.0, so with 4 files the successes report 25.0,
                        // 50.0, 75.0 and 100.0. Being a Double keeps the division from truncating
                        // to 0.
                        index++
                        downloadData.updateProgress(
                            (progressCount++ / (listOfDownloads?.size ?: 1)) * 100
                        )
                        download()
                    },
                    {
                        errorCheck(
                            this,
                            this@DownloadService,
                            it
                        )
                    }
                )
        }
    }

    /**
     * Handles download errors: fatal errors stop the download, others continue with the next file
     **/
    protected open fun processError(throwable: Throwable) {
        // Fatal errors do not advance index and do not call download(), which halts the sequence
        // on the failing file.
        if (throwable is FatalDownloadError || throwable is NullBodyError) {
            downloadData.onFatalError(throwable)
            Logger.e(throwable, "Error writing the file at index $index")
        } else {
            // Any other error skips the current file before the next download() call.
            index++
            if (throwable is NonFatalDownloadError)
                // Only NonFatalDownloadError is reported. Other throwables, such as
                // FileNotFoundError, skip the file silently.
                downloadData.onNonFatalError(throwable)
            download()
        }
    }

    /**
     * **NonFatalDownloadError**
     * Thrown when the non mandatory file can't read
     **/
    class NonFatalDownloadError : Throwable("The download for non-mandatory files failed")

    /**
     * **FatalDownloadError**
     * Thrown when the mandatory file (file's related to Videos) for a [workout] can't read
     **/
    class FatalDownloadError(private val model: DownloadsModel) :
        Throwable("Downloading mandatory videos failed!") {
        override fun printStackTrace() {
            Logger.e("downloadLink: ${model.fileUrl}, fileLink: ${model.fileName}")
            super.printStackTrace()
        }
    }

    /**
     * **FileNotFoundError**
     * Thrown when a spoken duration file is not found at its URL
     **/
    class FileNotFoundError : Throwable("The download file not found in URL")

    /**
     * **NullBodyError**
     * Thrown when the body comes as null from backend api
     **/
    class NullBodyError : Throwable("Null body on response")

    /**
     * [downloadFiles] accepts [DownloadsModel] and triggers parallel or sequential download on
     * the type [Boolean] of `downloadParallel`
     **/
    open fun downloadFiles(listOfDownloads: List<DownloadsModel>) {
        if (downloadHalt) return
        this.listOfDownloads = listOfDownloads
        index = 0
        progressCount = 1.0
        when {
            downloadParallel().not() -> {
                download()
            }
            else -> {
                combinedDownload(listOfDownloads)
            }
        }
    }

    /**
     * Saves the downloaded [ResponseBody] of the given [DownloadsModel]
     **/
    abstract fun doDownload(
        body: ResponseBody,
        model: DownloadsModel
    ): Single<out Any>

    /**
     * Downloads all files of the list when downloading in parallel
     **/
    protected abstract fun combinedDownload(listOfDownloads: List<DownloadsModel>)

    /**
     * Gets the desired class of [DownloadContract] which needs to be implemented on base class
     **/
    abstract val downloadDelegate: DownloadContract

    /**
     * Gets the desired class of [DownloadData] of [downloadFiles]
     **/
    abstract val downloadData: DownloadData

    /**
     * `downloadParallel` will decide to download in parallel or sequentially
     **/
    abstract fun downloadParallel(): Boolean

    /**
     * [DownloaderService] streams the file at the given `url`
     **/
    interface DownloaderService {
        /**
         * Retrofit hands over the body as a stream instead of buffering the whole file in memory.
         * doDownload must read and close it.
         */
        @Streaming
        @GET
        fun download(
            @Url url: String
        ): Flowable<Response<ResponseBody>>
    }

    /**
     * Forwards the network state to [downloadData]
     **/
    open fun onNetworkStateChange(state: Boolean) {
        downloadData.onNetworkStateChange(state = state)
    }

    /**
     * Registers this service with the delegate and allows downloading again
     *
     * @return [IBinder]
     **/
    override fun onBind(intent: Intent): IBinder {
        downloadDelegate.register(
            downloadService = this
        )
        downloadHalt = false
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        /** @property downloadHalt is true to halt the download process **/
        downloadDelegate.deRegister()
        // Halts and cancels the in-flight file without advancing index, so onRebind restarts at
        // that file.
        downloadHalt = true
        downloadDisposable?.safeDispose()
        unregisterReceiver(onOnlineReceiver)
        // Returning true makes Android call onRebind instead of onBind when a client binds again.
        return true
    }

    override fun onRebind(intent: Intent?) {
        downloadHalt = false
        registerReceiver(onOnlineReceiver, filter)
        // Resumes the sequence at the current index, retrying the file that was cancelled on
        // unbind.
        download()
    }

    /**
     * [bindService] registers [onOnlineReceiver] and this service with the delegate
     **/
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        downloadHalt = false
        registerReceiver(onOnlineReceiver, filter)
        downloadDelegate.register(
            downloadService = this
        )
        return true
    }

    /** create receiver for network status **/
    override fun onCreate() {
        super.onCreate()
        filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        onOnlineReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // With a null context the receiver falls through and reports the network as
                // online.
                context?.run {
                    if (!isOnline) {
                        onNetworkStateChange(false)
                        return
                    }
                }
                onNetworkStateChange(true)
            }
        }
    }

    protected open fun onCommandStart(intent: Intent?) = Unit

    protected fun notify(): Notification? {
        notificationRemoved = false

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(
                    resources.getString(R.string.notification_title_download_workout)
                )
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(null)
                .setColor(purpleBrown)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setColorized(false)

        // Notification channels exist only from Android O. On O and later, a notification posted
        // to a channel that does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerNotificationChannel()
        }

        val notification = notificationBuilder?.build()

        notificationManager?.notify(notificationId, notification)

        return notification
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun registerNotificationChannel() {
        val manager: NotificationManager? =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // The channel is created only once. An existing channel is left as it is, because its
        // settings cannot be changed by recreating it.
        if (manager?.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(
                    channelId,
                    getString(R.string.notification_run_channel_name),
                    NotificationManager.IMPORTANCE_LOW
            )
            // On O and later the channel's sound overrides the builder's, so silencing it here is
            // required as well.
            channel.setSound(null, null)
            manager?.createNotificationChannel(channel)
        }
    }

    fun removeNotification() {
        notificationRemoved = true
        val manager: NotificationManager? =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(notificationId)
    }

    fun updateNotificationProgress(progress: Int) {
        // At 100% or more the notification is cancelled instead of showing a full bar.
        if (progress >= 100) {
            removeNotification()
            return
        }

        notificationBuilder?.setProgress(100, progress, false)
        notificationBuilder?.setContentText("$progress%")
        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From Q the foreground type is passed explicitly, and only when notify() produced a
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notif = notify()
            if (notif != null) {
                startForeground(notificationId, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            }
        } else {
            startForeground(notificationId, notify())
        }

        // Registered on every start command. The overridden registerReceiver records this so
        // unregistering later happens only once.
        registerReceiver(onOnlineReceiver, filter)
        onCommandStart(intent)
        // Android may restart the service with a null intent, which onCommandStart accepts.
        return START_STICKY
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Tracks registration so unregisterReceiver calls the platform only once per registration.
        // A second unregister does nothing instead of throwing.
        registeredReceiver = true
        return super.registerReceiver(receiver, filter)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        /** register receiver is valid **/
        if (registeredReceiver) {
            super.unregisterReceiver(receiver)
            registeredReceiver = false
        }
    }

    override fun onDestroy() {
        downloadDelegate.deRegister()

        downloadDisposable?.dispose()
        // An error while unregistering is logged so it cannot stop onDestroy from reaching
        // super.onDestroy().
        try {
            /** register receiver is valid **/
            if (registeredReceiver) {
                unregisterReceiver(onOnlineReceiver)
            }
        } catch (exception: Exception) {
            Logger.e("receiver not registered!")
        }
        super.onDestroy()
    }
}
