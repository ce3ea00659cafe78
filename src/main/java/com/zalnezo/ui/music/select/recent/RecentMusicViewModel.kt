/*
 * Turns the repository's recently played stream into ui models for RecentMusicFragment. It tracks
 * loading around that stream: the flag goes up on subscription and back down on the first item or
 * on an error.
 */
package com.zalnezo.ui.music.select.recent

import androidx.lifecycle.ViewModel
import com.zalnezo.data.music.MusicRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * view model for the [RecentMusicFragment]
 */
@HiltViewModel
class RecentMusicViewModel @Inject constructor(private val musicRepository: MusicRepository) :
	ViewModel() {

	/**
	 * Starts false and is exposed only through the hidden read-only observable below.
	 */
	private val loadingIndicatorSubject = BehaviorSubject.createDefault(false)
	private val loadingIndicatorObservable: Observable<Boolean> =
		loadingIndicatorSubject.hide()

	/**
	 * A getter, so each read builds a new chain, and each subscriber subscribes to the repository
	 * stream separately.
	 */
	val uiModel: Flowable<RecentMusicUiModel>
		get() =
			musicRepository.recentlyPlayed
				.doOnSubscribe { loadingIndicatorSubject.onNext(true) }
				.doOnNext { loadingIndicatorSubject.onNext(false) }
				.doOnError { loadingIndicatorSubject.onNext(false) }
				.map { RecentMusicUiModel(it) }

}
