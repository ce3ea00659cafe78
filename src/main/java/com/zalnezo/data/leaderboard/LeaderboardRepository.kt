/*
 * Fetches leaderboards remotely and remembers, via a stored boolean, whether instructions were
 * shown; the flag is read once at construction.
 */
package com.zalnezo.data.leaderboard

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.leaderboard.remote.LeaderboardRemoteDataSource
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeaderboardRepository @Inject constructor(
    private val leaderboardRemoteDataSource: LeaderboardRemoteDataSource,
    private val sharedData: SharedData,
) {

    var shouldShowInstructions = !sharedData.getBoolean("keyLeaderboardInstructionShown", false)
        private set

    /**
     * Persists the flag but leaves shouldShowInstructions unchanged until a new instance reads
     * storage.
     */
    fun setLeaderboardInstructionsShown() {
        sharedData.saveBoolean(
            "keyLeaderboardInstructionShown" to true
        )
    }

    /**
     * Persists the flag and also hides the instructions immediately.
     */
    fun hideLeaderboardInstructions() {
        setLeaderboardInstructionsShown()
        shouldShowInstructions = false
    }

    /**
     * The filter sent is timeFrame's string form.
     */
    fun getLeaderboardsForFilter(timeFrame: TimeFrame): Single<Leaderboard> =
        leaderboardRemoteDataSource.get(timeFrame.toString())
}
