package com.zalnezo.ui.profile

import android.app.Activity
import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signin.SignInViewModel
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.splash.SplashActivity

/** The profile jobs' common steps: a signed-in start from the launcher, the stand-in's token, the texts a screen shows. */
@Config(qualifiers = "w360dp-h2400dp") // a tall screen, so that the lists under the profile header lay out their rows
abstract class ProfileJobs : JobTest() {

    /** Signs up (consents answered) and in through the app's sign-in view model, off the main thread as the app's screen does; returns the back-end token. */
    protected fun signedIn(): String {
        // On a device temp files sit in the app's cache, which the FileProvider serves; the JVM's sit elsewhere, so the
        // provider gets that folder too (the Profile tab's image picker shares a temp file through it).
        FileProvider::class.java.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(null, app, "com.zalnezo.provider", 0)!!
            .let { it.javaClass.getDeclaredMethod("addRoot", String::class.java, File::class.java).apply { isAccessible = true }.invoke(it, "jvm_tmp", File(System.getProperty("java.io.tmpdir"))) }
        val email = "runner${System.nanoTime()}@example.com"
        http("POST", "users", """{"user":{"email":"$email","password":"secret12","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        ViewModelProvider(signIn)[SignInViewModel::class.java].signIn(email, "secret12").subscribeOn(Schedulers.io()).blockingGet()
        shadowOf(app).clearNextStartedActivities()
        val token = Regex("\"authToken\"\\s*:\\s*\"([^\"]+)\"").find(http("POST", "sessions", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]
        // The account has answered the consent gate before and granted its permissions (job 8 covers that screen).
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        listOf("notification", "location", "retargeting", "email").forEach { http("POST", "users/me/consents/$it/accept", "{}", token) }
        return token
    }

    /** Starts the launcher and follows it to the main screen. */
    protected fun startMain(): MainActivity {
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch<MainActivity>(nextStarted()!!).also { idle(1500) }
    }

    protected fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle(2000)
    }

    /** Every text that the views under [view] hold. */
    protected fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The view under [root] that shows [text]. */
    protected fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (the nearest clickable view up from the text) that shows [text]. */
    protected fun tapRow(activity: Activity, text: String) {
        var v: View = withText(activity.window.decorView, text) ?: error("no \"$text\" in ${texts(activity)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(1500)
    }
}
