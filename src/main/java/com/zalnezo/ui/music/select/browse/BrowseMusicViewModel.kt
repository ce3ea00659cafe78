/*
 * Provides the browse screen's playlist model and Spotify connection state. getUiModel wraps the
 * repository's playlist stream, sets the loading flag to true on subscribe and to false on each
 * emission or error. It then maps each list into a BrowseUiModel. login forces a fresh Spotify
 * auth and logs out if it fails.
 */
package com.zalnezo.ui.music.select.browse

import androidx.lifecycle.ViewModel
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.Logger
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BrowseMusicViewModel @Inject constructor(
    private val musicRepository: MusicRepository
) : ViewModel() {
    /**
     * Starts at false, so new observers get a value straight away.
     */
    private val loadingIndicatorSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * hide() keeps callers from pushing values into the subject.
     */
    val loadingIndicatorObservable: Observable<Boolean> = loadingIndicatorSubject.hide()

    fun mapper(resource: List<Any>): BrowseUiModel {
        return BrowseUiModel(
            recommended = resource,
            spotifyConnected = isSpotifyValid()
        )
    }

    fun isSpotifyValid() = musicRepository.isSpotifyConnectionValid()

    fun login(delegate: SpotifyAuthDelegate) =
        musicRepository.startAuth(delegate, force = true)
            .doOnError {
                Logger.v("Spotify_d", "Login BrowseMusicViewModel error: $it")
                musicRepository.logout()
            }

    fun getUiModel(delegate: SpotifyAuthDelegate) =
        musicRepository.getUserPlaylists(delegate).doOnSubscribe {
            loadingIndicatorSubject.onNext(true)
        }.doOnNext {
            loadingIndicatorSubject.onNext(false)
        }.doOnError {
            loadingIndicatorSubject.onNext(false)
        }.map { mapper(it) }
}
