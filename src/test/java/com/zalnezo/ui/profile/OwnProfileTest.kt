package com.zalnezo.ui.profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.touch
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 24: the Profile tab shows the own profile with its completed workouts, achievements and favourites. */
class OwnProfileTest : ProfileJobs() {

    @Test
    fun profileTabShowsOwnPages() {
        val token = signedIn()
        http("POST", "workouts/workout-hiit/favourite", "{}", token)
        http("POST", "challenges/challenge-three/participation", "{}", token)
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600}}""", token)

        val main = startMain()
        click(main, R.id.actionProfile)

        // name, the completed workout (10 min, its trainer), the achievement's badge, the favourite
        listOf("Ada Runner", "10 min", "Today | Ben Okafor", "Triple", "Full body HIIT").forEach { shown(main, it) }
    }

    /** Job 17: a completed workout swiped away on the Profile tab is kept by UNDO, else deleted on the back end once its snackbar ends. */
    @Test
    fun swipedWorkoutIsDeletedOnTheBackEnd() {
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"cw-swiped","workoutId":"workout-yoga","duration":600}}""", signedIn())
        val main = startMain()
        click(main, R.id.actionProfile)
        // a finger's swipe to the left across the row, from its right edge, in small steps as ItemTouchHelper reads them
        val swipe = {
            var row = shown(main, "10 min")
            while (row.parent !is RecyclerView) row = row.parent as View
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val y = at[1] + row.height / 2f
            val t = SystemClock.uptimeMillis()
            (0..40).forEach { i ->
                val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 40) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at[0] + row.width * (0.95f - i * 0.02f), y, 0))
                idle(50)
            }
            shown(main, "Workout deleted")
        }
        swipe()
        touch(shown(main, "Undo"))
        idle(4000)
        assertTrue(stored("completed").contains("cw-swiped"))
        swipe()
        idle(4000) // past the snackbar's LENGTH_LONG: it ends by its timeout
        assertTrue(waitUntil { !stored("completed").contains("cw-swiped") })

        val again = startMain()
        click(again, R.id.actionProfile)
        shown(again, "No workouts yet")
    }
}
