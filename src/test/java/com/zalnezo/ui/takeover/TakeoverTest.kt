/*
 * Signs up and in, creates MainActivity, then skips any other started screens until
 * TakeoverActivity appears and checks its title and that its finish button closes it.
 */
package com.zalnezo.ui.takeover

import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** MainActivity.onResume asks the back end for a takeover and shows it once. */
class TakeoverTest : JobTest() {

    @Test
    fun mainShowsTheBackEndsTakeover() {
        signUpAndSignIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The sequence ends when nextStarted returns null, and first then throws if no
        // TakeoverActivity was seen.
        val started = generateSequence { nextStarted() }.first { it.component?.className == TakeoverActivity::class.java.name }
        val takeover = launch<TakeoverActivity>(started)
        assertEquals("New season", takeover.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        takeover.findViewById<TextView>(R.id.btnFinish)!!.performClick()
        assertTrue(takeover.isFinishing)
    }
}
