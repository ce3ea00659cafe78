/*
 * Entry screen that offers sign-in, sign-up and, depending on locale, one social login button
 * (Weibo for Chinese, VK for Russian, hidden otherwise). Sign-up and social login both go through
 * preCheck, which shows the terms sheet, checks the connection and passes the user's opt-in flag
 * on. A social login flows processSocialUser → viewModel.loginSocialUser → handleSocialLoggedIn.
 * From there an existing user opens MainActivity or SignUpActivity, and a new user gets a copied
 * profile, an optional avatar download and updateSocialUser before SignUpActivity in SOCIAL mode.
 * Weibo failures are reported late through doOnResume, and onNewIntent passes intents to
 * registered IntentCallback handlers.
 */
package com.zalnezo.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenderio.toolkit.kotlin.Utils.extensions.asDate
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.data.shared.ApiResponse
import com.zalnezo.data.shared.error.ApiError
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.user.model.SocialUser
import com.zalnezo.data.user.model.copyFromSocial
import com.zalnezo.data.user.model.User
import com.zalnezo.databinding.ActivityLoginStartBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.shared.validations.MinAgeValidation
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.calendar
import com.zalnezo.utils.extensions.downloadFile
import com.zalnezo.utils.extensions.isChineseLocale
import com.zalnezo.utils.extensions.isRussianLocale
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.social.vk.VkManager
import com.zalnezo.utils.social.weibo.IntentCallback
import com.zalnezo.utils.social.weibo.WeiboManager
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class LoginStartActivity : Hilt_LoginStartActivity(), AnalyticsView {
    /**
     * Nullable, so every use goes through binding?. and is skipped when the property yields null.
     */
    private val binding: ActivityLoginStartBinding? by ActivityViewBindingProperty { activity ->
        ActivityLoginStartBinding.bind(activity.findRootView())
    }
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var weiboManager: WeiboManager

    @Inject
    lateinit var vkManager: VkManager

    /**
     * Matched against requestCode in onActivityResult.
     */
    private val signInRequestCode = 100

    /**
     * One-shot action that runs on the next onResume and is then cleared.
     */
    private var doOnResume: (() -> Unit)? = null

    /**
     * Set in processSocialUser when the provider is "weibo". The deferred Weibo failure handler
     * reads it to skip the generic error dialog once a Weibo user has reached the login request.
     */
    private var weiboConnected = false

    override val analyticsScreen = AnalyticsScreen.LOGIN
    override val analyticsSection = AnalyticsSection.LOGIN

    /**
     * Explicitly picks the AnalyticsView default implementation of trackScreen.
     */
    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any binding access, because the binding is built from the activity's
        // root view.
        setContentView(R.layout.activity_login_start)
        binding?.run {
            // Branches are checked in order, so a locale that passed both checks would get Weibo
            // only.
            when {
                isChineseLocale() -> {
                    // Weibo is set up with this activity and registered as a lifecycle callback,
                    // which also lets onNewIntent forward intents to it.
                    weiboManager.setup(this@LoginStartActivity)
                    registerLifecycleCallback(weiboManager)
                    setupWeiboButton()
                }
                isRussianLocale() -> {
                    // VK is only registered; it has no setup call here.
                    registerLifecycleCallback(vkManager)
                    setupVkButton()
                }
                else -> {
                    // Only the social button is hidden in other locales; tvSignIn keeps its layout
                    // visibility.
                    btOtherLogin.makeGone()
                }
            }
            btSignIn.setOnClickListener {
                analytics.track(AnalyticsEvent.SIGN_IN, AnalyticsCategory.LOGIN)
                startActivity(Intent(this@LoginStartActivity, SignInActivity::class.java))
            }
            btSignUp.setOnClickListener {
                analytics.track(AnalyticsEvent.CREATE_ACCOUNT, AnalyticsCategory.LOGIN)
                // policyOptIn comes from the terms sheet and is passed to the sign-up screen.
                preCheck { policyOptIn -> startActivity(SignUpActivity.intentFor(this@LoginStartActivity, SignUpType.SIGNUP, policyOptIn)) }
            }
        }
    }

    private fun setupWeiboButton() {
        binding?.run {
            tvSignIn.makeVisible()
            btOtherLogin.makeVisible()
            btOtherLogin.imageRes = R.drawable.ic_social_weibo_black

            btOtherLogin.setOnClickListener {
                preCheck { policyOptIn ->
                    btOtherLogin.setLoading(true)
                    // The result is cast to SocialUser. On failure no dialog is shown right away:
                    // the check is deferred to onResume, and by then weiboConnected may already be
                    // true.
                    bind(weiboManager.login(this@LoginStartActivity), {
                        processSocialUser(it as SocialUser, policyOptIn)
                    }, {
                        it.printStackTrace()
                        doOnResume = {
                            if (!weiboConnected) showError(ErrorDialogType.generic(), btOtherLogin)
                            btOtherLogin.setLoading(false)
                        }
                    })
                }
            }
        }
    }

    private fun setupVkButton() {
        binding?.run {
            tvSignIn.makeVisible()
            btOtherLogin.makeVisible()
            btOtherLogin.imageRes = R.drawable.ic_social_v_kontakte_black

            btOtherLogin.setOnClickListener {
                preCheck { policyOptIn ->
                    btOtherLogin.setLoading(true)
                    bind(vkManager.login(this@LoginStartActivity), {
                        processSocialUser(it, policyOptIn)
                    }, {
                        // VK failures show the generic dialog immediately.
                        showError(ErrorDialogType.generic(), btOtherLogin)
                    })
                }
            }
        }
    }

    private fun preCheck(action: (Boolean) -> Unit) {
        // The action runs only after the sheet reports a choice and connectionCheck() returns
        // true; otherwise nothing happens.
        TermsAndPrivacyBottomSheet.show(supportFragmentManager) {
            if (connectionCheck()) {
                action(it)
            }
        }
    }

    private fun startMainActivity() {
        // Clears this task's activity stack first, so MainActivity is left as the only screen.
        finishAffinity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Only a true state navigates; false is ignored.
        bind(viewModel.loggedInState, {
            if (it) {
                startMainActivity()
            }
        })
    }

    private fun processSocialUser(socialUser: SocialUser, newsletter: Boolean) {
        // Parsed only for provider "vkontakte" with a 10-character value in "dd.MM.yyyy", e.g.
        // "05.03.1990". Any other case leaves birthDay null, so the age check below is skipped.
        var birthDay: Date? = null
        socialUser.birthday?.let { birthday ->
            if (birthday.isNotBlank()) {
                try {
                    if (socialUser.provider == "vkontakte") {
                        if (socialUser.birthday?.let { it.length == 10 } == true) {
                            socialUser.birthday?.let {
                                birthDay = it.asDate("dd.MM.yyyy")
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // A parse failure is logged, and the user is treated as having no birthday.
                    Logger.e(t, "Was not able to validate social users birthday")
                }
            }
        }

        birthDay?.let { birthDay ->
            val validation = MinAgeValidation(0, birthDay.calendar(true))
            // Returns whether or not an error dialog type exists, so the login request is never
            // sent for an invalid age.
            if (validation.invalid) {
                validation.errorDialogType?.let {
                    showError(it, null)
                    binding?.btOtherLogin?.setLoading(false)
                }
                return
            }
        }
        // Set before the request so the deferred Weibo error check sees it.
        weiboConnected = socialUser.provider == "weibo"
        bind(viewModel.loginSocialUser(socialUser, newsletter), {
            handleSocialLoggedIn(socialUser, it)
        }, {
            handleSocialLoggedInError(it)
        })
    }

    private fun handleSocialLoggedIn(socialUser: SocialUser, apiResponse: ApiResponse<User>) {
        // Only code 200 counts as an existing user; any other code in the success path is handled
        // as a new sign-up.
        if (apiResponse.responseCode == 200) {
            // Existing user - open main screen if the profile is complete
            disableButtonLoading()
            if (apiResponse.data.hasRequiredInformation()) {
                startMainActivity()
            } else {
                startActivity(SignUpActivity.intentFor(this, SignUpType.SIGNUP))
            }
        } else {
            // Signup new User
            val user = apiResponse.data.copyFromSocial(socialUser)
            // A null or blank picture URL skips the download and updates without an avatar. A
            // download failure goes to the error handler, and no update is sent.
            socialUser.pictureUrl?.takeIf { it.isNotBlank() }?.let {
                disposables.add(downloadFile(it)
                    .subscribe({ file ->
                        this.updateSocialUser(user, file)
                    }, { throwable ->
                        handleSocialLoggedInError(throwable)
                    })
                )
            } ?: updateSocialUser(user)
        }
    }

    /**
     * avatar defaults to null when there is no picture.
     */
    private fun updateSocialUser(user: User, avatar: File? = null) {
        bind(viewModel.updateSocialUser(user, avatar), {
            handleSocialUserUpdated()
        }, {
            handleSocialLoggedInError(it)
        })
    }

    private fun handleSocialUserUpdated() {
        startActivity(SignUpActivity.intentFor(this, SignUpType.SOCIAL))
    }

    private fun disableButtonLoading() {
        binding?.btOtherLogin?.setLoading(false)
    }

    /**
     * Resets the button first; a dialog appears only if handleLoginError maps the throwable to a
     * dialog type.
     */
    private fun handleSocialLoggedInError(t: Throwable) {
        disableButtonLoading()
        Logger.e(t, "Social login error")
        ApiError.handleLoginError(t)?.let {
            showError(it, null)
        }
    }

    override fun onResume() {
        super.onResume()
        doOnResume?.invoke()
        // Cleared after running so the action fires once.
        doOnResume = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Callbacks are held as weak references; forward the intent to the ones that handle it
        lifecycleCallbacks.mapNotNull { it.get() as? IntentCallback }
            .forEach {
                it.onNewIntent(intent)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the whole activity stack only for this request code together with result code
        // 1000.
        if (requestCode == signInRequestCode && resultCode == 1000) {
            finishAffinity()
        }
    }

    companion object
}
