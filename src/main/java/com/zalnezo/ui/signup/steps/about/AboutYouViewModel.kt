/*
 * Saves the about-you step through the user repository and turns mapped failures into error
 * dialogs on the errorDialogSubject inherited from StepViewModel.
 */
package com.zalnezo.ui.signup.steps.about

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.shared.error.ApiError
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.signup.steps.StepViewModel

import javax.inject.Inject

@HiltViewModel
class AboutYouViewModel @Inject constructor(
        private val userRepository: UserRepository,
        opportunitiesRepository: PhoneOpportunitiesRepository)
    : StepViewModel(userRepository, opportunitiesRepository) {

    fun createOrUpdate(user: User, avatarSource: Uri?) = let {
        // Read before createOrUpdate, so this reflects the login state from before this save.
        val showDialog = isLoggedIn()
        // Returns the repository's stream with hooks attached; nothing here subscribes to it.
        userRepository.createOrUpdate(user, avatarSource)
                .doOnSuccess {
                    // Only users that were already logged in get their landing page refreshed
                    if (showDialog) {
                        opportunitiesRepository.refreshLandingPage()
                    }
                }.doOnError(this::handleError)
    }

    /**
     * Errors that handleLoginError maps to null show no dialog; only non-null dialog types are
     * pushed.
     */
    private fun handleError(error: Throwable) = ApiError.handleLoginError(error)?.let {
        errorDialogSubject.onNext(it)
    }

    fun isLoggedIn() = userRepository.isLoggedIn()

    fun isSocialUser() = userRepository.isSocialUser()
}
