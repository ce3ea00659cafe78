package com.zalnezo.ui.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.swipeLeft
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
        // The complete-profile banner (the seeded user lacks sex, weight...) closes by its close mark
        val banner = main.findViewById<View>(R.id.profileInfoMessage)!!
        assertTrue(banner.isShown)
        touch(banner.findViewById<View>(R.id.ivClose)!!)
        assertTrue(waitUntil { !banner.isShown })
    }

    /** Job 17: a completed workout swiped away on the Profile tab is kept by UNDO, else deleted on the back end once its snackbar ends. */
    @Test
    fun swipedWorkoutIsDeletedOnTheBackEnd() {
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"cw-swiped","workoutId":"workout-yoga","duration":600}}""", signedIn())
        val main = startMain()
        click(main, R.id.actionProfile)
        val swipe = {
            var row = shown(main, "10 min")
            while (row.parent !is RecyclerView) row = row.parent as View
            swipeLeft(row)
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
