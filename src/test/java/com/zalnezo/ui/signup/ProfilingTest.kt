package com.zalnezo.ui.signup

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.data.database.PumatracDatabase
import com.zalnezo.data.user.model.User
import com.zalnezo.testing.find
import com.zalnezo.ui.profile.ProfileJobs
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity
import com.zalnezo.ui.shared.seekbar.DiscreteSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Complete profile from the profile tab's banner: an account without goal, interests and workout preferences goes through those
 * steps; the workout preferences set there, and changed later in the settings, reach the back end.
 */
class ProfilingTest : ProfileJobs() {

    @Test
    fun profileBannerTakesTheUserThroughTheMissingSteps() {
        val token = signedIn()
        val main = startMain()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.actionProfile)!!.performClick()
        // The profile tab asks the account, which has no goal, interests or workout preferences, to complete it.
        assertTrue(waitUntil { main.findViewById<View>(R.id.btnAccept)?.isShown == true })
        main.findViewById<View>(R.id.btnAccept)!!.performClick()
        val signUp = launch<SignUpActivity>(generateSequence { nextStarted() }.first { it.component?.className == SignUpActivity::class.java.name })
        val pager = signUp.findViewById<ViewPager>(R.id.stepPager)!!
        val confirm = { step: Int -> signUp.findViewById<ViewGroup>(R.id.buttonContainer)!!.getChildAt(0).performClick(); assertTrue(waitUntil { pager.currentItem == step + 1 || signUp.isFinishing }); idle(1000) }
        assertTrue(waitUntil { signUp.findViewById<View>(R.id.textFieldFirstName) != null })
        // As a user would, reads each step, and answers it once it holds the account with the last step's answer
        // (each change of the stored account reaches the steps, and is the copy that the next step sends back;
        // the app reloads the account after each answer).
        val db = PumatracDatabase.create(app)
        val stored = { has: (User) -> Boolean -> assertTrue(waitUntil { has(db.userDao().get().blockingFirst()) }); idle(1000) }
        confirm(0) // about you, as the account holds it
        row(signUp, "Get fit").performClick()
        confirm(1)
        stored { it.goal != null || it.goalId != null }
        listOf("HIIT", "Yoga").forEach { row(signUp, it).performClick() }
        confirm(2)
        stored { (it.interestsIds?.size ?: 0) >= 2 }
        db.close()
        // Workout preferences as the user sets them from where the sliders start (8:00, 45 minutes, 3 times a week):
        // around 17:15, for 1:15 hours, 4 times a week.
        drag(signUp, R.id.dsbAround, 73)
        drag(signUp, R.id.dsbFor, 62)
        drag(signUp, R.id.dsbTimesPerWeek, 47)
        confirm(3)
        assertTrue(signUp.isFinishing)
        val me = { http("GET", "users/me", token = token) }
        assertTrue(me(), me().contains("\"complete\":[\"profile\",\"goal\",\"interests\",\"preferences\"]"))
        assertTrue(me(), preferences(me(), "17:15", 4500, 4))

        // The same step in the settings starts where the user left it, and another setting saves as well:
        // around 7:30, for 30 minutes, twice a week.
        tapRow(openSettings(main), app.getString(R.string.settings_cell_workoutPreferences))
        val section = launch<ProfileSectionActivity>(nextStarted()!!)
        val value = { id: Int -> section.findViewById<DiscreteSeekBar>(id)?.value }
        // The time of day as hours × 100 (17:15 is 1725), the duration in minutes.
        assertTrue(waitUntil { value(R.id.dsbAround) == 1725 && value(R.id.dsbFor) == 75 && value(R.id.dsbTimesPerWeek) == 4 })
        idle(1000)
        drag(section, R.id.dsbAround, 32)
        drag(section, R.id.dsbFor, 22)
        drag(section, R.id.dsbTimesPerWeek, 17)
        find(section, app.getString(R.string.button_save))!!.performClick()
        assertTrue(me(), waitUntil { preferences(me(), "7:30", 1800, 2) })
    }

    /** Moves the slider [id] to [percent] of its track with the arrow keys, as a user's drag moves it. */
    private fun drag(activity: Activity, id: Int, percent: Int) {
        val bar = activity.findViewById<DiscreteSeekBar>(id)!!.findViewById<SeekBar>(R.id.seekbar)!!
        val key = if (percent > bar.progress) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
        repeat(100) {
            if (bar.progress != percent) { bar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)); bar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key)) }
        }
        assertEquals(percent, bar.progress)
        idle(200)
    }

    /** Whether the back end's users/me [me] holds these workout preferences (duration in seconds). */
    private fun preferences(me: String, time: String, duration: Int, timesPerWeek: Int) =
        listOf("\"workoutTimeOfDay\"\\s*:\\s*\"$time\"", "\"workoutDuration\"\\s*:\\s*$duration\\b", "\"workoutInterval\"\\s*:\\s*$timesPerWeek\\b")
            .all { me.contains(Regex(it)) }

    /** The list row showing [title] (the item view that takes the tap). */
    private fun row(activity: SignUpActivity, title: String): View {
        assertTrue(waitUntil { find(activity, title) != null })
        var view: View = find(activity, title)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
