/*
 * Boots the application under Robolectric and checks one component kind at a time: the
 * application, an activity, a fragment and a service. For each it checks that the injected fields
 * are filled and that view models resolve. A broken binding shows up as a null field or as an
 * exception thrown during creation or view model lookup.
 */
package com.zalnezo

import androidx.lifecycle.ViewModelProvider
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragment
import com.zalnezo.ui.forgotpassword.ForgotPasswordViewModel
import com.zalnezo.ui.takeover.TakeoverActivity
import com.zalnezo.ui.takeover.TakeoverViewModel
import com.zalnezo.ui.workouts.download.WorkoutDownloadService
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The live Hilt graph: the application's onCreate, an activity, a fragment and a service get their
 * fields from the generated component, and their view models are built by Hilt's factory with
 * their constructor dependencies.
 */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {

    @Test
    fun applicationActivityFragmentAndServiceAreInjectedFromTheComponent() {
        val app = RuntimeEnvironment.getApplication() as PumaTracApplication
        assertNotNull(app.analytics)
        assertNotNull(app.sessionManager)
        assertNotNull(app.oneSignalHandler)

        // create() is enough here because injection happens during onCreate, so the activity need
        // not be started or resumed.
        val takeover = Robolectric.buildActivity(TakeoverActivity::class.java).create().get()
        assertNotNull(takeover.analyticsTracker)
        assertNotNull(takeover.sessionManager)
        assertNotNull(ViewModelProvider(takeover)[TakeoverViewModel::class.java])

        // setup() runs the activity through to resumed so its fragment is attached. single() fails
        // if there is no ForgotPasswordFragment or more than one.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val fragment = forgot.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().single()
        assertNotNull(fragment.sharedData)
        assertNotNull(fragment.analytics)
        assertNotNull(ViewModelProvider(fragment)[ForgotPasswordViewModel::class.java])

        val service = Robolectric.buildService(WorkoutDownloadService::class.java).create().get()
        assertNotNull(service.downloader)
        assertNotNull(service.downloadDataProvider)
        assertNotNull(service.retrofit)
    }
}
