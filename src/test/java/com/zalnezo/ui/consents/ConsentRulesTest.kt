package com.zalnezo.ui.consents

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.R
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.testing.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The gate's rules: which consents it asks, in which order, and that an answer is not asked for again. */
class ConsentRulesTest : JobTest() {

    @Test
    fun answeredRemoteConsentsAreSkippedAndTheGateDoesNotAskAgain() {
        val token = signedInToken()
        http("POST", "users/me/consents/retargeting/accept", token = token)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val gate = openGate()
        // Unanswered back-end consents in the back end's order; the answered one is left out.
        assertEquals(listOf(ConsentType.NOTIFICATION, ConsentType.LOCATION, ConsentType.EMAIL), pending(gate))
        listOf(R.id.btConsent, R.id.btConsent, R.id.btReject).forEach { gate.findViewById<View>(it)!!.performClick(); idle(300) }
        assertTrue(waitUntil { gate.isFinishing })
        assertTrue(http("GET", "users/me/consents", token = token).contains("\"type\":\"email\",\"given\":false"))
        assertEquals(emptyList<ConsentType>(), pending(gate))
    }

    @Test
    fun permissionPagesComeAfterTheBackEndsAndAreAskedOnce() {
        val token = signedInToken()
        listOf("notification", "location", "retargeting", "email").forEach { http("POST", "users/me/consents/$it/accept", token = token) }
        val gate = openGate()
        // Without the permissions, the app's own notification and location pages follow.
        assertEquals(listOf(ConsentType.NOTIFICATION, ConsentType.LOCATION), pending(gate))
        repeat(2) { gate.findViewById<View>(R.id.btReject)!!.performClick(); idle(300) }
        assertTrue(waitUntil { gate.isFinishing })
        // Rejected once, they are not asked again although the permissions are still missing.
        assertEquals(emptyList<ConsentType>(), pending(gate))
    }

    private fun signedInToken(): String {
        val email = signUpAndSignIn()
        return sessionToken(email)
    }

    private fun openGate(): ConsentActivity = launch<ConsentActivity>(Intent(app, ConsentActivity::class.java)).also { gate ->
        assertTrue(waitUntil { gate.findViewById<View>(R.id.btConsent)!!.isShown })
    }

    /** The consents the gate would ask now, as its view model reads them. */
    private fun pending(gate: ConsentActivity) = ViewModelProvider(gate)[ConsentViewModel::class.java].consents.blockingGet().map { it.type }
}
