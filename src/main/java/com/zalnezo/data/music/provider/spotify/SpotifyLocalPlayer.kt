/*
 * Wraps the Spotify App Remote player for playlist playback and republishes play and pause changes
 * as a stream of Song values. setSpotifyAppRemote must be called first: it takes the player API
 * and subscribes to player state, and every control method does nothing while the player is null.
 * Each state event that changes the track or the pause flag rebuilds currentSong, tags it with the
 * active playlist through a context subscription, and emits it on musicPlayPauseProcessor. Volume
 * requests are coalesced through a Handler, so only the latest queued value is recorded.
 */
package com.zalnezo.data.music.provider.spotify

import android.os.Handler
import android.util.Log

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.music.IMusicControlProvider
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.Song
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.spotify.android.appremote.api.PlayerApi
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.PlayerContext
import com.spotify.protocol.types.Track

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Logger

@Singleton
class SpotifyLocalPlayer @Inject constructor(val sharedData: SharedData,
                                             private val analytics: Analytics) : IMusicControlProvider {
    private var player: PlayerApi? = null
    private var spotifyAppRemote: SpotifyAppRemote? = null
    /**
     * Null means no state event has been seen yet, so the first event always counts as an update.
     */
    var isPaused: Boolean? = null
    private var playlistInfo: PlaylistInfo? = null
    var currentSong: Song? = null
    var currentTrack: Track? = null
    private var playerContextSubscription: Subscription<PlayerContext>? = null

    private var handler = Handler()

    /**
     * Replays the latest Song to new subscribers; it starts with an empty Song, and logout pushes
     * an empty Song again.
     */
    private var musicPlayPauseProcessor: BehaviorProcessor<Song> = BehaviorProcessor.createDefault(Song())

    fun musicPlayPause(): Flowable<Song> {
        return musicPlayPauseProcessor
    }

    private var volume: Float = MAX_VOLUME
    private var currentVolume: Float = MAX_VOLUME

    /**
     * Reads volume when it runs, so several requests queued before it runs record only the last
     * value.
     */
    private val volumeRunnable = Runnable {
        setVolumeInternal(volume)
    }

    override fun volumeMax() {
        setVolume(MAX_VOLUME)
    }

    override fun volumeLow() {
        setVolume(LOW_VOLUME)
    }

    private fun setVolumeInternal(value: Float) {
        Logger.v("Spotify setVolume: $value")
        currentVolume = value
    }

    fun setVolume(value: Float) {
        // A matching value also cancels any queued run: with current 0.7, setVolume(0.2) then
        // setVolume(0.7) before the post runs leaves 0.7.
        if (value == currentVolume) {
            Logger.v("Spotify ignore volume: $value == current")
            handler.removeCallbacks(volumeRunnable)
            return
        }

        Logger.v("Spotify register volume: $value -- current: $currentVolume")
        volume = value
        handler.removeCallbacks(volumeRunnable)
        handler.post(volumeRunnable)
    }

    companion object {
        const val MAX_VOLUME = 0.7F
        const val LOW_VOLUME = 0.2F
        private const val VOLUME_TRANSITION_LIMIT_MILLIS = 400L
    }

    fun setSpotifyAppRemote(appRemote: SpotifyAppRemote?) {
        this.spotifyAppRemote = appRemote
        setupPlayer()
    }

    private fun setupPlayer() {
        this.player = spotifyAppRemote?.playerApi
        player?.let { player ->
            player.subscribeToPlayerState()?.setEventCallback { state ->
                val isTrackUpdate = isPaused == null || isPaused != state?.isPaused || currentTrack?.uri != state?.track?.uri
                if (!isTrackUpdate) { // same pause state and same track: nothing to update
                    return@setEventCallback
                }

                // A new Song is built only when the event carries a track; its album is replaced
                // by the playlist name when a playlist has been started.
                state?.track?.let {
                    currentTrack = it
                    val song = Song.fromSpotifyAppRemote(it)
                    song.album = playlistInfo?.name ?: song.album
                    song.playbackState = PlaybackState.PLAYING
                    currentSong = song

                    // Cancelling first keeps one context subscription at a time; its callback sets
                    // currentPlaylist only when the context URI equals the playlist URL.
                    playerContextSubscription?.cancel()
                    playerContextSubscription = this@SpotifyLocalPlayer.player?.subscribeToPlayerContext()?.setEventCallback { playerContext ->
                        if (playerContext.uri == playlistInfo?.url) {
                            currentSong?.currentPlaylist = playlistInfo
                        }
                    }
                }

                isPaused = state?.isPaused

                // Only an explicit true counts as paused; a null flag takes the playing branch,
                // which tracks a PLAY event and resets volume to maximum.
                if (isPaused == true) {
                    currentSong?.let {
                        it.playbackState = PlaybackState.PAUSED
                        musicPlayPauseProcessor.onNext(it)
                    }
                } else {
                    analytics.track(AnalyticsEvent.PLAY, AnalyticsCategory.SPOTIFY)
                    volumeMax()
                    currentSong?.let {
                        it.playbackState = PlaybackState.PLAYING
                        musicPlayPauseProcessor.onNext(it)
                    }
                }
            }
        }
    }

    fun playerValid(): Boolean {
        return player != null
    }

    fun playMusic(data: PlaylistInfo?, index: Int = 0) {
        player?.let {
            // playlistInfo is stored only when the URL passes valid(), so a rejected call keeps
            // the previous playlist.
            if (data?.url.valid()) {
                playlistInfo = data
                try {
                    it.setShuffle(sharedData.getBoolean("keyMusicShuffle"))
                    // An index of 0 or below plays from the start; a positive index skips to that
                    // position in the playlist.
                    if (index > 0) it.skipToIndex(data?.url, index) else it.play(data?.url)
                    spotifyAppRemote?.connectApi?.connectSwitchToLocalDevice()
                } catch (e: Exception) {
                    Log.d("Spotify", "Play music error: $e")
                }
            }
        }
    }

    fun resumeOrPlay(song: Song? = null) {
        player?.let { player ->
            player.playerState.setResultCallback { state ->
                val track = state.track
                // Starts the song's playlist when no track has been seen yet or the requested
                // song's URL differs from the playing track; otherwise resumes.
                if (currentTrack == null || song != null && song.url != track.uri) {
                    playMusic(song?.currentPlaylist, song?.trackNumber ?: 0)
                } else {
                    player.resume()
                }
            }
        }
    }

    fun pause() {
        player?.let {
            try {
                it.pause()
            } catch (e: Exception) {
                Log.e("Spotify", "Pause error: $e")
            }
        }
    }

    fun skipToPrevious() {
        // runCatching discards any failure, so a skip that throws is silently ignored.
        runCatching { player?.skipPrevious() }
    }

    fun skipToNext() {
        runCatching { player?.skipNext() }
    }

    fun stop() {
        runCatching { player?.pause() }
        // With the player cleared, every control method is a no-op until setSpotifyAppRemote is
        // called again.
        player = null
    }

    fun logout() {
        // Drops any queued volume update and resets subscribers to an empty Song before playback
        // stops and the remote is released.
        handler.removeCallbacks(volumeRunnable)
        musicPlayPauseProcessor.onNext(Song())
        stop()
        spotifyAppRemote = null
    }
}
