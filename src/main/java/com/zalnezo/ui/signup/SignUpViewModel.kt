/*
 * Holds the current sign-up step in a BehaviorSubject and works out which profile steps a user
 * still lacks when the user Single succeeds. The result is exposed as profileSteps for callers to
 * pass on.
 */
package com.zalnezo.ui.signup

import androidx.lifecycle.ViewModel

import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Starting at 0 means a new subscriber receives the first step at once, and later the latest
     * position.
     */
    private val stepNavigationSubject = BehaviorSubject.createDefault(0)

    var profileSteps: List<CompleteProfileSteps> = emptyList()
        private set

    val stepsCount: Int
        get() = profileSteps.size

    fun subscribeToStepChanges(): Observable<Int> {
        return stepNavigationSubject.hide()
    }

    fun updateStepPosition(position: Int) {
        stepNavigationSubject.onNext(position)
    }

    /**
     * Each access builds a new Single. profileSteps stays empty, so stepsCount is 0, until one
     * succeeds. Steps are added in the order ABOUT, GOAL, INTERESTS, PREFERENCES.
     */
    val user: Single<User> get() {
        return userRepository.get().firstOrError().doOnSuccess {
            val steps = mutableListOf<CompleteProfileSteps>()

            if (!it.hasAboutYouInformation()) {
                steps.add(CompleteProfileSteps.ABOUT)
            }

            if (!it.hasGoal()) {
                steps.add(CompleteProfileSteps.GOAL)
            }

            if (!it.hasInterests()) {
                steps.add(CompleteProfileSteps.INTERESTS)
            }

            if (!it.hasPreferences()) {
                steps.add(CompleteProfileSteps.PREFERENCES)
            }

            profileSteps = steps
        }
    }
}
