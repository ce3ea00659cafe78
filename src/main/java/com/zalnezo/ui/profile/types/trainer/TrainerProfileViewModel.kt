/*
 * Loads one trainer's profile from the repository, maps it to a UI model and repeats that load
 * whenever refresh() is called, driving a loading-indicator stream around each attempt. getUiModel
 * must run before follow or unfollow, because it records the trainer id those calls send. Each
 * loaded profile is also pushed to shareData, and its name is kept for follow and unfollow.
 */
package com.zalnezo.ui.profile.types.trainer

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.profile.ProfileUiModel
import com.zalnezo.utils.tracking.analytics.Analytics

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class TrainerProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Set only by getUiModel; calling follow or unfollow before that throws because the property
     * is still uninitialised.
     */
    private lateinit var trainerId: String
    /**
     * Stays null until a profile has loaded, so a follow or unfollow sent earlier passes a null
     * name.
     */
    private var trainerName: String? = null

    /**
     * The emitted value is ignored; only emissions matter. Starting with false means subscribing
     * to getUiModel triggers the first load at once, without a refresh() call.
     */
    private val refreshingSubject = BehaviorSubject.createDefault(false)
    private val loadingIndicatorSubject = BehaviorSubject.createDefault(false)
    val loadingIndicator = loadingIndicatorSubject.hide()

    val shareData: BehaviorSubject<Profile> = BehaviorSubject.create()

    fun refresh() {
        refreshingSubject.onNext(true)
    }

    fun getUiModel(trainerId: String): Observable<ProfileUiModel> {
        this.trainerId = trainerId
        // The repository is called once here; each refresh resubscribes to the stream it returned.
        val uiModel = profileRepository.get(trainerId)
            .flatMap {
                trainerName = it.name
                shareData.onNext(it)
                Single.just(mapper(it))
            }
            .toObservable()

        // Every refresh signal reloads the profile and toggles the loading indicator
        return refreshingSubject
            .doOnNext { loadingIndicatorSubject.onNext(true) }
            .switchMap {
                // switchMap drops a load still running when a new refresh arrives. A failed load
                // hides the indicator and ends as empty, so the outer stream stays alive for later
                // refreshes.
                uiModel.subscribeOn(Schedulers.io())
                    .doOnError { loadingIndicatorSubject.onNext(false) }
                    .onErrorResumeNext(Observable.empty<ProfileUiModel>())
            }
            .doOnError {
                loadingIndicatorSubject.onNext(false)
            }
            .doOnNext {
                loadingIndicatorSubject.onNext(false)
            }
    }

    private fun mapper(profile: Profile) = ProfileUiModel(
        name = profile.name,
        location = profile.location,
        profileImageUrl = profile.profileImageUrl,
        coverImageUrl = profile.coverImageUrl,
        tracScore = profile.totalScore,
        following = profile.followingCount,
        followers = profile.followersCount,
        isFollowing = profile.following,
        bio = profile.bio,
        instagramHandle = profile.instagramHandle,
        profileFallbackResId = profile.fallbackImageResId
    )

    fun follow(): Completable {
        return profileRepository.follow(trainerId, isTrainer = true, profileName = trainerName)
    }

    fun unfollow(): Completable {
        return profileRepository.unfollow(trainerId, isTrainer = true, profileName = trainerName)
    }
}
