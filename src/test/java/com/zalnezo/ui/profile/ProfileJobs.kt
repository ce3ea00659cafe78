package com.zalnezo.ui.profile

import android.app.Activity
import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnezo.testing.JobTest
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
        return signedInPastConsents()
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
