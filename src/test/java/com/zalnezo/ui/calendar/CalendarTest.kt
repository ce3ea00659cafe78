package com.zalnezo.ui.calendar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.calendar.elements.CalendarDay
import com.zalnezo.ui.main.MainActivity
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.zalnezo.ui.consents.ConsentActivity

/** The Plans tab lists the back end's schedule; removing an entry deletes it there. */
class CalendarTest : JobTest() {

    @Test
    fun plansTabShowsTheScheduleAndRemovesAnEntry() {
        val email = signUpAndSignIn()
        val token = sessionToken(email)
        http("POST", "users/me/scheduled_workouts", """{"scheduledWorkout":{"workoutId":"workout-yoga","plannedTime":"${java.time.Instant.now().plusSeconds(86400)}"}}""", token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The consent screen (its own job) answers OK, as after the user accepted.
        val consents = generateSequence { nextStarted() }.first { it.component?.className == ConsentActivity::class.java.name }
        shadowOf(main).receiveResult(consents, Activity.RESULT_OK, null)
        idle(2000)
        main.selectBottomItem(R.id.actionPlans)
        idle(3000)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rvPlans)!!
        val adapter = (rv.adapter as RvAnimationAdapter).mAdapter as ToolkitDelegationAdapter
        val planned = adapter.items!!.filterIsInstance<CalendarDay>().mapNotNull { it.plannedOpportunity }.firstOrNull()
        assertNotNull(planned)
        // A swipe can't be driven under Robolectric: the snackbar's dismissal hands the entry to this delete.
        ViewModelProvider(fragment)[CalendarViewModel::class.java].delete(planned!!).blockingAwait()
        assertFalse(http("GET", "users/me/schedule", token = token).contains("workout-yoga"))
    }
}
