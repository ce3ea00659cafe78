package com.zalnezo.ui.login

import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.onboarding.OnboardingActivity
import com.zalnezo.ui.splash.SplashActivity
import org.robolectric.Robolectric

/** Job tests that start on the login start screen, reached from the launcher through the onboarding as a new user does. */
abstract class LoginJobTest : JobTest() {

    /** [onOnboarding] is what the user does on the onboarding before its Finish. */
    protected fun startAtLoginStart(onOnboarding: (OnboardingActivity) -> Unit = {}): LoginStartActivity {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val onboarding = launch<OnboardingActivity>(nextStarted()!!)
        onOnboarding(onboarding)
        onboarding.findViewById<View>(R.id.btnFinish)!!.performClick()
        return launch(nextStarted()!!)
    }
}
