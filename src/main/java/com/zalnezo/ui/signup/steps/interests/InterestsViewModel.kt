/*
 * Combines the current user with the interest catalogue, marks each interest selected when the
 * user's interest ids contain its id, and caches both for validateInput. uiModel has to emit
 * before validateInput can see any selection, because validateInput reads only that cache. A valid
 * selection is written onto the cached user and saved through the inherited update.
 */
package com.zalnezo.ui.signup.steps.interests

import com.zalnezo.data.interests.InterestRepository
import com.zalnezo.data.interests.models.Interest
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
class InterestsViewModel @Inject constructor(
    private val interestRepository: InterestRepository,
    private val userRepository: UserRepository,
    opportunitiesRepository: PhoneOpportunitiesRepository
) : StepViewModel(userRepository, opportunitiesRepository) {

    /**
     * updateUser compares these ids with the new selection in order, so the same ids in a
     * different order count as a change.
     */
    private val originalSelectedIds = mutableListOf<String>()
    private val interests = mutableListOf<Interest>()

    private var currentUser: User? = null
    /**
     * Starts false, so a subscriber sees not-loading until uiModel is subscribed, then true until
     * the first emission or error.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    private fun updateUser(selected: List<Interest>): Single<User> {
        // Skip the update when the selection hasn't changed
        return if (originalSelectedIds.toTypedArray() contentEquals selected.map { it.id }
                .toTypedArray()) {
            Single.just(currentUser)
        } else {
            // Changes the cached user in place before saving, so the cache holds the new selection
            // even if the update fails.
            currentUser?.interests = selected
            currentUser?.let { update(it) } ?: Single.error(IllegalStateException("User is not initialized"))
        }
    }

    val uiModel: Flowable<InterestsUiModel>
        get() {
            // Each access builds a new stream. Every emission from either source runs the merge
            // again, which replaces the cache and recomputes every selected flag.
            return Flowable.combineLatest(
                userRepository.get(),
                interestRepository.get(),
                BiFunction<User, List<Interest>, List<Interest>> { user, result ->
                    currentUser = user
                    interests.clear()
                    interests.addAll(result)

                    interests.forEach {
                        it.selected = currentUser?.interestsIds?.contains(it.id) == true
                    }

                    result
                }
            ).doOnSubscribe {
                loadingSubject.onNext(true)
            }.doOnNext {
                loadingSubject.onNext(false)
            }.doOnError {
                loadingSubject.onNext(false)
            }.map { InterestsUiModel(interests = it) }
        }

    /**
     * Example: with two interests selected, minSize = 2 passes, the user is updated and true is
     * emitted. With one selected, false is emitted and nothing is saved, provided finishStep
     * passes the validation result through.
     */
    fun validateInput(): Single<Boolean> {
        val selectedInterests = interests.filter { it.selected }
        return finishStep(
            ListValidation(selectedInterests, minSize = 2)
        ).flatMap { isValid ->
            if (isValid) {
                updateUser(selectedInterests).flatMap {
                    Single.just(true)
                }
            } else {
                Single.just(false)
            }
        }
    }
}
