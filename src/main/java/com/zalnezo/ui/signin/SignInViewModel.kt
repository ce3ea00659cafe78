/*
 * Drives sign-in. signIn wraps the repository login so that subscribing shows the loading dialog
 * and success hides it. Success then emits a navigation event chosen by whether the user has the
 * required information, and failure goes through handleError. Navigation events travel through a
 * rendezvous channel exposed as a Flow, while dialog state goes out through Rx subjects.
 */
package com.zalnezo.ui.signin

import androidx.lifecycle.viewModelScope

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.shared.error.ApiError
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.shared.validations.ValidationViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedData: SharedData,
) : ValidationViewModel() {

    override fun onValidationSuccess() = Unit

    override fun onValidationFailed() = Unit

    /**
     * With a rendezvous channel each send suspends until the collector takes the event, so events
     * wait in their launched coroutine rather than in a buffer.
     */
    private val eventChannel = Channel<SignInNavigator.UiEvents>(Channel.RENDEZVOUS)
    val events: Flow<SignInNavigator.UiEvents> = eventChannel.receiveAsFlow()

    private var loadingDialogSubject: PublishSubject<Boolean> = PublishSubject.create()
    val loadingDialogVisibility: Observable<Boolean> = loadingDialogSubject.hide()

    fun forgotPassword() {
        sendUiEvent(SignInNavigator.UiEvents.OnForgotPassword)
    }

    fun signUp() {
        sendUiEvent(SignInNavigator.UiEvents.OnSignUp)
    }

    fun signIn(email: String, password: String): Single<User> {
        return userRepository.login(email, password)
            .doOnSubscribe {
                loadingDialogSubject.onNext(true)
            }
            .doOnSuccess { response ->
                loadingDialogSubject.onNext(false)
                // A user missing required information is routed to profile completion instead of
                // the main screen.
                if (!response.hasRequiredInformation()) {
                    sendUiEvent(SignInNavigator.UiEvents.OnSignInIncompleteV2User)
                } else {
                    sendUiEvent(SignInNavigator.UiEvents.OnSignedIn)

                }
            }
            .doOnError {
                handleError(it, email)
            }
    }

    private fun handleError(t: Throwable, email: String) {
        // On a 401 the entered email is stored under Authentication.keyUserEmail before any error
        // is shown.
        if (t is RetrofitException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            sharedData.saveString(Authentication.keyUserEmail to email)
        }

        loadingDialogSubject.onNext(false)
        // When handleLoginError yields null, nothing is posted to the inherited error dialog
        // subject, and the loading dialog has already been hidden above.
        val error = ApiError.handleLoginError(t, true) ?: return
        errorDialogSubject.onNext(error)
    }

    private fun sendUiEvent(event: SignInNavigator.UiEvents) = viewModelScope.launch {
        eventChannel.send(event)
    }
}
