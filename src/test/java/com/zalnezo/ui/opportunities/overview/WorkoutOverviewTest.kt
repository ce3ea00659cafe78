package com.zalnezo.ui.opportunities.overview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Workout, exercise: a workout link opens the workout's overview from the back end, with its level; a drill opens the exercise screen. */
class WorkoutOverviewTest : OpportunityJobTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the header's cover is drawn
    fun workoutOverviewShowsItsDrillsAndOpensOne() {
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        assertNotNull(shown(overview, "Warm up, two circuits, cool down."))
        // The header's highlight gives the workout's minutes over their unit.
        assertEquals(listOf("15", app.getString(R.string.units_min)),
            listOf(R.id.tvOpportunityHighlightTop, R.id.tvOpportunityHighlightBottom).map { overview.findViewById<TextView>(it)!!.text.toString() })
        // The header shows the workout's cover: low in the header it draws what the cover itself draws there.
        val cover = overview.findViewById<View>(R.id.ivCover)!!
        val header = overview.findViewById<View>(R.id.appBarLayout)!!
        assertTrue(waitUntil { drawnLow(cover).let { it ushr 24 != 0 && it == drawnLow(header) } })
        // A finger's swipe up the list folds the header away to its toolbar, which then names the workout.
        swipeUp(overview.findViewById(R.id.rvOverview)!!)
        val toolbar = overview.findViewById<View>(R.id.toolbar)!!
        assertTrue(waitUntil { toolbar.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "Full body HIIT" })
        assertTrue(header.bottom < header.height / 2)
        row(shown(overview, "Squats")!!).performClick()
        assertNotNull(shown(launch<ExerciseActivity>(started(ExerciseActivity::class.java)), "Squats"))
        // The bottom bar's Invite friends, touched, shares the workout.
        touch(find(overview, app.getString(R.string.opportunities_inviteFriends))!!)
        assertEquals(Intent.ACTION_CHOOSER, nextStarted()?.action)

        // A beginner workout shows its level, and its calorie estimate takes the beginner effort (MET 5: 600 s at the default 70 kg)
        val yoga = openLink("https://pumatrac.puma.com/workout/workout-yoga")
        assertNotNull(shown(yoga, "10 min - Beginner - Ben Okafor"))
        assertNotNull(shown(yoga, "59 kcal"))
    }

    /** A plan removed on another device: its reschedule fails on the back end, and the bottom bar is the user's again. */
    @Test
    fun failedRescheduleFreesTheBottomBar() {
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        assertNotNull(shown(overview, "Warm up, two circuits, cool down."))
        val bar = overview.findViewById<BottomActionControl>(R.id.bottomControl)!!
        val pick = { tag: String -> (overview.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<View>(R.id.mdtp_ok)!!.performClick(); idle(200) }
        val sheetOption = { text: Int -> overview.findViewById<View>(R.id.ivActionExtra)!!.performClick(); idle(); row(find(overview, app.getString(text))!!).performClick(); idle() }
        sheetOption(R.string.opportunity_schedule_tomorrow)
        pick("timePicker")
        assertTrue(waitUntil { !bar.loading && backEndHas("users/me/schedule", "workout-hiit") })
        val planned = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(http("GET", "users/me/schedule", token = token))!!.groupValues[1]
        http("DELETE", "users/me/scheduled_workouts/$planned", token = token)
        sheetOption(R.string.opportunities_reschedule_title)
        pick("datePicker")
        pick("timePicker")
        assertTrue(waitUntil { !bar.loading })
    }

    /** Swipes up [list] as a finger does, across its shown part from bottom to top in small steps. */
    private fun swipeUp(list: View) {
        val shown = Rect().also { list.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        (0..30).forEach { i ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 30) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val y = shown.bottom - 1 - (shown.height() - 2) * i / 30f
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, shown.exactCenterX(), y, 0))
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    /** The colour [view] draws at its horizontal centre, three quarters down. */
    private fun drawnLow(view: View): Int = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height * 3 / 4)
}
