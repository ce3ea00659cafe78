/*
 * Queues audio requests of four kinds (raw resource ids, files, asset names and stream URLs) and
 * plays them one request at a time through a single MediaPlayer, which is built when needed. Each
 * add method wraps its input in an AudioRequest and calls playNext when told to interrupt or when
 * the player is not READY. playNext posts the loading of the queue head to the main thread. The
 * playback-state subscription in initPlayer moves the head into playingRequest on READY and calls
 * volumeLow on musicPlayer. On FINISHED it runs that request's completion callback, then either
 * plays the next entry or calls volumeMax once the queue is empty.
 */
package com.zalnezo.data.music

import android.os.Handler
import android.os.Looper
import com.zenderio.toolkit.kotlin.Utils.StackTraceHelper
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.utils.exoplayer.MediaPlayer
import com.zalnezo.utils.exoplayer.PlaybackState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference
import javax.inject.Inject
import unnamed.Logger

class QueueAudioPlayer @Inject constructor(
    private val musicPlayer: IMusicControlProvider,
    private val runSettingsRepository: IRunSettingsRepository
) {

    /**
     * Null until initPlayer builds it, and null again after the posted teardown in releasePlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var disposable: Disposable? = null
    /**
     * The head is the request currently being loaded; it leaves the list only when READY arrives,
     * not when loading starts.
     */
    private val resourceQueue = mutableListOf<AudioRequest>()
    /**
     * Set on READY and read on FINISHED, so completion goes to the request that actually reached
     * READY.
     */
    private var playingRequest: AudioRequest? = null

    init {
        // Builds the player eagerly so that isFinished reads a real playback state before the
        // first request arrives.
        initPlayer()
    }

    fun addStreamToPlayingQueue(
        urls: Array<String?>,
        onPrepared: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        interruptIfPlaying: Boolean = true
    ) {

        // Null entries are dropped; if none remain, nothing is queued and onComplete runs at once
        // on the caller's thread.
        val streamUrls = urls.filterNotNull().toTypedArray()
        if (streamUrls.valid()) {
            resourceQueue.add(
                AudioRequest.UrlStreamResource(
                    assets = streamUrls,
                    onPrepared = SoftReference(onPrepared),
                    onCompleted = SoftReference(onComplete)
                )
            )
            // With interruptIfPlaying false while a clip is READY, the request just waits; the
            // FINISHED handler later plays it in queue order.
            if (interruptIfPlaying || isFinished()) {
                playNext()
            }
        } else {
            onComplete?.invoke()
        }
    }

    fun addToPlayingQueue(
        files: Array<File?>,
        onPrepared: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        interruptIfPlaying: Boolean = true
    ) {

        // Missing files are filtered out too, so [a, null, missing] becomes [a], and an
        // all-missing array goes straight to onComplete.
        val audioFiles = files.filterNotNull()
            .filter { it.exists() }
            .toTypedArray()

        if (audioFiles.valid()) {
            resourceQueue.add(
                AudioRequest.FileResource(
                    files = audioFiles,
                    onPrepared = SoftReference(onPrepared),
                    onCompleted = SoftReference(onComplete)
                )
            )


            Logger.tag("CUES_PLAY").v(null, "playing cue: finished: ${isFinished()} - interrupt: $interruptIfPlaying")
            if (interruptIfPlaying || isFinished()) {
                playNext()
            }
        } else {
            onComplete?.invoke()
        }
    }

    fun addToPlayingQueue(
        assets: Array<String?>,
        onPrepared: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        interruptIfPlaying: Boolean = true
    ) {

        val audioAssets = assets.filterNotNull().toTypedArray()
        if (audioAssets.valid()) {
            resourceQueue.add(
                AudioRequest.AssetResource(
                    assets = audioAssets,
                    onPrepared = SoftReference(onPrepared),
                    onCompleted = SoftReference(onComplete)
                )
            )
            if (interruptIfPlaying || isFinished()) {
                playNext()
            }
        } else {
            onComplete?.invoke()
        }
    }

    fun addToPlayingQueue(
        raws: IntArray,
        onPrepared: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        interruptIfPlaying: Boolean = true
    ) {

        // There is no emptiness check here, so an empty IntArray is still queued and loaded.
        resourceQueue.add(
            AudioRequest.RawResource(
                resources = raws,
                onPrepared = SoftReference(onPrepared),
                onCompleted = SoftReference(onComplete)
            )
        )
        if (interruptIfPlaying || isFinished()) {
            playNext()
        }
    }

    /**
     * The lock covers only the read of the head; loading happens later in the posted block. Two
     * calls before READY therefore both load the same head request.
     */
    @Synchronized
    private fun playNext() {
        if (resourceQueue.isNotEmpty()) {
            resourceQueue.firstOrNull()?.let { request ->
                getPlayerOnThread {
                    // Rebuilds the player and its subscription if releasePlayer has cleared them.
                    initPlayer()

                    // The voice setting is read again for every request, so a change applies from
                    // the next clip.
                    if (runSettingsRepository.playVoice()) {
                        mediaPlayer?.unMute()
                    } else {
                        mediaPlayer?.mute()
                    }

                    when(request) {
                        is AudioRequest.RawResource -> {
                            // The spread passes every id of the request to a single load call.
                            mediaPlayer?.playback?.load(*request.resources)
                            mediaPlayer?.play()
                            request.resources.forEach {
                                Logger.v("Playing raw audio: ${applicationContext.resources.getResourceEntryName(it)}")
                            }
                        }
                        is AudioRequest.FileResource -> {
                            mediaPlayer?.playback?.load(*request.files)
                            mediaPlayer?.play()
                            request.files.forEach {
                                Logger.v("Playing file audio: ${it.name}")
                            }
                        }
                        is AudioRequest.AssetResource -> {
                            mediaPlayer?.playback?.load(*request.assets)
                            mediaPlayer?.play()
                            request.assets.forEach {
                                Logger.v("Playing asset audio: $it")
                            }
                        }
                        is AudioRequest.UrlStreamResource -> {
                            // URLs go through stream rather than load.
                            mediaPlayer?.playback?.stream(*request.assets)
                            mediaPlayer?.play()
                            request.assets.forEach {
                                Logger.v("Playing stream audio: $it")
                            }
                        }
                    }
                }
            } ?: releasePlayer() /* no request left, release the player */
        }
    }

    private fun initPlayer() {
        if (mediaPlayer != null) return

        MediaPlayer.Builder(applicationContext)
            .setRepeat(false)
            .build().also {
                mediaPlayer = it

                // distinctUntilChanged stops a repeated READY from removing a second queue entry.
                // observeOn keeps queue changes on the main thread, where the posted actions also
                // run.
                disposable = mediaPlayer
                    ?.playbackStateSubject
                    ?.distinctUntilChanged()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe { state ->

                        val audioRequest = resourceQueue.firstOrNull()

                        when (state){
                            PlaybackState.READY -> {
                                // onPrepared runs before the head is removed; a callback whose
                                // SoftReference was cleared is silently skipped.
                                audioRequest?.onPrepared?.get()?.invoke()
                                playingRequest = audioRequest
                                if (resourceQueue.isNotEmpty()) resourceQueue.removeAt(0)
                                musicPlayer.volumeLow()
                                Logger.v("Audio player media prepared")
                            }
                            PlaybackState.FINISHED -> {
                                // After a clip ends with more queued, playNext loads the next one,
                                // whose READY lowers the music volume again.
                                playingRequest?.onCompleted?.get()?.invoke()
                                if (resourceQueue.isEmpty()) {
                                    musicPlayer.volumeMax()
                                } else {
                                    playNext()
                                }
                            }
                            else -> {}
                        }
                    }
            }
    }

    fun releasePlayer() {
        // The queue is cleared at once on the caller's thread, while the teardown is posted. An
        // add made afterwards posts a playNext block that runs after the teardown and rebuilds the
        // player through initPlayer.
        resourceQueue.clear()

        getPlayerOnThread {
            mediaPlayer?.releasePlayer()
            disposable?.dispose()
            disposable = null
            mediaPlayer = null
        }

        Logger.v("Destroy audio player %s", StackTraceHelper.getInvokingMethodName())
    }

    fun pause() {
        // Music volume is restored right away, before the posted pause runs.
        musicPlayer.volumeMax()
        getPlayerOnThread {
            mediaPlayer?.pause()
        }
        Logger.v("Pause audio player")
    }

    fun play() {
        getPlayerOnThread {
            mediaPlayer?.play()
        }
        Logger.v("Start audio player")
    }

    /**
     * Even calls made on the main thread are deferred, and posted actions run in the order they
     * were posted.
     */
    private fun getPlayerOnThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    }

    fun isFinished() :Boolean {
        // A null player compares null with READY and returns true, and every non-READY state,
        // FINISHED included, also counts as finished.
        return mediaPlayer?.getCurrentPlaybackState() != PlaybackState.READY
    }
}
