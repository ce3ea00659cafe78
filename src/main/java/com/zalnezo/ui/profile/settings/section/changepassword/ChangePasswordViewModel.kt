/*
 * Exposes a password change for the screen by passing the request straight to the user repository
 * as a Single of Authentication, while both validation callbacks inherited from
 * ValidationViewModel do nothing.
 */
package com.zalnezo.ui.profile.settings.section.changepassword

import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.ui.shared.validations.ValidationViewModel
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val userRepository: UserRepository): ValidationViewModel() {
    /**
     * The caller subscribes to the returned Single and handles its result or error, since nothing
     * here schedules, caches or catches it.
     */
    fun changePassword(passwordRequest: PasswordRequest): Single<Authentication> = userRepository.requestPassword(passwordRequest)

    override fun onValidationSuccess() {

    }

    override fun onValidationFailed() {

    }
}
