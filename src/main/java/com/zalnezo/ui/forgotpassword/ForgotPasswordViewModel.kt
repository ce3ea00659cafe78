/*
 * Asks the user repository to reset the password for an email and returns its Completable for the
 * caller to subscribe to; both validation callbacks are empty overrides.
 */
package com.zalnezo.ui.forgotpassword

import com.zalnezo.data.user.UserRepository
import com.zalnezo.ui.shared.validations.ValidationViewModel
import io.reactivex.Completable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
): ValidationViewModel() {

    override fun onValidationFailed() {

    }

    override fun onValidationSuccess() {

    }

    fun resetPassword(email: String): Completable {
        return userRepository.resetPassword(email)
    }

}
