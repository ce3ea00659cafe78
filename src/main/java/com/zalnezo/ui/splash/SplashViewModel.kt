/*
 * Supplies the splash screen with the locally stored user from the repository and a flag from
 * shared data telling whether onboarding still needs showing.
 */
package com.zalnezo.ui.splash

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import io.reactivex.Maybe
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedData: SharedData
) : ViewModel() {

    fun localUser(): Maybe<User> = userRepository.getAndCacheLocalUserMaybe()

    /**
     * True until the stored flag is set; a missing flag means onboarding is shown.
     */
    fun shouldShowOnboarding(): Boolean = !sharedData.getBoolean("keyOnboardingShown", false)
}
