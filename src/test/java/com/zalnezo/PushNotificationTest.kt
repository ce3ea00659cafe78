/*
 * Drives the application's OneSignal display handler with proxy-built events and checks which
 * activities it starts. With the process in the foreground, the link opens as one activity. With
 * the process cached, the handler starts the splash screen, and launching that builds a back stack
 * that ends at the linked profile. The process importance that ActivityManager reports is the only
 * thing that differs between the two set-ups. The Robolectric shadow sets it.
 */
package com.zalnezo

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import com.onesignal.notifications.IDisplayableNotification
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowTaskStackBuilder
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.splash.SplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A notification handed to the handler the app registers with OneSignal opens its link's screen. */
@Config(shadows = [ShadowTaskStackBuilder::class])
class PushNotificationTest : JobTest() {

    /**
     * A getter rather than a stored field, so it reads the handler from whichever application the
     * running test created.
     */
    private val handler get() = (app as PumaTracApplication).oneSignalHandler

    @Test
    fun inForegroundOpensTheLinkAlone() {
        signUpAndSignIn()
        // The next assertions expect the link's segments to map to CHALLENGE and the id
        // challenge-three.
        handler.onWillDisplay(notification(launchUrl = "https://pumatrac.puma.com/challenge/challenge-three"))
        val started = nextStarted()!!
        assertEquals(OpportunityActivity::class.java.name, started.component!!.className)
        assertEquals("CHALLENGE:challenge-three", (started.getParcelableExtra<OpportunityDomainModel>("keyOpportunity")!!).let { "${it.type}:${it.id}" })
        // No second activity was queued, so the linked screen opens without a back stack behind
        // it.
        assertNull(shadowOf(app).nextStartedActivity)
        launch<OpportunityActivity>(started)
    }

    @Test
    fun notRunningOpensTheLinkThroughTheLauncher() {
        signUpAndSignIn()
        // Marks this package's only process as cached, so the handler takes the not-running path.
        setImportance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        // This time the link travels in the additional data under the url key instead of the
        // launch URL.
        handler.onWillDisplay(notification(data = JSONObject().put("url", "https://pumatrac.puma.com/trainer/trainer-ana")))
        val toSplash = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        // Only the NEW_TASK bit is checked, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, toSplash.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // the system brings the app to the front as it starts the launcher
        setImportance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        launch<SplashActivity>(toSplash)
        val stack = listOfNotNull(nextStarted(), shadowOf(app).nextStartedActivity)
        // the built back stack, top first as Robolectric records it
        assertEquals(listOf("ProfileActivity", "MainActivity"), stack.map { it.component!!.className.substringAfterLast('.') })
        // The trainer id is the link's last path segment.
        assertEquals("trainer-ana", stack.first().getStringExtra("keyTrainerProfileId"))
        launch<ProfileActivity>(stack.first())
    }

    /**
     * Replaces the whole process list with one entry for this package that carries the given
     * importance.
     */
    private fun setImportance(importance: Int) =
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName)).also { it.importance = importance }))

    /** What OneSignal hands the app's listener: the notification with its launch URL or additional data. */
    private fun notification(launchUrl: String? = null, data: JSONObject? = null): INotificationWillDisplayEvent {
        // Any method other than these two returns null, so the handler sees only a launch URL and
        // additional data.
        val shown = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayableNotification::class.java)) { _, m, _ ->
            when (m.name) { "getLaunchURL" -> launchUrl; "getAdditionalData" -> data; else -> null }
        } as IDisplayableNotification
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationWillDisplayEvent::class.java)) { _, m, _ ->
            if (m.name == "getNotification") shown else null
        } as INotificationWillDisplayEvent
    }
}
