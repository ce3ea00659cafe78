/*
 * Loads the user and the goal list together, marks the user's current goal as selected and caches
 * both for the later calls. getUiModel must be subscribed and have emitted before selectGoal or
 * validateInput can act, since both read what that emission stores. Validation needs at least one
 * selected cached goal, and only then is the user saved, and only if the goal changed.
 */
package com.zalnezo.ui.signup.steps.goal

import com.zalnezo.data.goals.GoalRepository
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.shared.validations.ListValidation
import com.zalnezo.ui.signup.steps.StepViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GoalViewModel
@Inject constructor(
    private val goalRepository: GoalRepository,
    private val userRepository: UserRepository,
    opportunitiesRepository: PhoneOpportunitiesRepository
) : StepViewModel(userRepository, opportunitiesRepository) {

    // Set on each combined emission; stays null until then, which makes updateUser return an
    // error.
    private var currentUser: User? = null
    // The goal id as loaded, compared in updateUser to skip saving an unchanged goal.
    private var originalGoalId: String? = null

    // Starts false; true from subscription until the first value or an error.
    private val loadingSubject = BehaviorSubject.createDefault(false)
    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    private val goals = arrayListOf<Goal>()

    fun getUiModel(): Flowable<GoalUiModel> =
        Flowable.combineLatest(
            userRepository.get(),
            goalRepository.get(),
            BiFunction<User, List<Goal>, List<Goal>> { user, allGoals ->
                currentUser = user
                originalGoalId = user.goal?.id
                // Pre-select the goal the user already has
                allGoals.forEach { it.selected = it.id == originalGoalId }
                allGoals
            }
        )
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext {
                loadingSubject.onNext(false)

                // Replaced on every emission, so validateInput filters the latest list.
                goals.clear()
                goals.addAll(it)
            }
            .doOnError { loadingSubject.onNext(false) }
            .map { GoalUiModel(it) }


    // Has no effect before getUiModel has emitted, because currentUser is still null.
    fun selectGoal(goal: Goal) {
        currentUser?.goal = goal
    }

    fun validateInput(): Single<Boolean> {
        val selectedGoal = goals.filter { it.selected }
        // With minSize 1, zero selected goals make validation fail and nothing is saved.
        val listValidation = ListValidation(selectedGoal, minSize = 1)
        return finishStep(listValidation).flatMap { valid ->
            if (valid) {
                updateUser().flatMap { Single.just(true) }
            } else {
                Single.just(false)
            }
        }
    }

    private fun updateUser(): Single<User> {
        val user = currentUser
            ?: return Single.error(IllegalStateException("User is not initialized"))

        // Equal ids, including both null, return the held user without calling update.
        return if (user.goal?.id != originalGoalId) {
            update(user)
        } else Single.just(user)
    }
}
