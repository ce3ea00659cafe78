package com.zalnezo.ui.main

import com.zalnezo.testing.JobTest
import com.zalnezo.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job tests that start on the main screen, signed in, as the launcher routes there. */
abstract class MainJobTest : JobTest() {

    /**
     * Signs in, accepts every consent on the back end, grants the permissions the consent screen asks for, hands the
     * session token to [signedIn] (back-end set-up as that account) and follows the launcher to the main screen.
     */
    protected fun startSignedIn(signedIn: (token: String) -> Unit = {}): MainActivity {
        signedIn(signedInPastConsents())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return launch<MainActivity>(nextStarted()!!).also { idle(2000); shadowOf(app).clearNextStartedActivities() }
    }
}
