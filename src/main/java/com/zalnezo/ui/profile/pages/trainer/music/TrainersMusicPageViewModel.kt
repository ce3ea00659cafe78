/*
 * Loads a trainer's playlists, enriches each one through the music repository, stamps the
 * trainer's name on them and emits the page's UI model. setup must run before getUiModel is
 * subscribed, because trainerId is lateinit and is read inside the load. refreshSubject starts at
 * true, so subscribing loads at once, and each refresh() starts a new load. Loading state lives in
 * a BehaviorSubject exposed read-only as loadingIndicatorObservable.
 */
package com.zalnezo.ui.profile.pages.trainer.music

import androidx.lifecycle.ViewModel
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.people.ProfileRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TrainersMusicPageViewModel @Inject internal constructor(
        private val profileRepository: ProfileRepository,
        private val musicRepository: MusicRepository
) : ViewModel() {

    lateinit var trainerId: String
    private var trainerName: String? = null
    /**
     * Starts at false; setLoading emits only when the value actually changes.
     */
    private val loadingIndicatorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loadingIndicatorObservable: Observable<Boolean> = loadingIndicatorSubject.hide()
    /**
     * The default value makes the first subscriber fetch immediately without calling refresh().
     */
    private val refreshSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun setup(trainerId: String , name: String?) {
        this.trainerId = trainerId
        this.trainerName = name
    }

    fun getUiModel(spotifyAuthDelegate: SpotifyAuthDelegate): Observable<TrainersMusicPageUiModel> {
        // An error ends this chain, so later refresh() calls reach no loader until getUiModel is
        // subscribed again.
        return getResourceObservable(spotifyAuthDelegate)
                .doOnSubscribe { setLoading(true) }
                .doOnNext { setLoading(false) }
                .doOnError { setLoading(false) }
                .map { mapper(it) }
    }

    private fun getResourceObservable(spotifyAuthDelegate: SpotifyAuthDelegate): Observable<List<TrainerPlaylist>> {
        return refreshSubject.doOnNext { setLoading(true) }
            .switchMap {
                profileRepository
                    .getUserPlaylists(this.trainerId)
                    .subscribeOn(Schedulers.io())
                    .flattenAsObservable { playlist -> playlist }
                    .flatMap { playlist ->
                        musicRepository
                            .getUserPlaylistExtraData(spotifyAuthDelegate, playlist)
                            .toObservable()
                    }
                    .toList()
                    .toObservable()
            }
    }

    private fun mapper(resource: List<TrainerPlaylist>): TrainersMusicPageUiModel {
        for(trainerPlaylist in resource){
            // Mutates the playlist objects in place; the name is null if setup was given null.
            trainerPlaylist._authorName = trainerName
        }
        return TrainersMusicPageUiModel(resource)
    }

    fun refresh() {
        refreshSubject.onNext(true)
    }

    internal fun setLoading(loading: Boolean) {
        // The subject always has a value from createDefault; the comparison stops duplicates, e.g.
        // setLoading(true) while already true emits nothing.
        if (loadingIndicatorSubject.hasValue() && loadingIndicatorSubject.value != loading) {
            loadingIndicatorSubject.onNext(loading)
        }
    }

    /**
     * Hands straight to the repository; no scheduler is applied here.
     */
    fun followPlaylist(spotifyAuthDelegate: SpotifyAuthDelegate, playlistUserID: String?, playlistID: String?) =
        musicRepository
            .followPlaylist(spotifyAuthDelegate, playlistUserID, playlistID)

    fun unFollowPlaylist(spotifyAuthDelegate: SpotifyAuthDelegate, playlistUserID: String?, playlistID: String?) =
        musicRepository
            .unFollowPlaylist(spotifyAuthDelegate, playlistUserID, playlistID)

    fun isSpotifyValid(): Boolean {
        return musicRepository.isSpotifyConnectionValid()
    }

}
