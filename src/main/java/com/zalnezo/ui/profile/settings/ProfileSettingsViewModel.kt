/*
 * View model for the profile settings screen. getUiModel combines a refresh processor with the
 * user and interest streams, and maps each combination to a ProfileSettingsUiModel.
 * clearDownloadedWorkouts pushes a value into that processor so the model is rebuilt. The other
 * methods pass logout, music auth, sync and takeover calls on to the injected repositories.
 */
package com.zalnezo.ui.profile.settings

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.interests.InterestRepository
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.utils.LogoutControl
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val interestRepository: InterestRepository,
    private val completedWorkoutRepository: CompletedWorkoutRepository,
    private val musicRepository: MusicRepository,
    private val sharedData: SharedData,
    private val logoutControl: LogoutControl,
    private val opportunitiesRepository: PhoneOpportunitiesRepository
) : ViewModel() {

    /**
     * Seeded with true so this source has a value from the start. map ignores the Boolean, which
     * serves only to trigger a new emission.
     */
    private val refreshSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)

    fun getUiModel(): Flowable<ProfileSettingsUiModel> {
        // Nothing is emitted until all three sources have emitted. After that, every emission from
        // any source rebuilds the model.
        return Flowable.combineLatest(
            arrayOf(refreshSubject, userRepository.get(), interestRepository.get()),
            ::map)
    }

    /**
     * Finds the values by type, not by position: the last User, and the last non-empty list whose
     * first element is an Interest. If either is missing, it returns the empty model, so a user
     * whose interests have not loaded yet sees blank values.
     */
    fun map(vararg any: Any): ProfileSettingsUiModel {
        val user = any.lastOrNull { it is User } as? User
        val interests = (any.lastOrNull {
            it is List<*> && it.isNotEmpty() && it.firstOrNull() is Interest
        } as? List<*>)?.map { it as Interest } ?: emptyList()
        return if (user != null && interests.isNotEmpty()) {
            map(user, interests)
        } else {
            ProfileSettingsUiModel.empty(sharedData)
        }
    }

    fun map(user: User, interests: List<Interest>): ProfileSettingsUiModel {
        return ProfileSettingsUiModel.fromUser(user = user, interests = interests, sharedData = sharedData)
    }

    /**
     * The refresh comes after the deletion request, so the rebuilt model reads the download size
     * again and can drop the clear-downloads button.
     */
    fun clearDownloadedWorkouts() {
        completedWorkoutRepository.deleteDownloads()
        refreshSubject.onNext(true)
    }

    fun logout(): Completable = logoutControl.logout()

    fun musicLogout() {
        musicRepository.logout()
    }

    fun spotifyConnect(spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<*> {
        return musicRepository.startAuth(spotifyAuthDelegate, true)
    }

    fun hasUnsynced(): Single<Boolean> {
        // Emits true when at least one workout is not synced.
        return completedWorkoutRepository.getUnsycedCount().map { it > 0 }
    }

    fun syncWorkouts(): Single<*> {
        return completedWorkoutRepository.syncOnWear()
    }

    /**
     * Removes both stored takeover keys and sets the repository's last check time back to 0.
     */
    fun clearTakeover() {
        sharedData.remove("keyTakeoverLastShownTime",
                "keyTakeoverShownList")
        opportunitiesRepository.lastTakeoverCheckTime = 0
    }
}
