/*
 * Wraps the Spotify Web API client behind RxJava streams for reading playlists, searching, loading
 * tracks, enriching trainer playlists and following or unfollowing. Each public method first
 * checks its inputs, then gets a fresh service from getSpotifyApi using the access token stored in
 * SharedData, and falls back to a default value or an error when no token is stored. The list,
 * search and track methods start their blocking request on an io thread as soon as they are
 * called, not when someone subscribes. They push the result on the main thread into a
 * BehaviorProcessor, which replays the latest value to later subscribers.
 */
package com.zalnezo.data.music.provider.spotify

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.PlaylistsContainer
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.music.model.TrainerPlaylistState

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kaaes.spotify.webapi.android.SpotifyApi
import kaaes.spotify.webapi.android.SpotifyService

import unnamed.Logger

@Singleton
class SpotifyContent @Inject constructor(
        val sharedData: SharedData
        ,val spotify: SpotifyAuth
        ) {
    /**
     * Spotify Interface
     */
    private fun getSpotifyApi(): SpotifyService? {
        // A missing or invalid stored token yields null, which every caller treats as not
        // connected; otherwise a new SpotifyApi is built on each call.
        return (sharedData.getString("keySpotifyAccessToken","") ?: "").let { token ->
            if (!token.valid()) return@let null
            SpotifyApi().let {
                it.setAccessToken(token)
                it.service
            }
        }
    }

    fun getUserPlaylists(): Flowable<List<PlaylistInfo>> {
        // With no token this returns a one-item stream holding an empty list, not an error.
        return getSpotifyApi()?.let { api ->
            BehaviorProcessor.create<List<PlaylistInfo>>().let processor@{ processor ->
                Flowable.fromCallable({
                    // `api.me` is its own blocking request made to get the user id before the
                    // playlists request.
                    return@fromCallable api.getPlaylists(api.me.id)?.items?.let {
                        val result = ArrayList<PlaylistInfo>(it.size)
                        it.forEach { result.add(PlaylistInfo.fromSpotify(it)) }
                        result
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    processor.onNext(result)
                                },
                                { error -> processor.onError(Throwable("ERROR",error)) }
                        )
                // The processor is returned while the request may still be running; subscribers
                // receive the list when it arrives, and failures arrive wrapped in a Throwable
                // whose cause is the original error.
                return@processor  processor
            }
        } ?: Flowable.just(emptyList<PlaylistInfo>())
    }

    /**
     * Search playlists
     */
    fun searchPlaylists(query: String, offset: Int = 0): Flowable<PlaylistsContainer> {
        return getSpotifyApi()?.let { api ->
            BehaviorProcessor.create<PlaylistsContainer>().let processor@{ processor ->
                Flowable.fromCallable({
                    // Both branches share this paging map: the page size is
                    // PlaylistsContainer.ITEMS_LIMIT, and a negative offset is clamped, so an
                    // offset of -5 is sent as 0.
                    val data = mutableMapOf<String,Any>("limit" to PlaylistsContainer.ITEMS_LIMIT)
                    data["offset"] = if (offset < 0) 0 else offset
                    // A valid query searches all public playlists; an invalid query lists the
                    // user's own playlists with the same paging.
                    val pager = if (query.valid())  {
                        api.searchPlaylists(query, data).playlists
                    }
                    else api.getPlaylists(api.me.id, data)
                    return@fromCallable PlaylistsContainer.fromSpotify(pager)
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    processor.onNext(result)
                                },
                                { error -> processor.onError(Throwable("ERROR",error)) }
                        )
                return@processor  processor
            }
        } ?: Flowable.just(PlaylistsContainer(emptyList()))
    }

    fun getPlaylistTracks(playlist: PlaylistInfo, offset: Int = 0): Flowable<Playlist> {
        // Both the playlist id and its author id are needed for the track request, so if either is
        // invalid an empty Playlist is emitted instead.
        if (!playlist.id.valid()) return Flowable.just(Playlist())
        if (!playlist.author?.authorId.valid()) return Flowable.just(Playlist())
        // Unlike the list and search methods, a missing token here gives an error stream rather
        // than an empty value.
        return getSpotifyApi()?.let { api ->
            BehaviorProcessor.create<Playlist>().let processor@{ processor ->
                Flowable.fromCallable({
                    val data = mutableMapOf<String,Any>("limit" to Playlist.ITEMS_LIMIT)
                    data["offset"] = if (offset < 0) 0 else offset
                    return@fromCallable Playlist.fromSpotify(
                            playlist
                            ,api.getPlaylistTracks(
                                    playlist.author?.authorId
                                    ,playlist.id
                                    ,data
                            )
                    )
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result ->
                                processor.onNext(result)
                            },
                            { error -> processor.onError(Throwable("ERROR",error)) }
                    )
                return@processor  processor
            }
        } ?: Flowable.error(Throwable("ERROR"))
    }

    /**
     * Get original playlist details
     */
    fun getTrainerPlaylistDetails(playlist: TrainerPlaylist): Single<TrainerPlaylist> {
        // Without both provider ids the playlist is returned unchanged and no request is made.
        if (!playlist.providerPlaylistId.valid()) return Single.just(playlist)
        if (!playlist.providerUserId.valid()) return Single.just(playlist)
        return getSpotifyApi()?.let {
            Single.create<TrainerPlaylist> { emitter: SingleEmitter<TrainerPlaylist> ->
                val data = mutableMapOf<String,Any>("limit" to Playlist.ITEMS_LIMIT)
                // The fields filter limits the response to the total count and each track's
                // duration, which is all that the song count and duration below need.
                data["fields"] = "total,items(track(duration_ms))"
                //request start
                val tracks = it.getPlaylistTracks(playlist.providerUserId,playlist.providerPlaylistId,data)
                // The check is for the current user only, so at most one flag comes back; an empty
                // response counts as not following.
                val isSaved = it.areFollowingPlaylist(playlist.providerUserId,playlist.providerPlaylistId,it.me.id).firstOrNull() ?: false
                //request end
                val details = Playlist.fromSpotify(PlaylistInfo.fromUser(playlist),tracks)
                Logger.v("Test")
                // The passed-in playlist is mutated in place and emitted, so callers holding the
                // same object see the new count, duration and state.
                playlist._songCount = details.total
                playlist._durationSec = details.durationSec
                playlist._playlistState = if (isSaved) TrainerPlaylistState.FOLLOWING else TrainerPlaylistState.NOT_FOLLOWING
                // If any request fails, onErrorReturnItem emits the same playlist instead of an
                // error. There is no observeOn, so results arrive on the io thread.
                emitter.onSuccess(playlist)
            }.onErrorReturnItem(playlist)
                    .subscribeOn(Schedulers.io())
        } ?: Single.just(playlist)
    }

    /**
     * Follow a playlist and return the success or fail status
     */
    fun followPlaylist(playlistUserID: String?, playlistID: String?): Single<TrainerPlaylistState> {
        // Invalid ids map to NOT_CONNECTED, while a missing token gives an error stream.
        if (!playlistUserID.valid() || !playlistID.valid()) return Single.just(TrainerPlaylistState.NOT_CONNECTED)
        return getSpotifyApi()?.let { api ->
            Single.create<TrainerPlaylistState> {
                // This call blocks on the io thread; if it throws, Single.create passes the
                // exception to the subscriber as an error, so FOLLOWING is emitted only after the
                // request succeeds.
                api.followPlaylist(playlistUserID,playlistID)
                it.onSuccess(TrainerPlaylistState.FOLLOWING)
            }.subscribeOn(Schedulers.io())
        } ?: Single.error(Throwable("ERROR"))
    }

    /**
     * Unfollow a playlist and return the success or fail status
     */
    fun unFollowPlaylist(playlistUserID: String?, playlistID: String?): Single<TrainerPlaylistState> {
        if (!playlistUserID.valid() || !playlistID.valid()) return Single.just(TrainerPlaylistState.NOT_CONNECTED)
        return getSpotifyApi()?.let { api ->
            Single.create<TrainerPlaylistState> {
                // As in followPlaylist, NOT_FOLLOWING is emitted only after the unfollow request
                // returns without throwing.
                api.unfollowPlaylist(playlistUserID,playlistID)
                it.onSuccess(TrainerPlaylistState.NOT_FOLLOWING)
            }.subscribeOn(Schedulers.io())
        } ?: Single.error(Throwable("ERROR"))
    }


}
