package com.zalnezo.ui.signup

import android.view.View
import android.widget.CheckBox
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.login.TermsAndPrivacyBottomSheet
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.onboarding.OnboardingActivity
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** E-mail sign-up from the app's first start: onboarding, login start, terms, the about-you step with the country picker, then the main screen, and again at the next launch. */
class SignUpTest : SignUpJobTest() {

    @Test
    fun signUpCreatesAccountAndOpensMain() {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val onboarding = launch<OnboardingActivity>(nextStarted()!!)
        onboarding.findViewById<View>(R.id.btnFinish)!!.performClick()
        val login = launch<LoginStartActivity>(nextStarted()!!)
        login.findViewById<View>(R.id.btSignUp)!!.performClick()
        idle()
        val terms = login.supportFragmentManager.findFragmentByTag(TermsAndPrivacyBottomSheet::class.java.canonicalName)!!.requireView()
        terms.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        terms.findViewById<View>(R.id.btnFinish)!!.performClick()
        val signUp = launch<SignUpActivity>(nextStarted()!!)

        val email = "new${System.nanoTime()}@example.com"
        // A password under six characters, repeated alike, is refused with the app's message; no account is made.
        signUp.type(R.id.textFieldEmail to email, R.id.textFieldFirstName to "Grace", R.id.textFieldLastName to "Hopper",
            R.id.tvPasswordNew to "abcd", R.id.tvPasswordNewConfirm to "abcd")
        signUp.pickCountry("DE")
        // Sign up is drawn as a button, on its own background (it was a bare word), and takes a touch at its centre.
        val signUpButton = find(signUp, app.getString(R.string.connect_signUp))!!
        assertNotNull(signUpButton.background)
        touch(signUpButton)
        val tooShort = app.getString(R.string.alert_login_email_password_tooShort_description)
        assertTrue(tooShort, waitUntil { find(signUp, tooShort) != null })
        assertNull(nextStarted(2000))
        assertTrue(runCatching { http("POST", "sessions", """{"email":"$email","password":"abcd"}""") }.isFailure)

        signUp.type(R.id.tvPasswordNew to "secret12", R.id.tvPasswordNewConfirm to "secret12")
        tap(find(signUp, app.getString(R.string.connect_signUp))!!)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        val me = backEndUser(email)
        listOf("\"firstName\":\"Grace\"", "\"lastName\":\"Hopper\"", "\"country\":\"DE\"").forEach { assertTrue(me, me.contains(it)) }

        // The user's second launch, from the launcher, past the consent gate: the account stored on the device opens the
        // main screen, signed in (the back end serves Explore's lists, such as Featured, to a signed-in account only).
        passConsents(sessionToken(email))
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val again = nextStarted()!!
        assertEquals(MainActivity::class.java.name, again.component?.className)
        val main = launch<MainActivity>(again)
        assertTrue(waitUntil { find(main, "Featured") != null })
    }
}
