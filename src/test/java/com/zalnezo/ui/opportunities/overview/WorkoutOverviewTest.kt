package com.zalnezo.ui.opportunities.overview

import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Job 11 (workout, exercise): a workout link opens the workout's overview from the back end, with its level; a drill opens the exercise screen. */
class WorkoutOverviewTest : OpportunityJobTest() {

    @Test
    fun workoutOverviewShowsItsDrillsAndOpensOne() {
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        assertNotNull(shown(overview, "Warm up, two circuits, cool down."))
        row(shown(overview, "Squats")!!).performClick()
        assertNotNull(shown(launch<ExerciseActivity>(started(ExerciseActivity::class.java)), "Squats"))

        // A beginner workout shows its level, and its calorie estimate takes the beginner effort (MET 5: 600 s at the default 70 kg)
        val yoga = openLink("https://pumatrac.puma.com/workout/workout-yoga")
        assertNotNull(shown(yoga, "10 min - Beginner - Ben Okafor"))
        assertNotNull(shown(yoga, "59 kcal"))
    }
}
