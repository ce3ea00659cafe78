/*
 * Tests the forgotten-password screen end to end: openReset walks from the login start through
 * sign-in to the reset screen, and request fills its email box and taps the request button. One
 * test creates an account on the back end and expects the sent-mail dialog, whose OK finishes the
 * screen; the other expects a malformed address and an unknown one to be refused.
 */
package com.zalnezo.ui.forgotpassword

import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.tap
import com.zalnezo.ui.login.LoginJobTest
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgotPasswordTest : LoginJobTest() {

    private fun openReset(): ForgotPasswordActivity {
        startAtLoginStart().findViewById<View>(R.id.btSignIn)!!.performClick()
        // The sign-in screen, launched from the intent the tap started; its forgot-password link
        // starts the reset screen.
        launch<android.app.Activity>(nextStarted()!!).findViewById<View>(R.id.tvForgotPassword)!!.performClick()
        return launch(nextStarted()!!)
    }

    private fun ForgotPasswordActivity.request(email: String) {
        findViewById<BaseTextFieldBox>(R.id.textFieldBoxEmail)!!.content = email
        tap(findViewById<View>(R.id.btRequestPassword)!!)
    }

    @Test
    fun aResetIsRequestedForTheAccountsEmail() {
        // The nanoTime suffix makes each run's address new, so the sign-up never meets an existing
        // account.
        val email = "runner${System.nanoTime()}@example.com"
        http("POST", "users", """{"user":{"email":"$email","password":"secret12","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
        val reset = openReset()

        reset.request(email)
        assertTrue(waitUntil { find(reset, "We sent you an e-mail to reset your password.") != null })
        tap(find(reset, "OK")!!)
        assertTrue(waitUntil { reset.isFinishing })
    }

    @Test
    fun anUnknownOrMalformedEmailIsRefused() {
        val reset = openReset()

        reset.request("runner@")
        assertTrue(waitUntil { find(reset, "Please enter a valid e-mail address.") != null })
        tap(find(reset, "OK")!!)

        // The address is well formed but fresh, so no account holds it.
        reset.request("nobody${System.nanoTime()}@example.com")
        assertTrue(waitUntil { find(reset, "No account was found for this e-mail.") != null })
    }
}
