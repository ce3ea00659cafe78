package com.zalnezo.ui.signup

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.R
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signin.SignInViewModel
import com.zalnezo.ui.splash.SplashActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An account that the back end holds without names or country: the launcher asks for them, then opens the main screen. */
class CompleteProfileTest : SignUpJobTest() {

    @Test
    fun incompleteAccountCompletesRequiredProfile() {
        val email = "bare${System.nanoTime()}@example.com"
        http("POST", "users", """{"user":{"email":"$email","password":"secret12"}}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        ViewModelProvider(signIn)[SignInViewModel::class.java].signIn(email, "secret12").subscribeOn(Schedulers.io()).blockingGet()
        shadowOf(app).clearNextStartedActivities()

        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intent = nextStarted()!!
        assertEquals(SignUpType.COMPLETE_REQUIRED_PROFILE.name, intent.getStringExtra("keySignUpType"))
        val signUp = launch<SignUpActivity>(intent)
        signUp.type(R.id.textFieldFirstName to "Ada", R.id.textFieldLastName to "Lovelace")
        signUp.pickCountry("GB")
        tap(signUp.findViewById(R.id.bConfirm)!!)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        val me = backEndUser(email)
        listOf("\"firstName\":\"Ada\"", "\"lastName\":\"Lovelace\"", "\"country\":\"GB\"").forEach { assertTrue(me, me.contains(it)) }
    }
}
