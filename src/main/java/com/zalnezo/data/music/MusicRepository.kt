/*
 * Gives access to music settings and Spotify-backed playlist data by combining key-value flags in
 * SharedData, a local store of recently played playlists, and the Spotify auth and content
 * sources. Most content calls first check spotifyEnabled and fail at once with a "NO DATA" error
 * when it is false. Otherwise they wait on an auth stream and then query content. An auth run
 * started with force also updates spotifyEnabled. The current playlist keys written by
 * saveInRecent are removed again by logout, clear and invalidateCurrent, which each drop an
 * overlapping set of stored entries.
 */
package com.zalnezo.data.music

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.music.local.MusicLocalDataSource
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.PlaylistsContainer
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.music.model.TrainerPlaylistState
import com.zalnezo.data.music.provider.spotify.SpotifyAuth
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.music.provider.spotify.SpotifyContent
import com.zalnezo.data.music.provider.spotify.SpotifyStatus
import com.zalnezo.data.music.provider.spotify.isSpotifyConnected
import com.zalnezo.data.music.provider.spotify.isSpotifyConnectionValid
import com.zalnezo.data.settings.SettingIdentifier
import com.zalnezo.shared.R

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusicRepository @Inject constructor(
    val recentMusicLocal: MusicLocalDataSource,
    val sharedData: SharedData,
    val spotifyAuth: SpotifyAuth,
    val spotifyContent: SpotifyContent
) {

    /**
     * Kept under a fixed key, and reads false until a value has been saved.
     */
    var shuffle: Boolean
        set(value) { sharedData.saveBoolean("keyMusicShuffle" to value) }
        get() = sharedData.getBoolean("keyMusicShuffle", false)

    /**
     * Reading goes through isSpotifyConnected on the shared data. Writing stores the value under
     * the name of the settings identifier for settingsSpotify, and the write is skipped if that
     * lookup gives NONE.
     */
    var spotifyEnabled: Boolean
        get() = sharedData.isSpotifyConnected()
        set(value) = SettingIdentifier.forIdRes(R.id.settingsSpotify).let { id ->
            if (id != SettingIdentifier.NONE) sharedData.saveBoolean(id.name to value)
        }

    /**
     * Signs out of Spotify, then removes the enabled flag under both the identifier name and the
     * numeric id string, along with the stored tokens, the expiry and the current playlist keys.
     */
    fun logout() {
        spotifyAuth.logout()
        sharedData.run {
            SettingIdentifier.forIdRes(R.id.settingsSpotify).let { id ->
                if (id != SettingIdentifier.NONE) remove(id.name)
            }
            remove(R.id.settingsSpotify.toString())
            remove("keySpotifyAccessToken")
            remove("keySpotifyRefreshToken")
            remove("keySpotifyTokenExpire")
            remove("keySpotifyPlaylistID")
            remove("keySpotifyPlaylistUserID")
        }
    }

    fun saveInRecent(playlistInfo: PlaylistInfo): Completable {
        // This write happens when the method is called, even if the returned Completable is never
        // subscribed. A missing author or author id is stored as an empty string.
        sharedData.saveString("keySpotifyPlaylistID" to playlistInfo.id, "keySpotifyPlaylistUserID" to (playlistInfo.author?.authorId ?: ""))
        return recentMusicLocal.save(playlistInfo)
    }

    fun getRecentlyPlayed(): Flowable<List<PlaylistInfo>> =
        if (spotifyEnabled) recentMusicLocal.get()
        else Flowable.error(Throwable("NO DATA"))

    // Property form for the callers that read it as a property.
    @get:JvmName("recentlyPlayedFlowable")
    val recentlyPlayed: Flowable<List<PlaylistInfo>> get() = getRecentlyPlayed()

    fun invalidateCurrent() {
        sharedData.run {
            remove("keySpotifyPlaylistID")
            remove("keySpotifyPlaylistUserID")
        }
    }

    /**
     * Unlike invalidateCurrent, this also clears the local store of recently played playlists.
     */
    fun clear() {
        recentMusicLocal.clear()
        sharedData.run {
            remove("keySpotifyPlaylistID")
            remove("keySpotifyPlaylistUserID")
        }
    }

    /**
     * Only a forced start changes spotifyEnabled: each emitted status sets it to true and an error
     * sets it to false, and the error still reaches the subscriber.
     */
    fun startAuth(delegate: SpotifyAuthDelegate, force: Boolean = false): Flowable<SpotifyStatus> =
        spotifyAuth
            .startAuth(delegate, force)
            .doOnNext { if (force) spotifyEnabled = true }
            .doOnError { if (force) spotifyEnabled = false }

    fun getPlaylistTracks(delegate: SpotifyAuthDelegate, playlistInfo: PlaylistInfo, offset: Int = 0): Flowable<Playlist> =
        if (spotifyEnabled)
            /**
             * switchMap drops the previous content request whenever auth emits a new status, so
             * only the latest status feeds results.
             */
            startAuth(delegate).switchMap {
                spotifyContent.getPlaylistTracks(playlistInfo, offset)
            }
        else Flowable.error(Throwable("NO DATA"))

    fun getUserPlaylists(delegate: SpotifyAuthDelegate): Flowable<List<PlaylistInfo>> = if (spotifyEnabled)
        startAuth(delegate).switchMap {
            spotifyContent.getUserPlaylists()
        }
    else Flowable.error(Throwable("NO DATA"))

    /**
     * Runs whether or not spotifyEnabled is set. firstOrError takes the first auth emission and
     * fails with NoSuchElementException if the auth stream completes empty.
     */
    fun getUserPlaylistExtraData(delegate: SpotifyAuthDelegate, playlistInfo: TrainerPlaylist): Single<TrainerPlaylist> =
        spotifyAuth
            .tryAuth(delegate)
            .firstOrError()
            .flatMap {
                spotifyContent.getTrainerPlaylistDetails(playlistInfo)
            }

    /**
     * Like unFollowPlaylist, this takes only the first auth emission and turns it into one content
     * call.
     */
    fun followPlaylist(delegate: SpotifyAuthDelegate, playlistUserID: String?, playlistID: String?): Single<TrainerPlaylistState> =
        if (spotifyEnabled)
            spotifyAuth
                .tryAuth(delegate)
                .firstOrError()
                .flatMap {
                    spotifyContent.followPlaylist(playlistUserID, playlistID)
                }
        else Single.error(Throwable("NO DATA"))

    fun unFollowPlaylist(delegate: SpotifyAuthDelegate, playlistUserID: String?, playlistID: String?): Single<TrainerPlaylistState> =
        if (spotifyEnabled)
            spotifyAuth
                .tryAuth(delegate)
                .firstOrError()
                .flatMap {
                    spotifyContent.unFollowPlaylist(playlistUserID, playlistID)
                }
        else Single.error(Throwable("NO DATA"))

    fun isSpotifyConnectionValid() = sharedData.isSpotifyConnectionValid()

    /**
     * Uses the same gating and switchMap pattern as getPlaylistTracks, passing the query and
     * offset through unchanged.
     */
    fun searchPlaylists(delegate: SpotifyAuthDelegate, query: String, offset: Int = 0): Flowable<PlaylistsContainer> =
        if (spotifyEnabled) startAuth(delegate).switchMap { spotifyContent.searchPlaylists(query, offset) }
        else Flowable.error(Throwable("NO DATA"))
}
