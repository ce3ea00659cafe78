package com.zalnezo.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.testing.find
import com.zalnezo.testing.swipeLeft
import com.zalnezo.testing.tap
import com.zalnezo.ui.shared.dialogs.DialogBuilder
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
        val login = startAtLoginStart { onboarding ->
            // One dot per page under the pager, the current page's full and the others dimmed; a finger's swipe to the
            // next page fills the next dot.
            val dots = onboarding.findViewById<View>(R.id.indicator)!!.findViewById<ViewGroup>(R.id.holder)!!
            fun alphas() = (0 until dots.childCount).map { dots.getChildAt(it).alpha }
            assertEquals(listOf(1f, 0.3f, 0.3f), alphas())
            val pager = onboarding.findViewById<ViewPager>(R.id.vpOnboarding)!!
            swipeLeft(pager)
            // Robolectric draws no frames: the pager's settling scroll is stepped as frames step it
            assertTrue(waitUntil { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width })
            assertEquals(1, pager.currentItem)
            assertEquals(listOf(0.3f, 1f, 0.3f), alphas())
        }
        // The login start shows the app's logo above its choices.
        val logo = login.findViewById<ImageView>(R.id.ivLogo)!!
        assertTrue(logo.drawable != null && logo.width > 0 && logo.isShown)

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

    /** A dialog shown while the progress is still open completes when the user closes it, not when the progress does. */
    @Test
    fun aDialogShownOverTheProgressCompletesWhenItIsClosed() {
        val login = startAtLoginStart()
        login.showProgress(R.string.progress_message_uploading_photo, null)
        idle(200)
        var completed = false
        login.showDialogFragment(DialogBuilder.errorDialog(login, ErrorDialogType.generic(), null), null) { completed = true }
        assertTrue(waitUntil { find(login, "OK") != null })
        assertFalse(completed)
        tap(find(login, "OK")!!)
        assertTrue(waitUntil { completed })
    }
}
