/*
 * Signs in with an account holding only e-mail and password, launches the splash screen as the
 * launcher would, and expects sign-up in COMPLETE_REQUIRED_PROFILE mode; names and country entered
 * there must open MainActivity and reach the back end.
 */
package com.zalnezo.ui.signup

import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** An account that the back end holds without names or country: the launcher asks for them, then opens the main screen. */
class CompleteProfileTest : SignUpJobTest() {

    @Test
    fun incompleteAccountCompletesRequiredProfile() {
        val email = "bare${System.nanoTime()}@example.com"
        // The empty string adds no fields to the user JSON, so the account has no names or
        // country.
        signInAs(email, "")

        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intent = nextStarted()!!
        assertEquals(SignUpType.COMPLETE_REQUIRED_PROFILE.name, intent.getStringExtra("keySignUpType"))
        val signUp = launch<SignUpActivity>(intent)
        signUp.type(R.id.textFieldFirstName to "Ada", R.id.textFieldLastName to "Lovelace")
        signUp.pickCountry("GB")
        tap(find(signUp, app.getString(R.string.button_confirm))!!)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        val me = backEndUser(email)
        listOf("\"firstName\":\"Ada\"", "\"lastName\":\"Lovelace\"", "\"country\":\"GB\"").forEach { assertTrue(me, me.contains(it)) }
    }
}
