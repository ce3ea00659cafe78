/*
 * Loads a playlist's tracks through the repository and turns each page into a flat list for the
 * UI, keeping paging state between the first load and later pages. getUiModel must emit before
 * loadMoreTracks can fetch anything, because mapper is what creates the pager. The first page gets
 * a header and a shuffle setting ahead of its songs, while later pages carry only songs. It also
 * exposes a loading flag for the first load and passes play/pause, shuffle and recent-save calls
 * on to the player and the repository.
 */
package com.zalnezo.ui.music.overview

import androidx.lifecycle.ViewModel
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.model.MusicPager
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.shared.R
import com.zalnezo.ui.music.elements.MusicOverviewHeaderData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MusicOverviewViewModel @Inject constructor(
    private val musicRepository: MusicRepository,
    val player: SpotifyLocalPlayer
) : ViewModel() {

    /**
     * The subject starts at false and replays its latest value to new observers, and hide()
     * exposes it as read-only.
     */
    private val loadingIndicatorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loadingIndicatorObservable = loadingIndicatorSubject.hide()

    private val authSubject: PublishSubject<Any> = PublishSubject.create()

    private var pager: MusicPager? = null

    /**
     * Rows are built in order: header, then a shuffle row that takes the repository's current
     * shuffle value, then the songs. A null song list leaves only the two fixed rows. Each call
     * also replaces the pager with this page's offset, total and limit.
     */
    fun mapper(resource: Playlist): MusicOverviewUiModel {
        val elements = ArrayList<Any>()

        elements.add(
            MusicOverviewHeaderData(resource, true)
        )

        elements.add(
            SettingsItemAction(
                R.id.settingsSpotify,
                R.string.music_shuffle,
                0,
                0,
                musicRepository.shuffle
            )
        )

        resource.songs?.let { elements.addAll(it) }

        pager = MusicPager().apply {
            this.currentOffset = resource.currentOffset
            this.total = resource.total
            this.limit = resource.limit
        }

        return MusicOverviewUiModel(resource, elements)
    }

    fun getUiModel(playlistInfo: PlaylistInfo, spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<MusicOverviewUiModel> {
        return musicRepository.getPlaylistTracks(spotifyAuthDelegate, playlistInfo)
            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
            .doOnError { loadingIndicatorSubject.onNext(false) }
            .map { mapper(it) }
    }

    fun loadMoreTracks(playlistInfo: PlaylistInfo, spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<MusicOverviewUiModel> {
        // When the pager is still null, or its hasNext isn't true, this returns an error instead
        // of loading.
        if (pager?.hasNext != true)
            return Flowable.error(Throwable("NO MORE DATA"))

        return musicRepository.getPlaylistTracks(spotifyAuthDelegate, playlistInfo, pager?.nextOffset ?: 0)
            .delaySubscription(1000, TimeUnit.MILLISECONDS)
            .map {
                // Only the offset is updated here; total and limit keep the values from the page
                // mapper last handled.
                pager?.currentOffset = it.currentOffset

                val elements = ArrayList<Any>()
                elements.addAll(it.songs ?: emptyList())

                MusicOverviewUiModel(it, elements)
            }
    }

    val playPause
        get() = player.musicPlayPause()

    fun shuffle(value: Boolean) {
        musicRepository.shuffle = value
    }

    fun saveRecent(info: PlaylistInfo): Completable {
        info.recentTime = System.currentTimeMillis()
        return musicRepository.saveInRecent(info)
    }
}
