package com.zalnezo.ui.profile

import com.zalnezo.R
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
}
