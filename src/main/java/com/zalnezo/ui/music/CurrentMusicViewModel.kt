/*
 * Holds the playlist paging state and the loading flag for the currently playing music screen, and
 * passes playback and logout calls through to the Spotify player. getPlaylist fetches tracks from
 * the repository, drives the loading subject and stores each emission's offsets in pager.
 * loadMoreTracks reads that pager to request the next offset. getPlaylist must therefore have
 * emitted at least once first; otherwise pager is null and loadMoreTracks returns an error stream.
 */
package com.zalnezo.ui.music

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.model.MusicPager
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.Song
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CurrentMusicViewModel @Inject constructor(
    private val musicRepository: MusicRepository,
    val player: SpotifyLocalPlayer
) : ViewModel() {

    /**
     * Starts as true, so observers see a loading state before any request is subscribed.
     */
    private val loadingIndicatorSubject = BehaviorSubject.createDefault(true)

    val loadingIndicatorObservable: Observable<Boolean> =
        loadingIndicatorSubject.hide()

    fun ignore() {
        musicRepository.invalidateCurrent()
    }

    fun logout(){
        player.logout()
    }

    /**
     * Only getPlaylist's map sets this; loadMoreTracks updates only currentOffset, so total and
     * limit stay as the first page reported them.
     */
    private var pager: MusicPager? = null

    val playPause
        get() = player.musicPlayPause()

    fun getPlaylist(playlistInfo: PlaylistInfo, spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<CurrentlyPlayingUiModel>{
        // Every emission and any error turn the indicator off, and each new subscription turns it
        // back on.
        val flowable = musicRepository.getPlaylistTracks(spotifyAuthDelegate, playlistInfo)
            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
            .doOnError { loadingIndicatorSubject.onNext(false) }

        return flowable.map {
            val pager = MusicPager()
            pager.currentOffset = it.currentOffset
            pager.total = it.total
            pager.limit = it.limit
            // The pager is replaced on every emission, so a later refresh resets paging to that
            // response's offsets.
            this.pager = pager
            CurrentlyPlayingUiModel(it.songs?.map { song -> song } ?: listOf(), it)
        }
    }

    fun loadMoreTracks(playlistInfo: PlaylistInfo, spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<CurrentlyPlayingUiModel>{
        // Both a null pager and a false hasNext take the error branch.
        return if(pager?.hasNext == true) {
            // The next-page request starts one second after subscription.
            musicRepository.getPlaylistTracks(spotifyAuthDelegate, playlistInfo, pager?.nextOffset ?: 0)
                .delaySubscription(1000, TimeUnit.MILLISECONDS)
                .map {

                    pager?.currentOffset = it.currentOffset

                    val allItems = mutableListOf<ItemViewType>()

                    allItems.addAll(it.songs ?: listOf())

                    // Carry the playback state of the currently playing song over to the loaded item
                    val currentSong = player.currentSong
                    // The player's current song is matched against each loaded row with ==, so the
                    // match depends on Song's equals.
                    for( item in allItems){

                        if(item == currentSong){
                            (item as? Song)?.playbackState = currentSong.playbackState
                        }

                    }
                    CurrentlyPlayingUiModel(allItems, it)

                }
        } else {

            // Running out of pages is signalled as an error rather than an empty stream, so
            // subscribers must treat this error as the end of paging.
            Flowable.error(Throwable("NO MORE DATA"))

        }
    }
}
