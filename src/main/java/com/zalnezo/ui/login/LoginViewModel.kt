/*
 * Exposes login flows to the UI by wrapping calls on the user repository. A social login passes
 * the repository's Single straight through, and on success reports a registration or login event
 * for the Weibo and VKontakte providers. The logged-in state is derived from the stored user and
 * never surfaces an error to observers.
 */
package com.zalnezo.ui.login

import com.zalnezo.data.shared.ApiResponse
import com.zalnezo.data.upgrade.DatabaseUpgradeHelper
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.SocialUser
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.base.BaseViewModel
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    private val databaseUpgradeHelper: DatabaseUpgradeHelper,
) : BaseViewModel() {

    fun loginSocialUser(user: SocialUser, newsletterAccepted: Boolean): Single<ApiResponse<User>> {
        return userRepository.loginSocialUser(user, newsletterAccepted).doOnSuccess {
            // A 201 response code is tracked as a registration and any other successful code as a
            // login; providers other than these two are not tracked at all.
            when (user.provider) {
                "weibo" -> {
                    if (it.responseCode == 201) {
                        analytics.track(AnalyticsEvent.WEIBO, AnalyticsCategory.REGISTRATION)
                    } else {
                        analytics.track(AnalyticsEvent.WEIBO, AnalyticsCategory.LOGIN)
                    }
                }

                "vkontakte" -> {
                    if (it.responseCode == 201) {
                        analytics.track(AnalyticsEvent.VK, AnalyticsCategory.REGISTRATION)
                    } else {
                        analytics.track(AnalyticsEvent.VK, AnalyticsCategory.LOGIN)
                    }
                }
            }
        }
    }

    fun updateSocialUser(user: User, file: File?): Single<User> {
        // Passes null as the middle argument and forwards the optional file unchanged.
        return userRepository.update(user, null, file)
    }

    /**
     * Emits whether each stored user has the required information; any upstream error is turned
     * into one false value, after which the stream completes.
     */
    val loggedInState: Flowable<Boolean> =
        userRepository.get()
            .flatMap { user ->
                Flowable.just(user.hasRequiredInformation())
            }
            .onErrorResumeNext { _: Throwable -> Flowable.just(false) }
}
