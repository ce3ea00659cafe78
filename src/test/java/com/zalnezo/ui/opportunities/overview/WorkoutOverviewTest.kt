package com.zalnezo.ui.opportunities.overview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalnezo.R
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Job 11 (workout, exercise): a workout link opens the workout's overview from the back end, with its level; a drill opens the exercise screen. */
class WorkoutOverviewTest : OpportunityJobTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the header's cover is drawn
    fun workoutOverviewShowsItsDrillsAndOpensOne() {
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        assertNotNull(shown(overview, "Warm up, two circuits, cool down."))
        // The header shows the workout's cover: low in the header it draws what the cover itself draws there.
        val cover = overview.findViewById<View>(R.id.ivCover)!!
        val header = overview.findViewById<View>(R.id.appBarLayout)!!
        assertTrue(waitUntil { drawnLow(cover).let { it ushr 24 != 0 && it == drawnLow(header) } })
        row(shown(overview, "Squats")!!).performClick()
        assertNotNull(shown(launch<ExerciseActivity>(started(ExerciseActivity::class.java)), "Squats"))

        // A beginner workout shows its level, and its calorie estimate takes the beginner effort (MET 5: 600 s at the default 70 kg)
        val yoga = openLink("https://pumatrac.puma.com/workout/workout-yoga")
        assertNotNull(shown(yoga, "10 min - Beginner - Ben Okafor"))
        assertNotNull(shown(yoga, "59 kcal"))
    }

    /** The colour [view] draws at its horizontal centre, three quarters down. */
    private fun drawnLow(view: View): Int = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height * 3 / 4)
}
