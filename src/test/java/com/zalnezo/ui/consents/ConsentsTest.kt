package com.zalnezo.ui.consents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The consent gate after sign-in (answers reach the back end) and the data-privacy screen that changes them later. */
class ConsentsTest : JobTest() {

    @Test
    fun gateAnswersReachBackEndAndDataPrivacyChangesThem() {
        val email = signUpAndSignIn()
        val token = sessionToken(email)
        // The system grants the permissions that the notification and location pages ask for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        launch<MainActivity>(nextStarted()!!)
        // The main screen may open a takeover first; the gate is the consent screen it starts.
        val gateIntent = generateSequence { nextStarted() }.first { it.component?.className == ConsentActivity::class.java.name }
        val gate = launch<ConsentActivity>(gateIntent)
        assertTrue(waitUntil { gate.findViewById<View>(R.id.btConsent)!!.isShown })
        // Pages in the back end's order: notification, location, retargeting (accepted), e-mail (rejected).
        listOf(R.id.btConsent, R.id.btConsent, R.id.btConsent, R.id.btReject).forEach {
            gate.findViewById<View>(it)!!.performClick()
            idle(500)
        }
        assertTrue(waitUntil { gate.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        assertEquals(true to false, answers(token))

        val settings = launch<ProfileSettingsActivity>(Intent(app, ProfileSettingsActivity::class.java))
        settings.openSettings(R.id.settingsDataPrivacy, null)
        val privacy = launch<DataPrivacyActivity>(nextStarted()!!)
        val emails = app.getString(R.string.settings_data_privacy_emails_title)
        assertTrue(waitUntil { find(privacy, emails) != null })
        var row: View = find(privacy, emails)!!
        while (row !is InteractiveSettingsHolder) row = row.parent as View
        row.performClick()
        assertTrue(waitUntil { answers(token) == true to true })
        // The toolbar's back action leaves the screen.
        privacy.findViewById<View>(R.id.actionBack)!!.performClick()
        assertTrue(privacy.isFinishing)
    }

    /** The back end's stored answers: (retargeting, e-mail). */
    private fun answers(token: String): Pair<Boolean?, Boolean?> {
        val body = http("GET", "users/me/consents", token = token)
        fun given(type: String) = Regex("\"type\":\"$type\",\"given\":(true|false)").find(body)?.groupValues?.get(1)?.toBoolean()
        return given("retargeting") to given("email")
    }
}
