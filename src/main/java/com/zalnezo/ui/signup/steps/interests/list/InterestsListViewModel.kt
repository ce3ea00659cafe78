/*
 * Combines the user stream with the interests stream and marks each interest selected when its id
 * is in the user's interest ids. It keeps the latest marked list in a local cache and emits it
 * wrapped in a UI model. A separate loading flag turns true on subscribe and false on an error or
 * on each emitted list, and loadingVisibility exposes it read-only.
 */
package com.zalnezo.ui.signup.steps.interests.list

import androidx.lifecycle.ViewModel
import com.zalnezo.data.interests.InterestRepository
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.signup.steps.interests.InterestsUiModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InterestsListViewModel @Inject constructor(
    private val interestRepository: InterestRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts at false, so an observer of loadingVisibility gets a value at once, even before
     * getUiModel is subscribed.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    private val interests = mutableListOf<Interest>()

    fun getUiModel(): Flowable<InterestsUiModel> {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits; the interest objects are changed in place.
        return Flowable.combineLatest(
            userRepository.get(),
            interestRepository.get(),
            BiFunction<User, List<Interest>, List<Interest>> { user, preferences ->
                // Mark each interest as selected if the user has picked it
                preferences.forEach { interest ->
                    interest.selected = user.interestsIds?.contains(interest.id) == true
                }
                preferences
            }
        )
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnError { loadingSubject.onNext(false) }
            .doOnNext {
                loadingSubject.onNext(false)
                // Clearing first makes the cache hold only the newest list, never entries from
                // earlier emissions.
                interests.clear()
                interests.addAll(it)
            }
            .map { InterestsUiModel(it) }
    }
}
