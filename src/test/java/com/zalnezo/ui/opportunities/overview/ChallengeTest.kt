package com.zalnezo.ui.opportunities.overview

import android.widget.TextView
import com.zalnezo.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11 (challenge): a challenge link opens the challenge; join and leave reach the back end. */
class ChallengeTest : OpportunityJobTest() {

    @Test
    fun joinAndLeaveAChallenge() {
        val screen = openLink("https://pumatrac.puma.com/challenge/challenge-three")
        val joined = { backEndHas("challenges/challenge-three", "\"achievement\"") }
        val join = app.getString(com.zalnezo.shared.R.string.challenge_button_start)
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.btAction)?.text?.toString() == join })
        screen.findViewById<TextView>(R.id.btAction)!!.performClick()
        assertTrue(waitUntil { joined() })
        shown(screen, app.getString(R.string.opportunities_leave))!!.performClick()
        assertTrue(waitUntil { !joined() })
        assertFalse(joined())
    }
}
