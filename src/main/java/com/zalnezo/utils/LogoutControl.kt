/*
 * Signs the user out or deletes the account on the server, then clears local state. Both public
 * methods first run the remote call and then the same local cleanup chain. That chain resets or
 * clears each repository in turn, then does the music logout and removes one stored preference.
 */
package com.zalnezo.utils

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.achievements.AchievementsRepository
import com.zalnezo.data.challenges.ChallengesRepository
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.ui.main.WearViewModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject

class LogoutControl @Inject constructor(
    private val userRepository: UserRepository,
    private val musicRepository: MusicRepository,
    private val opportunitiesRepository: PhoneOpportunitiesRepository,
    private val completedWorkoutRepository: CompletedWorkoutRepository,
    private val challengesRepository: ChallengesRepository,
    private val wearViewModel: WearViewModel,
    private val achievementsRepository: AchievementsRepository,
    private val sharedData: SharedData,
    private val workoutRepository: WorkoutsRepository
) {

    /**
     * Each andThen step is subscribed only after the previous one completes. If one step fails,
     * the steps after it never run.
     */
    private fun localLogout(): Completable =
        completedWorkoutRepository.reset()
            .andThen(opportunitiesRepository.reset())
            .andThen(challengesRepository.clear())
            .andThen(wearViewModel.logout())
            .andThen(achievementsRepository.reset())
            .andThen(workoutRepository.clear())
            .andThen(CompletableSource {
                musicRepository.logout()
                sharedData.remove("keyLeaderboardInstructionShown")
                it.onComplete()
            })

    /**
     * If the server logout fails, local data is left untouched.
     */
    fun logout(): Completable = userRepository.logout()
        .andThen(localLogout())

    fun deleteAccount(data: DeleteAccountData): Completable {
        return userRepository.deleteAccount(data)
            .andThen(localLogout())
    }
}
