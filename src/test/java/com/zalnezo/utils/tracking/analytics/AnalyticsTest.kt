package com.zalnezo.utils.tracking.analytics

import android.content.Intent
import android.net.Uri
import com.zalnezo.PumaTracApplication
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowTaskStackBuilder
import com.zalnezo.ui.splash.SplashActivity
import com.zenderio.toolkit.kotlin.Logger.FOREST
import com.zenderio.toolkit.kotlin.Logger.LoggerTree
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import unnamed.Logger
import java.util.concurrent.CopyOnWriteArrayList

/** Events and the session's background reach the Firebase tracker that the app sets up at its start. */
@Config(shadows = [ShadowTaskStackBuilder::class])
class AnalyticsTest : JobTest() {

    @Test
    fun linkEventAndBackgroundReachFirebaseTracker() {
        signUpAndSignIn()
        // what FirebaseAnalyticsTracker hands Firebase's logEvent, as it logs it
        val sent = CopyOnWriteArrayList<String>()
        val tree = object : LoggerTree() {
            override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
                if (tag == "analytics") sent += message.substringBefore(" ->")
            }
        }
        Logger.plantLogTree(tree)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://share.pumatr.ac/profiling"))).setup()
            nextStarted()
            splash.pause().stop()
            // what the process lifecycle calls once the app's last screen stops (its owner is one per JVM under Robolectric)
            (app as PumaTracApplication).onAppBackground()
            assertTrue(sent.toString(), sent.containsAll(listOf("landingscreen_complete_profile", "app_exit_background")))
        } finally {
            FOREST.remove(tree)
        }
    }
}
