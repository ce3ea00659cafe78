/*
 * Builds the leaderboard rows for a chosen time frame and tracks a loading flag while they load.
 * setFilter pushes a TimeFrame into a subject. getLeaderboards turns each new frame into a
 * combined user-and-leaderboard stream and drops the previous one. Loading is set true before each
 * fetch and false when a result or an error arrives. The instruction-visibility methods pass
 * straight through to the repository.
 */
package com.zalnezo.ui.feed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.leaderboard.Leaderboard
import com.zalnezo.data.leaderboard.LeaderboardRepository
import com.zalnezo.data.leaderboard.TimeFrame
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    private val leaderboardRepository: LeaderboardRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val filter = BehaviorSubject.create<TimeFrame>()

    /**
     * Marks the ranking entry whose userId equals the user's id as current. Other entries need a
     * non-null userId, or the !! throws. A null ranking yields an empty list before the fallback
     * below.
     */
    private fun toUiModels(user: User, leaderboard: Leaderboard): List<LeaderboardUiModel> {
        val uiModels: MutableList<LeaderboardUiModel> = mutableListOf()
        leaderboard.ranking?.forEach {
            if (it.userId == user.id) uiModels.add(LeaderboardUiModel(user.id, it).apply {
                isCurrentUser = true
            })
            else uiModels.add(LeaderboardUiModel(it.userId!!, it))
        }
        // The current user is appended separately when not part of the visible ranking
        if (!uiModels.any { it.isCurrentUser }) {
            leaderboard.currentUserRank?.let { uiModels.add(LeaderboardUiModel(user.id, it).apply { isCurrentUser = true }) }
        }
        return uiModels
    }

    /**
     * The subject has no initial value, so nothing emits until setFilter is called. switchMap
     * disposes of the earlier fetch when a new frame arrives.
     */
    fun getLeaderboards() = filter
        .doOnNext{ setLoading(true) }
        .switchMap { getFromTimeFrame(it) }

    /**
     * combineLatest waits for both sources. Each later user emission rebuilds the list against the
     * latest leaderboard.
     */
    internal fun getFromTimeFrame(timeFrame: TimeFrame) = Flowable.combineLatest(userRepository.get(), leaderboardRepository.getLeaderboardsForFilter(timeFrame).toFlowable(), BiFunction<User, Leaderboard, List<LeaderboardUiModel>> { user, leaderboard ->
        toUiModels(user, leaderboard)
    }).subscribeOn(Schedulers.io())
        .doOnError { setLoading(false) }
        .doOnNext { setLoading(false) }
        .toObservable()

    fun setFilter(timeFrame: TimeFrame) = filter.onNext(timeFrame)

    private val loadingProcessor = BehaviorProcessor.createDefault(false)

    private fun setLoading(isLoading: Boolean){
        // The processor starts with false, so hasValue holds. Emits only on a real change, so
        // repeated true calls don't re-emit.
        if(loadingProcessor.hasValue() && loadingProcessor.value != isLoading){
            loadingProcessor.onNext(isLoading)
        }
    }

    /**
     * hide exposes the flag without letting callers push values.
     */
    val loadingIndicator: Flowable<Boolean> = loadingProcessor.hide()

    fun shouldShowLeaderboardInstruction() = leaderboardRepository.shouldShowInstructions

    fun setLeaderboardInstructionsShown() = leaderboardRepository.setLeaderboardInstructionsShown()

    fun hideLeaderboardInstructions() = leaderboardRepository.hideLeaderboardInstructions()
}
