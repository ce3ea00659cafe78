/*
 * Robolectric tests of where Logger sends an entry: to each planted LoggerTree, and to externalLog
 * of a ToolkitAppClass application. When the app's constants force system logging, entries go to
 * Logcat instead, and with the app's own application class they reach Crashlytics files on disk.
 * The application class is picked per test through @Config. The trees live in the shared FOREST,
 * which is cleared after each test.
 */
package unnamed

import android.util.Log
import com.google.firebase.FirebaseApp
import com.zalnezo.TestPumaTracApplication
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zenderio.toolkit.kotlin.Global.ToolkitAppClass
import com.zenderio.toolkit.kotlin.Logger.FOREST
import com.zenderio.toolkit.kotlin.Logger.LoggerTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LoggerTest.ExternalLogApp::class)
class LoggerTest {

    data class Entry(val priority: Int, val tag: String?, val message: String, val t: Throwable?)

    /**
     * Open so that SystemLogApp can reuse its recording of every externalLog call.
     */
    open class ExternalLogApp : ToolkitAppClass() {
        val entries = mutableListOf<Entry>()
        override fun externalLog(priority: Int, tag: String?, message: String, t: Throwable?) {
            entries += Entry(priority, tag, message, t)
        }
    }

    class SystemLogApp : ExternalLogApp() {
        override val constants = object : Constants {
            override val forceLogToSystem = true
        }
    }

    class RecordingTree : LoggerTree() {
        val entries = mutableListOf<Entry>()
        override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
            entries += Entry(priority, tag, message, e)
        }
    }

    @After
    fun clearForest() = FOREST.clear()

    @Test
    fun tagReachesThePlantedTreeForOneCall() {
        val tree = RecordingTree().also(Logger::plantLogTree)
        val error = IllegalStateException("token expired")

        // The tag and the %s argument apply to this call only: the message becomes "login failed
        // for anna", and the next call has a null tag.
        Logger.tag("Spotify").e(error, "login failed for %s", "anna")
        Logger.d("untagged")

        assertEquals(
            listOf(
                Entry(Log.ERROR, "Spotify", "login failed for anna", error),
                Entry(Log.DEBUG, null, "untagged", null)
            ),
            tree.entries
        )
    }

    @Test
    fun toolkitAppSendsEntriesToItsExternalLog() {
        val app = RuntimeEnvironment.getApplication() as ExternalLogApp
        val error = RuntimeException("no cue")

        Logger.tag("CUES_PLAY").e(error, "Error getting next playable cue")

        assertEquals(listOf(Entry(Log.ERROR, "CUES_PLAY", "Error getting next playable cue", error)), app.entries)
    }

    @Test
    @Config(application = SystemLogApp::class)
    fun forcedSystemLogGoesToLogcatInstead() {
        val app = RuntimeEnvironment.getApplication() as SystemLogApp

        Logger.w("Run splits not available")

        assertTrue(app.entries.isEmpty())
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.msg == "Run splits not available" })
    }

    @Test
    @Config(application = TestPumaTracApplication::class)
    fun theAppsExternalLogReportsTaggedErrorsToCrashlytics() {
        val tree = RecordingTree().also(Logger::plantLogTree)
        val error = IllegalStateException("session token refused")

        Logger.tag("SIGN_IN").d("debug detail")
        Logger.tag("SIGN_IN").e(error, "Sign-in failed for %s", "ada")

        // The last entry is taken because the tree also received the debug entry before this one.
        assertEquals(Entry(Log.ERROR, "SIGN_IN", "Sign-in failed for ada", error), tree.entries.last())
        // PumaTracApplication.externalLog records the error with its tag in Crashlytics, which writes it to its open session
        // (under the files of the app that Firebase started with: the first one in this JVM).
        val files = FirebaseApp.getInstance().applicationContext.filesDir
        fun stored(text: String) = files.walk().any { it.isFile && text in it.readText() }
        // Waits by polling up to 100 times, 100 ms apart. Since && binds before ||, the sleep runs
        // only after a failed check and then gives false, so any goes on to the next try.
        assertTrue((1..100).any { stored("session token refused") && stored("\"tag\":\"SIGN_IN\"") || run { Thread.sleep(100); false } })
        // Checked only after the error has been found: the debug entry must not be in any file.
        assertTrue(!stored("debug detail"))
    }
}
