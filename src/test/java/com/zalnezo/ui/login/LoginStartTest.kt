package com.zalnezo.ui.login

import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginStartTest : LoginJobTest() {

    @Test
    fun signUpWaitsForTheTermsAndSignInOpensStraightAway() {
        val login = startAtLoginStart()

        login.findViewById<View>(R.id.btSignUp)!!.performClick()
        idle()
        // Finish without the accepted terms turns the sheet to its error state and starts nothing.
        val finish = find(login, "Finish")!!
        finish.performClick()
        idle()
        assertFalse(finish.isEnabled)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        find(login, "I accept the Privacy Policy and the Terms of Use.")!!.let { label ->
            (label.parent as View).findViewById<View>(R.id.checkbox)!!.performClick()
        }
        assertTrue(finish.isEnabled)
        finish.performClick()
        assertEquals(SignUpActivity::class.java.name, nextStarted()!!.component!!.className)

        login.findViewById<View>(R.id.btSignIn)!!.performClick()
        assertEquals(SignInActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
