package com.zalnezo.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.backend.BackendStub
import com.zalnezo.stubs.BranchRemoteStandIn
import io.branch.referral.Branch
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The README's start (`./start [URI]`): starts the back-end stand-in, then runs the app under Robolectric
 * from its manifest's launcher (or from the VIEW intent for URI), follows the activities it starts, and
 * for each screen writes a PNG to app/target/start and prints the texts that show. Without URI, it opens the
 * app a second time after the first start; with -Dstart.account=true it then creates an account on the
 * stand-in and signs in on the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = File("target/start")
    private var screen = 0

    @Test
    fun start() {
        out.deleteRecursively(); out.mkdirs()
        // Branch's link service on the stand-in, through the SDK's hook, with the INTERNET permission a device grants at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Branch.getInstance().setBranchRemoteInterface(BranchRemoteStandIn(backend!!.url() + "branch/"))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val uri = System.getProperty("start.uri").orEmpty()
        if (uri.isNotEmpty()) {
            follow(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName))
            return
        }
        follow(launcher)
        // A user's second launch: the onboarding was shown, so the launcher routes by sign-in state.
        var last = follow(launcher)
        if (System.getProperty("start.account").toBoolean()) {
            // An account on the back-end stand-in, signed in on the app's own screens as a user does.
            val email = "runner${System.nanoTime()}@example.com"
            post("users", """{"user":{"email":"$email","password":"$PASSWORD","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
            last = click(last, R.id.btSignIn)
            last.findViewById<View>(R.id.textFieldEmail)!!.findViewById<EditText>(R.id.textInput)!!.setText(email)
            last.findViewById<View>(R.id.textFieldPassword)!!.findViewById<EditText>(R.id.textInput)!!.setText(PASSWORD)
            click(last, R.id.btSignIn)
        }
    }

    /** Presses the view [id] of [activity], then shows the screens that it starts. */
    private fun click(activity: Activity, id: Int): Activity {
        // A user taps what shows: a ProgressButton's own inner button, else the view itself.
        activity.findViewById<View>(id)!!.let { it.findViewById<ViewGroup>(R.id.buttonContainer)?.getChildAt(0) ?: it }.performClick()
        settle()
        return follow(shadowOf(app).nextStartedActivity ?: error("nothing started after a click on ${app.resources.getResourceEntryName(id)}"))
    }

    /** Starts [first] as the system would, follows the activities it starts, and shows each; returns the last. */
    private fun follow(first: Intent): Activity {
        var intent: Intent? = first
        var activity: Activity? = null
        while (intent != null && screen < MAX_SCREENS) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            settle()
            screen++
            val root = activity.window.decorView
            val png = File(out, "%02d-%s.png".format(screen, name.substringAfterLast('.')))
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("== screen $screen: $name -> ${png.path}")
            texts(root).forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
        }
        return activity!!
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun post(path: String, json: String) = (URL(backend!!.url() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(json.toByteArray()) }
        check(responseCode in 200..299) { "POST $path: $responseCode" }
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val PASSWORD = "secret12"
        private var backend: BackendStub? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub().start(0)
            System.setProperty("pumatrac.baseUrl", backend!!.url())
            System.setProperty("weibo.apiUrl", backend!!.url() + "weibo/2/")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}
