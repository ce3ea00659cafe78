package com.zalnezo.ui.opportunities.overview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.animationsOff
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Challenge: a challenge link opens the challenge; join and leave reach the back end, and joined it shows its progress. */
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

    /** Joined with three workouts done, the "Challenge finished" sheet shows in the window, names the challenge, closes by its close mark. */
    @Test
    fun joiningWithThreeWorkoutsDoneFinishesTheChallenge() {
        val screen = openLink("https://pumatrac.puma.com/challenge/challenge-three")
        // The account openLink signed in has done three workouts.
        repeat(3) { http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600}}""", token) }
        animationsOff()
        val action = screen.findViewById<TextView>(R.id.btAction)!!
        assertTrue(waitUntil { action.text.toString() == app.getString(com.zalnezo.shared.R.string.challenge_button_start) })
        touch(action)
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFinish) != null })
        val sheet = ShadowDialog.getLatestDialog()!!
        val message = sheet.findViewById<TextView>(R.id.tvDescription)!!.text.toString()
        assertTrue(message, message.contains("Three in two weeks"))
        // Its views lie inside the window (a touch below the window would close the sheet too, as a touch outside it)
        val window = sheet.window!!.decorView
        listOf(R.id.ivClose, R.id.ivImage, R.id.tvTitle, R.id.tvDescription, R.id.btnFinish).forEach { id ->
            val v = sheet.findViewById<View>(id)!!
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("${app.resources.getResourceEntryName(id)} at y=${at[1]}+${v.height} of ${window.height}", v.height > 0 && at[1] >= 0 && at[1] + v.height <= window.height)
        }
        touch(sheet.findViewById(R.id.ivClose)!!)
        assertTrue(waitUntil { !sheet.isShowing })
    }
}
