package com.zalnezo.utils.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.vk.sdk.VKServiceActivity
import com.zalnezo.R
import com.zalnezo.testing.ShadowVKHttpClient
import com.zalnezo.testing.find
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.login.TermsAndPrivacyBottomSheet
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.onboarding.OnboardingActivity
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpJobTest
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Social sign-in where the locale shows it (Weibo for zh, VK for ru): the service's sign-in hands back a token
 * for its stand-in account, the app reads the profile, creates the account with its picture (presign + upload)
 * and finishes the social sign-up steps to the main screen.
 */
class SocialSignInTest : SignUpJobTest() {

    @Test
    @Config(qualifiers = "zh")
    fun weiboSignInCreatesAccount() {
        val login = socialButtonAfterTerms()
        // The Weibo sign-in page signs in as the stand-in's account; the SDK hands its token to the app.
        val token = field(http("POST", "social/weibo/authorize", """{"uid":"5210001"}"""), "access_token")
        System.gc() // a collection may come at any time while the sign-in page is open
        shadowOf(login).callOnActivityResult(32973, Activity.RESULT_OK, Intent().putExtra("access_token", token).putExtra("uid", "5210001"))
        finishSocialSignUp("CN")
        val me = http("POST", "users", """{"user":{"provider":"weibo","providerId":"5210001"}}""")
        listOf("\"firstName\":\"Lei\"", "\"lastName\":\"Li\"", "\"country\":\"CN\"", "media/uploads/").forEach { assertTrue(me, me.contains(it)) }
    }

    @Test
    @Config(qualifiers = "ru", shadows = [ShadowVKHttpClient::class])
    fun vkSignInCreatesAccount() {
        ShadowVKHttpClient.root = backend.url() + "vk/method/"
        val login = socialButtonAfterTerms()
        val vkIntent = nextStarted()!!
        val vk = launch<VKServiceActivity>(vkIntent)
        // VK's sign-in page redirects with the stand-in account's token, which its dialog hands to the SDK's activity.
        val auth = http("POST", "social/vkontakte/authorize", """{"uid":"77001"}""")
        vk.onActivityResultPublic(VKServiceActivity.VKServiceType.Authorization.outerCode, Activity.RESULT_OK,
            Intent().putExtra("extra-token-data", "access_token=${field(auth, "access_token")}&user_id=77001&email=${field(auth, "email")}&expires_in=0"))
        assertTrue(waitUntil { vk.isFinishing })
        shadowOf(login).receiveResult(vkIntent, shadowOf(vk).resultCode, shadowOf(vk).resultIntent)
        finishSocialSignUp("RU")
        val me = http("POST", "users", """{"user":{"provider":"vkontakte","providerId":"77001"}}""")
        listOf("\"firstName\":\"Ivan\"", "\"lastName\":\"Petrov\"", "\"country\":\"RU\"", "media/uploads/").forEach { assertTrue(me, me.contains(it)) }
    }

    /** From the launcher to the login start screen, where the social button shows; presses it and accepts the terms. */
    private fun socialButtonAfterTerms(): LoginStartActivity {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        launch<OnboardingActivity>(nextStarted()!!).findViewById<View>(R.id.btnFinish)!!.performClick()
        val login = launch<LoginStartActivity>(nextStarted()!!)
        val button = login.findViewById<View>(R.id.btOtherLogin)!!
        assertTrue(button.isShown)
        button.performClick()
        idle()
        val terms = login.supportFragmentManager.findFragmentByTag(TermsAndPrivacyBottomSheet::class.java.canonicalName)!!.requireView()
        terms.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        terms.findViewById<View>(R.id.btnFinish)!!.performClick()
        idle()
        return login
    }

    /** The social sign-up the app opens for the new account: the welcome step, then about-you with the country. */
    private fun finishSocialSignUp(country: String) {
        val intent = nextStarted()!!
        assertEquals(SignUpType.SOCIAL.name, intent.getStringExtra("keySignUpType"))
        val signUp = launch<SignUpActivity>(intent)
        tap(find(signUp, app.getString(R.string.connect_signUp))!!)
        idle()
        signUp.pickCountry(country)
        tap(find(signUp, app.getString(R.string.connect_signUp))!!)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]
}
