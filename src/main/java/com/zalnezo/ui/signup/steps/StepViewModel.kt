/*
 * Drives sign-up step validation and user updates. finishStep runs the inherited finish() over the
 * given validations and turns its success or failure callback into a single true or false result.
 * update saves the user with an optional Uri, toggles the loading indicator around the request and
 * refreshes the landing page once it succeeds.
 */
package com.zalnezo.ui.signup.steps

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.ui.shared.validations.ValidationViewModel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

@HiltViewModel
open class StepViewModel @Inject constructor(
    private val userRepository: UserRepository,
    protected val opportunitiesRepository: PhoneOpportunitiesRepository
) : ValidationViewModel() {

    /**
     * A PublishSubject does not replay, so observers that subscribe after a change miss it.
     */
    private val loadingIndicatorSubject: PublishSubject<Boolean> = PublishSubject.create()
    val loadingIndicator: Observable<Boolean> = loadingIndicatorSubject.hide()

    /**
     * Replaced on each finishStep call; the callbacks below throw
     * UninitializedPropertyAccessException if they fire before the first call.
     */
    lateinit var validationSubject: SingleSubject<Boolean>

    override fun onValidationSuccess() {
        validationSubject.onSuccess(true)
    }

    override fun onValidationFailed() {
        validationSubject.onSuccess(false)
    }

    fun finishStep(vararg validations: Validation): SingleSubject<Boolean> {
        // Created before finish() so the callbacks complete a fresh subject; SingleSubject keeps
        // its result, so a caller subscribing afterwards still receives it.
        validationSubject = SingleSubject.create()
        finish(*validations)
        return validationSubject
    }

    val user: Flowable<User>
        get() = userRepository.get()

    open fun update(user: User, uri: Uri? = null): Single<User> {
        return userRepository.updateWithUri(user, uri)
            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
            .doOnError { loadingIndicatorSubject.onNext(false) }
            .doOnSuccess {
                loadingIndicatorSubject.onNext(false)
                opportunitiesRepository.refreshLandingPage()
            }
    }
}
