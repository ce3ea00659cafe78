/*
 * Supplies the goal settings list by combining the user stream with the goal stream, and saves a
 * chosen goal. uiModel emits after both sources have emitted, then again whenever either one
 * emits. loadingSubject turns true on subscribe and false on each emission or on an error.
 * selectGoal updates the user and then refreshes the landing page.
 */
package com.zalnezo.ui.profile.settings.section.goal

import com.zalnezo.data.goals.GoalRepository
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

@HiltViewModel
class ProfileSectionGoalViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val goalRepository: GoalRepository,
    private val opportunitiesRepository: PhoneOpportunitiesRepository
) :
    InterfaceViewModel() {

    /**
     * The getter builds a new chain on every access, so each subscriber triggers its own loading
     * signals.
     */
    override val uiModel: Observable<ProfileSectionListUiModel>
        get() = Flowable.combineLatest(
            userRepository.get(),
            goalRepository.get(),
            BiFunction { user: User, goals: List<Goal> -> buildUiModel(user, goals) }
        )
            .toObservable()
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError { loadingSubject.onNext(false) }

    private fun buildUiModel(user: User, goals: List<Goal>): ProfileSectionListUiModel {
        // The Goal objects from the repository are changed in place. Each goal is marked selected
        // when its id equals the user's goal id.
        goals.forEach { goal -> goal.selected = goal.id == user.goal?.id }

        return ProfileSectionListUiModel(goals.toMutableList(), user)
    }

    /**
     * The landing page is refreshed only after a successful update. An error passes through to the
     * caller without a refresh.
     */
    fun selectGoal(goal: Goal): Single<User> = userRepository.update(goal)
        .doOnSuccess { opportunitiesRepository.refreshLandingPage() }
}
