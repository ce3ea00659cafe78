/*
 * Wraps an ExoPlayer so it can be torn down and rebuilt while keeping its media list, position and
 * play intent. MediaPlayer holds the caller-facing state (playWhenReady, the reset flags and the
 * state subject) and hands player construction, media loading and release to the inner
 * PlaybackManager, which callers reach through playback. The constructor builds the player at
 * once; load or stream then prepares it, and releasePlayer saves window, position and play intent
 * so the next initializePlayer restores them. ExoPlayer state changes are mapped and pushed into
 * playbackStateSubject.
 */
package com.zalnezo.utils.exoplayer

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import unnamed.Logger

class MediaPlayer private constructor(
    private val context: Context,
    private var playWhenReady: Boolean,
    private val loopVideo: Boolean,
    private val mVideoView: PlayerView?
) {
    /**
     * Null while the player is released; every use goes through safe calls, so player calls made
     * in that time are skipped.
     */
    var exoPlayer: ExoPlayer? = null
    var trackSelector: DefaultTrackSelector? = null

    /**
     * Passed as the resetState argument of every prepare call; nothing in this class sets it, so
     * it stays false.
     */
    var resetState = false
        private set
    /**
     * Starts true so the first prepare starts at the default position; pause sets it false for
     * good, so later prepare calls keep the current position instead.
     */
    var resetPosition = true
        private set
    /**
     * The last built source, kept so initializePlayer can prepare it again after a release.
     */
    private var mediaSource: MediaSource? = null

    /**
     * Starts at NOT_INITIALIZED so subscribers get a value before the player reports any state;
     * the subject replays the latest state to each new subscriber.
     */
    var playbackStateSubject: BehaviorSubject<PlaybackState> =
        BehaviorSubject.createDefault(PlaybackState.NOT_INITIALIZED)
        private set

    private val playbackManager: PlaybackManager by lazy {
        PlaybackManager()
    }

    /**
     * A new MediaPlayer is initialized straight away but has no media until load or stream is
     * called.
     */
    init {
        initializePlayer()
    }

    /**
     * Releases only when initialized, whereas releasePlayer runs the release path every time; on a
     * released player that path skips the ExoPlayer block because exoPlayer is null.
     */
    fun pauseAndRelease() {
        if (playbackManager.isInitialized()) {
            playbackManager.releasePlayer()
        }
    }

    fun releasePlayer() {
        playbackManager.releasePlayer()
    }

    fun initializePlayer() {
        if (!playbackManager.isInitialized()) {
            playbackManager.initializePlayer()
        }
    }

    /**
     * Exposes the manager only through the Playback interface, whose loaders return it for
     * chaining.
     */
    val playback: Playback
        get() = playbackManager

    /**
     * Acts only if play was requested; clearing resetPosition makes any later load or stream keep
     * the current position.
     */
    fun pause() {
        if (playWhenReady) {
            playWhenReady = false
            resetPosition = false
            exoPlayer?.playWhenReady = false
        }
    }

    fun play() {
        // A released player is rebuilt with the stored playWhenReady, which this branch sets
        // first.
        if (!playbackManager.isInitialized()) {
            playWhenReady = true
            playbackManager.initializePlayer()
        } else {
            // Keeps the stored flag in step with the player.
            if (exoPlayer?.playWhenReady == false) {
                playWhenReady = true
                exoPlayer?.playWhenReady = true
            }
        }
    }

    fun restartPlayback() {
        if (getCurrentPlaybackState() == PlaybackState.FINISHED) {
            playWhenReady = true
            playbackManager.restartPlayback()
        }
    }

    fun unMute() {
        exoPlayer?.volume = 1f
    }

    fun mute() {
        exoPlayer?.volume = 0f
    }

    /**
     * Prefers the live player's flag; while released it returns the intent saved at release. It
     * reports the play request, so it stays true while buffering.
     */
    fun isPlaying(): Boolean {
        return exoPlayer?.playWhenReady ?: playWhenReady
    }

    /**
     * The inner return gives NOT_INITIALIZED while the player is released; otherwise the ExoPlayer
     * state number goes through fromState.
     */
    fun getCurrentPlaybackState(): PlaybackState {
        return PlaybackState.fromState(exoPlayer?.playbackState ?: return PlaybackState.NOT_INITIALIZED)
            ?: PlaybackState.NOT_INITIALIZED
    }

    inner class PlaybackManager : Playback, AnalyticsListener {

        /**
         * Window and position saved by releasePlayer and restored by initializePlayer; loading new
         * media zeroes both.
         */
        private var playbackPosition: Long = 0
        private var currentWindow: Int = 0
        private var isInitialized = false

        private fun buildAssetsMediaSource(vararg uriList: String): MediaSource {
            val uris = uriList.map { Uri.parse("asset:///$it") }.toTypedArray()
            return buildMediaSource(*uris)
        }

        private fun buildUrlStreamMediaSource(vararg uris: String): MediaSource {
            val list = uris.map {
                val uri = Uri.parse(it)
                uri
            }.toTypedArray()
            return buildMediaSource(*list)
        }

        private fun buildFileMediaSource(vararg filesList: File): MediaSource {
            val uriList = filesList.map { file ->
                val uri = Uri.fromFile(file)
                uri
            }.toTypedArray()
            return buildMediaSource(*uriList)
        }

        /**
         * Each URI becomes a progressive source sharing one data source factory, and all are
         * wrapped in one concatenating source, so several inputs play back to back as windows 0,
         * 1, 2 of a single playlist.
         */
        private fun buildMediaSource(vararg uris: Uri): MediaSource {
            val userAgent = Util.getUserAgent(context, context.packageName)
            val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
            val list = uris.map { uri ->
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }.filterNotNull().toTypedArray()
            return ConcatenatingMediaSource(*list)
        }

        private fun buildRawMediaSource(vararg rawList: Int): MediaSource {
            val uriList = rawList.map { rawResId ->
                RawResourceDataSource.buildRawResourceUri(rawResId)
            }.toTypedArray()
            return buildMediaSource(*uriList)
        }

        fun isInitialized(): Boolean {
            return isInitialized
        }

        /**
         * Each loader replaces the stored source and zeroes the saved window and position. While
         * exoPlayer is null, prepare is skipped and initializePlayer prepares the stored source
         * later.
         */
        override fun stream(vararg urls: String): Playback {
            mediaSource = buildUrlStreamMediaSource(*urls)
            playbackPosition = 0
            currentWindow = 0
            exoPlayer?.prepare(mediaSource!!, resetPosition, resetState)
            return this
        }

        override fun load(vararg files: File): Playback {
            mediaSource = buildFileMediaSource(*files)
            playbackPosition = 0
            currentWindow = 0
            exoPlayer?.prepare(mediaSource!!, resetPosition, resetState)
            return this
        }

        override fun load(vararg assets: String): Playback {
            mediaSource = buildAssetsMediaSource(*assets)
            playbackPosition = 0
            currentWindow = 0
            exoPlayer?.prepare(mediaSource!!, resetPosition, resetState)
            return this
        }

        override fun load(vararg rawList: Int): Playback {
            mediaSource = buildRawMediaSource(*rawList)
            playbackPosition = 0
            currentWindow = 0
            exoPlayer?.prepare(mediaSource!!, resetPosition, resetState)
            return this
        }

        fun restartPlayback() {
            // Seeks to the start of the first window of the media list.
            exoPlayer?.seekTo(0, 0)
            // Applies the flag that MediaPlayer.restartPlayback has just set to true.
            exoPlayer?.playWhenReady = playWhenReady
        }

        /**
         * Listeners are attached before prepare, so the state changes caused by preparing reach
         * playbackStateSubject. The seek after prepare restores the window and position saved by
         * releasePlayer.
         */
        fun initializePlayer() {
            trackSelector = DefaultTrackSelector(context)
            exoPlayer = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector!!)
                .build()
            exoPlayer?.addAnalyticsListener(this)
            if (loopVideo) {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            }
            // Hides the view's built-in controls, so playback is driven only through this class.
            mVideoView?.useController = false
            exoPlayer?.addListener(playbackEvent)

            val currentMediaSource = mediaSource
            currentMediaSource?.let { exoPlayer?.prepare(it, resetPosition, resetState) }

            exoPlayer?.playWhenReady = playWhenReady
            exoPlayer?.seekTo(currentWindow, playbackPosition)
            // Clears the saved position once applied, while currentWindow keeps its value until
            // the next release or load.
            playbackPosition = 0

            mVideoView?.player = exoPlayer

            isInitialized = true
        }

        /**
         * The snapshot is taken after stop, and the play flag is copied back to MediaPlayer before
         * release so play and initializePlayer can reuse it.
         */
        fun releasePlayer() {
            mVideoView?.player = null
            exoPlayer?.apply {
                removeAnalyticsListener(this@PlaybackManager)
                stop()
                playbackPosition = this.currentPosition
                currentWindow = this.currentWindowIndex
                // Remember the play state on the MediaPlayer so it survives re-initialization
                this@MediaPlayer.playWhenReady = this.playWhenReady
                removeListener(playbackEvent)
                release()
                clearVideoSurface()
            }
            isInitialized = false
            // Clearing these references is what the isInitialized checks and the safe calls on
            // exoPlayer rely on.
            trackSelector = null
            exoPlayer = null
        }

        /**
         * Load and player errors are only logged; state changes still arrive through
         * playbackEvent.
         */
        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
            Logger.e(error, "video_error_load_error")
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
            super.onPlayerError(eventTime, error)
            Logger.e(error, "video_error_player_error")
        }

        /**
         * Lazy, so the same listener instance is added in initializePlayer and removed in
         * releasePlayer across every rebuild.
         */
        private val playbackEvent by lazy {
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    val state = PlaybackState.fromState(playbackState)
                    playbackStateSubject.onNext(state)
                }
            }
        }
    }

    /**
     * Defaults are no view, paused until play, and repeat on, so media loops unless
     * setRepeat(false) is called.
     */
    class Builder(private val context: Context) {
        private var playWhenReady: Boolean = false
        private var playerView: PlayerView? = null
        private var repeatMedia: Boolean = true

        fun setVideoView(playerView: PlayerView): Builder {
            this.playerView = playerView
            return this
        }

        fun setRepeat(repeatMedia: Boolean): Builder {
            this.repeatMedia = repeatMedia
            return this
        }

        fun setPlayWhenReady(playWhenReady: Boolean): Builder {
            this.playWhenReady = playWhenReady
            return this
        }

        fun build(): MediaPlayer = MediaPlayer(
            context = context,
            mVideoView = playerView,
            playWhenReady = playWhenReady,
            loopVideo = repeatMedia
        )
    }
}
