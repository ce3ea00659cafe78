/*
 * Starts the launcher activity in three device states and checks which screen it routes to.
 * routeFromSplash builds SplashActivity from the package's launch intent, then steps the paused
 * main looper until the shadow application records a started activity. The tests differ only in
 * what they set up beforehand: nothing, a created onboarding screen, or an account created on the
 * stub and signed in. The companion starts one BackendStub for the class and sets the base-URL
 * system property to it before any test runs.
 */
package com.zalnezo.ui.splash

import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.R
import com.zalnezo.backend.BackendStub
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.onboarding.OnboardingActivity
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signin.SignInViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The launcher's three routes: first start, signed out, signed in. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    @Test
    fun firstStartShowsOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun signedOutAfterOnboardingShowsLoginStart() {
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // Activities started by the onboarding screen are dropped here, so routeFromSplash reads
        // only what the splash starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        assertEquals(LoginStartActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun signedInShowsMain() {
        val email = "runner${System.nanoTime()}@example.com"
        // The account is created directly on the stub over HTTP, not through the app.
        post("users", """{"user":{"email":"$email","password":"secret12","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // blockingGet holds the test until the sign-in completes on the io scheduler.
        ViewModelProvider(signIn)[SignInViewModel::class.java].signIn(email, "secret12").subscribeOn(Schedulers.io()).blockingGet()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        assertEquals(MainActivity::class.java.name, routeFromSplash())
    }

    /** Starts the launcher and returns the class of the first activity it starts, the splash showing its logo until then. */
    private fun routeFromSplash(): String? {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Each of up to 100 rounds advances the looper 100 ms, so the splash gets about 10 s of
        // looper time before null is returned.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let {
                val logo = splash.findViewById<ImageView>(R.id.logoHolder)!!
                // When the route is taken, the logo must still be drawn, laid out, shown and fully
                // opaque.
                assertTrue(logo.drawable != null && logo.width > 0 && logo.isShown && logo.alpha == 1f)
                return it.component?.className
            }
            // The short real sleep lets background threads post their results to the main looper.
            Thread.sleep(20)
        }
        return null
    }

    private fun post(path: String, json: String) {
        (URL(backend.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
            // Any status outside 200–299 throws an IllegalStateException naming the path and the
            // code.
            check(responseCode in 200..299) { "POST $path: $responseCode" }
        }
    }

    companion object {
        private lateinit var backend: BackendStub

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub().start(0)
            // The property is set once here, before any test launches an activity.
            System.setProperty("pumatrac.baseUrl", backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
