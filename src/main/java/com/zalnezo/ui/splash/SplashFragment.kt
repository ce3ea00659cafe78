/*
 * Shows the splash layout, loads the locally stored user through SplashViewModel and routes to the
 * next screen no sooner than one second after the fragment was created. Each resume rebinds the
 * view model, and every outcome reaches waitForMinimumSplashTime, which calls handleResult at once
 * or posts it on a Handler for the remaining time. handleResult chooses the destination, and
 * startActivityInternal launches it with the host activity's launch data. Pausing cancels any
 * pending navigation.
 */
package com.zalnezo.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.onesignal.OneSignal
import com.zalnezo.R
import com.zalnezo.data.user.model.User
import com.zalnezo.databinding.FragmentSplashBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.onboarding.OnboardingActivity
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.upgrade.newTask
import com.zalnezo.upgrade.singleTop
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.Analytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), BaseMvvmView {
    companion object

    @Inject
    lateinit var analytics: Analytics

    /**
     * Binds to the view already returned by onCreateView, so it can only be read after that point;
     * requireView throws before it.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSplashBinding.bind(fragment.requireView())
    }
    /**
     * Pending delayed navigation, kept so a newer result or onPause can cancel it; null when
     * nothing is scheduled.
     */
    private var minSplashTimeRunnable: Runnable? = null

    private val viewModel: SplashViewModel by viewModels()

    override var disposables: CompositeDisposable = CompositeDisposable()

    /* The minimum time spent on the splash screen */
    private val minSplashTime = 1_000L //ms
    /**
     * Taken when the fragment object is constructed, not when its view appears, so time spent
     * before onViewCreated counts toward the minimum.
     */
    private val startSplashTime = System.currentTimeMillis()
    private val minSplashTimeHandler by lazy {
        Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        container?.inflate(R.layout.fragment_splash, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start loading icon animation
        binding?.logoHolder?.animate()
            ?.translationY(0f)
            ?.alpha(1f)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setStartDelay(100L)
            ?.start()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Subscribes to the local user lookup with separate handlers for a found user, for no user
        // and for an error; the last two both navigate with a null user.
        bind(
            viewModel.localUser(),
            {
                reportToOneSignal(it)
                Logger.d("Success $it")
                waitForMinimumSplashTime(it)
            },
            {
                Logger.d("Complete")
                waitForMinimumSplashTime()
            },
            { throwable ->
                Logger.e(throwable, "Maybe Error")
                Firebase.crashlytics.recordException(throwable)
                throwable.printStackTrace()
                waitForMinimumSplashTime()
            }
        )
    }

    private fun reportToOneSignal(user: User) {
        OneSignal.User.addTag("user_id", user.id)
    }

    private fun waitForMinimumSplashTime(user: User? = null) {
        // Drops any earlier scheduled navigation so only the latest outcome is acted on.
        minSplashTimeRunnable?.run { minSplashTimeHandler.removeCallbacks(this) }

        val currentTime = System.currentTimeMillis()
        // Example: a result 300 ms after start waits 1000 - 300 = 700 ms; after 1200 ms it
        // navigates at once; at exactly 1000 ms it posts with zero delay.
        if (startSplashTime + minSplashTime < currentTime) {
            handleResult(user)
        } else {
            minSplashTimeRunnable = Runnable {
                handleResult(user)

                minSplashTimeRunnable?.apply { minSplashTimeHandler.removeCallbacks(this) }
                minSplashTimeRunnable = null
            }

            // wait only for the time remaining until the minimum splash time is reached
            minSplashTimeHandler.postDelayed(
                minSplashTimeRunnable!!,
                startSplashTime + minSplashTime - currentTime
            )
        }
    }

    /**
     * Synchronized because it is entered either directly from a subscription callback or from the
     * handler's runnable.
     */
    @Synchronized
    private fun handleResult(user: User?) {
        context ?: return

        val intent: Intent? = when {
            user != null -> {
                if (user.hasRequiredInformation()) {
                    val splashActivity = (activity as? SplashActivity)
                    val deepLink = splashActivity?.branchDeepLink
                    // deeplinking
                    if (splashActivity != null && !deepLink.isNullOrBlank()) {
                        if (DeepLinkHandler.handleDeepLink(splashActivity, deepLink, user, analytics))
                            return
                    }

                    if (DeepLinkHandler.handleDeepLink(activity, user, analytics)) return

                    context?.run { Intent(this, MainActivity::class.java) }
                } else {
                    // Users missing required profile data go to sign-up with its parent stack
                    // built, and the branch yields null, so startActivityInternal launches nothing
                    // and leaves the host unfinished.
                    val ctx = activity ?: return
                    val signUpIntent = SignUpActivity.intentFor(ctx, SignUpType.COMPLETE_REQUIRED_PROFILE)
                    val currentContext = context ?: return
                    TaskStackBuilder.create(currentContext).run {
                        addNextIntentWithParentStack(signUpIntent)
                        startActivities()
                    }
                    null
                }
            }

            // With no user, onboarding is chosen until its shown flag is set; otherwise login
            // start.
            viewModel.shouldShowOnboarding() -> {
                context?.run { Intent(this, OnboardingActivity::class.java) }
            }

            else -> {
                context?.run { Intent(this, LoginStartActivity::class.java) }
            }
        }

        startActivityInternal(intent, user)
    }

    private fun startActivityInternal(intent: Intent?, user: User? = null) {
        intent ?: return

        intent
            .newTask()
            ?.singleTop()
            ?.apply {
                // Forwards the host activity's action, data and extras so the next screen sees
                // what launched the app; missing extras become an empty Bundle.
                action = activity?.intent?.action
                data = activity?.intent?.data
                putExtras(activity?.intent?.extras ?: Bundle())
            }
            ?.run {
                // The host finishes before launching; a known user gets a plain start, and
                // otherwise BaseActivity receives half the screen width and the full screen
                // height.
                activity?.finish()
                if (user != null) {
                    startActivity(this)
                } else {
                    (activity as? BaseActivity)?.startActivity(
                        this,
                        screenWidthPixels / 2,
                        screenHeightPixels
                    )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume, so the lookup repeats while the minimum-time check still
        // measures from the original start time.
        onBindViewModel()
    }

    override fun onPause() {
        super.onPause()
        minSplashTimeRunnable?.run { minSplashTimeHandler.removeCallbacks(this) }

        minSplashTimeRunnable = null
        onUnbindViewModel()
    }

    override fun onUnbindViewModel() {
        super.onUnbindViewModel()
    }
}
