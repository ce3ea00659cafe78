/*
 * Drives SignInActivity against the job tests' back end: openSignIn reaches it from the login
 * start screen, newAccount creates an account over HTTP, and the signIn extension fills both boxes
 * and taps the button. One test signs in; the other checks the e-mail check made before sending,
 * the wrong-password dialog, and that the tried e-mail carries over to the reset screen.
 */
package com.zalnezo.ui.signin

import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.tap
import com.zalnezo.testing.touch
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity
import com.zalnezo.ui.login.LoginJobTest
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignInTest : LoginJobTest() {

    /**
     * nanoTime makes the address differ on each call, and the account is created with password
     * secret12.
     */
    private fun newAccount() = "runner${System.nanoTime()}@example.com".also {
        http("POST", "users", """{"user":{"email":"$it","password":"secret12","firstName":"Ada","lastName":"Runner","country":"DE"}}""")
    }

    private fun openSignIn(): SignInActivity {
        startAtLoginStart().findViewById<View>(R.id.btSignIn)!!.performClick()
        // The tap only queues the intent; launch starts the activity from it.
        return launch(nextStarted()!!)
    }

    private fun SignInActivity.signIn(email: String, password: String) {
        findViewById<BaseTextFieldBox>(R.id.textFieldEmail)!!.content = email
        findViewById<BaseTextFieldBox>(R.id.textFieldPassword)!!.content = password
        tap(findViewById<View>(R.id.btSignIn)!!)
    }

    @Test
    fun signInOpensTheMainScreen() {
        val email = newAccount()
        val signIn = openSignIn()
        signIn.signIn(email, "secret12")

        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun anEmptyFieldIsCaughtBeforeSendingAndAWrongPasswordIsKeptForAReset() {
        val email = newAccount()
        val signIn = openSignIn()

        // With an empty e-mail the dialog and the box's error state are expected before anything
        // is sent.
        signIn.signIn("", "secret12")
        assertTrue(waitUntil { find(signIn, "Please enter a valid e-mail address.") != null })
        assertTrue(signIn.findViewById<BaseTextFieldBox>(R.id.textFieldEmail)!!.hasError)
        tap(find(signIn, "OK")!!)

        signIn.signIn(email, "wrong-secret")
        assertTrue(waitUntil { find(signIn, "E-mail or password is wrong.") != null })
        // No activity starts after the refused password, so the user stays on sign-in.
        assertNull(shadowOf(app).nextStartedActivity)
        // The OK shows on its own background (the dialog is white) and a touch on it closes the dialog.
        val ok = find(signIn, "OK")!!
        assertNotNull(ok.background)
        touch(ok)
        assertTrue(waitUntil { !ShadowDialog.getLatestDialog().isShowing })

        // After a refused password the reset screen offers the e-mail that was tried.
        signIn.findViewById<View>(R.id.tvForgotPassword)!!.performClick()
        val reset = launch<ForgotPasswordActivity>(nextStarted()!!)
        assertEquals(email, reset.findViewById<BaseTextFieldBox>(R.id.textFieldBoxEmail)!!.content)
    }
}
