/*
 * Checks that MainActivity starts no WhatIsNewActivity for a signed-in user, then opens that
 * screen directly and pages through it. The page indicator's dot alphas follow the current page,
 * and the one visible finish button ends the screen with RESULT_OK.
 */
package com.zalnezo.ui.whatisnew

import android.app.Activity
import android.view.ViewGroup
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity's what's-new gate (installedVersion < 0) never opens; the screen itself pages to OK. */
class WhatIsNewTest : JobTest() {

    @Test
    fun gateStaysShutAndTheScreenEndsWithOk() {
        signUpAndSignIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Every intent started until nextStarted(2000) returns null is checked, not just the
        // first.
        generateSequence { nextStarted(2000) }.forEach { assertNotEquals(WhatIsNewActivity::class.java.name, it.component?.className) }
        val screen = Robolectric.buildActivity(WhatIsNewActivity::class.java).setup().get()
        idle()
        // One dot per page under the pager, the current page's full and the others dimmed.
        val dots = screen.findViewById<ViewGroup>(R.id.indicator)!!.findViewById<ViewGroup>(R.id.holder)!!
        fun alphas() = (0 until dots.childCount).map { dots.getChildAt(it).alpha }
        // Two pages give two dots: 1 for the current one, 0.3 for the other.
        assertEquals(listOf(1f, 0.3f), alphas())
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerWhatIsNew)!!.currentItem = 1
        idle()
        assertEquals(listOf(0.3f, 1f), alphas())
        // single fails if no finish button, or more than one, is visible across the pager's
        // fragments.
        screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<android.view.View>(R.id.btnFinish) }
            .single { it.visibility == android.view.View.VISIBLE }.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
