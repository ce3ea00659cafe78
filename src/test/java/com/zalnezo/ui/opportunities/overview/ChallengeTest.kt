package com.zalnezo.ui.opportunities.overview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11 (challenge): a challenge link opens the challenge; join and leave reach the back end, and joined it shows its progress. */
class ChallengeTest : OpportunityJobTest() {

    @Test
    fun joinAndLeaveAChallenge() {
        val screen = openLink("https://pumatrac.puma.com/challenge/challenge-three")
        val joined = { backEndHas("challenges/challenge-three", "\"achievement\"") }
        val join = app.getString(com.zalnezo.shared.R.string.challenge_button_start)
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.btAction)?.text?.toString() == join })
        val left = app.getString(R.string.challenge_date_days_left, app.resources.getQuantityString(R.plurals.number_of_days, 13, 13L))
        assertNotNull(shown(screen, left))
        screen.findViewById<TextView>(R.id.btAction)!!.performClick()
        assertTrue(waitUntil { joined() })
        // Joined, its progress counts the workouts done of its target and the days left to its end, as its header does.
        val list = screen.findViewById<RecyclerView>(R.id.rvOverview)!!
        var progress: View? = null
        assertTrue(waitUntil {
            progress = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { list.scrollToPosition(it); idle(50); find(list) { v -> v.id == R.id.tvProgressTime } }?.parent as View?
            progress != null
        })
        val done = progress!!.findViewById<TextView>(R.id.tvProgressState)!!.text.toString()
        assertTrue(done, Regex("0(\\.0)? / 3(\\.0)?").matches(done))
        assertEquals(left, progress!!.findViewById<TextView>(R.id.tvProgressTime)!!.text.toString())
        shown(screen, app.getString(R.string.opportunities_leave))!!.performClick()
        assertTrue(waitUntil { !joined() })
        assertFalse(joined())
    }
}
