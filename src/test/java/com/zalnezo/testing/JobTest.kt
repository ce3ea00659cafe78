package com.zalnezo.testing

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.os.PowerManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.R
import com.zalnezo.backend.BackendStub
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.ui.manualrun.ManualRunActivity
import com.zalnezo.ui.run.engine.OutdoorRunService
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signin.SignInViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Base of the job tests: the app (its own Application and Hilt graph) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    protected val app get() = RuntimeEnvironment.getApplication()

    /** Creates an account on the back end and signs in through the app's own sign-in view model. */
    protected fun signUpAndSignIn(email: String = "runner${System.nanoTime()}@example.com", password: String = "secret12"): String {
        http("POST", "users", """{"user":{"email":"$email","password":"$password","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        ViewModelProvider(signIn)[SignInViewModel::class.java].signIn(email, password).subscribeOn(Schedulers.io()).blockingGet()
        shadowOf(app).clearNextStartedActivities()
        return email
    }

    /**
     * Signs up and in, answers the consent gate on the back end and grants the permissions it asks for, as an
     * account that has passed the gate before, so the main screen opens straight away; returns the back-end token.
     */
    protected fun signedInPastConsents(): String = sessionToken(signUpAndSignIn()).also { passConsents(it) }

    /** Answers the consent gate on the back end for the account of [token] and grants the permissions it asks for. */
    protected fun passConsents(token: String) {
        listOf("notification", "location", "retargeting", "email").forEach { http("POST", "users/me/consents/$it/accept", token = token) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Signs [email] in on the back end (POST sessions) and returns the session's token. */
    protected fun sessionToken(email: String, password: String = "secret12"): String =
        Regex("\"authToken\"\\s*:\\s*\"([^\"]+)\"").find(http("POST", "sessions", """{"email":"$email","password":"$password"}"""))!!.groupValues[1]

    /** Runs the main looper (and lets the app's background threads answer) for about [millis]. */
    protected fun idle(millis: Long = 1000) = repeat((millis / 50).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Idles until [done] holds (the app's background threads answer at their own pace), up to [millis]. */
    protected fun waitUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
        val realEnd = System.currentTimeMillis() + millis
        repeat((millis / 50).toInt()) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // On a slow machine background work may still be landing: keep polling in real time, clock held.
        while (!done()) {
            if (System.currentTimeMillis() > realEnd) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return true
    }

    /** Idles until the app starts an activity, and returns that intent (null after [millis]). */
    protected fun nextStarted(millis: Long = 20_000): Intent? {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Starts the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun <A : Activity> launch(intent: Intent): A {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name) as Class<A>, intent).setup().get().also { idle() }
    }

    /** Enters a run of [minutes] and [distance] (the account's unit) on the app's manual-run form and saves it. */
    protected fun saveManualRun(distance: String, minutes: Int, location: RunLocationType = RunLocationType.OUTDOOR) {
        val form = openManualRunForm(location)
        pickDuration(form, minutes)
        form.findViewById<EditText>(R.id.etDistance)!!.setText(distance)
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        idle(1000)
        shadowOf(app).clearNextStartedActivities()
    }

    /** The app's manual-run form for a new run at [location]. */
    protected fun openManualRunForm(location: RunLocationType = RunLocationType.OUTDOOR): ManualRunActivity =
        launch(Intent(app, ManualRunActivity::class.java).putExtras(
            bundleOf("keyManuallyCreatedRun" to true, "keyRunLocationType" to location)))

    /** Sets the form's duration to [minutes] through its picker sheet. */
    protected fun pickDuration(form: ManualRunActivity, minutes: Int) {
        form.findViewById<View>(R.id.layoutDuration)!!.performClick()
        idle(200)
        val sheet = (form.supportFragmentManager.findFragmentByTag("bottomSheet") as DialogFragment).requireDialog()
        sheet.findViewById<NumberPicker>(R.id.pickerMinutes)!!.value = minutes
        sheet.findViewById<View>(R.id.btnCheck)!!.performClick()
        idle(200)
    }

    /** The outdoor run service, bound as the app binds it, with the permissions and battery exemption that Start asks for. */
    protected fun outdoorRunService(): ServiceController<OutdoorRunService> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val service = Robolectric.buildService(OutdoorRunService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OutdoorRunService::class.java), service.get().onBind(Intent()))
        return service
    }

    /** Feeds the location stand-in 11 fixes, 20 m and 5 s apart (a run at 4 m/s) from now; returns the first fix's time. */
    protected fun feedRunFixes(): Long {
        val t0 = System.currentTimeMillis()
        repeat(11) { i ->
            ShadowReactiveLocationProvider.fixes.onNext(Location("fused").apply {
                latitude = 52.52 + i * 0.00018; longitude = 13.405; accuracy = 5f; speed = 4f; time = t0 + i * 5000L
            })
            Thread.sleep(50); idle(100)
        }
        idle(1500)
        return t0
    }

    /** A raw call to the back-end stand-in (path relative to its api/ root); returns the body. */
    protected fun http(method: String, path: String, json: String? = null, token: String? = null): String =
        (URL(backend.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            if (json != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            check(responseCode in 200..299) { "$method $path: $responseCode" }
            inputStream.bufferedReader().use { it.readText() }
        }

    /** What the stand-in keeps in its store's [field] that the app has no call to read back (its moderators' or operators' records). */
    protected fun stored(field: String): String = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        .let { store -> store.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(store).toString() }

    companion object {
        lateinit var backend: BackendStub

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub().start(0)
            System.setProperty("pumatrac.baseUrl", backend.url())
            System.setProperty("weibo.apiUrl", backend.url() + "weibo/2/")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
