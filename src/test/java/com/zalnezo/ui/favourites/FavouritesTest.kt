/*
 * Drives one favourite round trip through the app and checks each step on the back end: the
 * workout's overview marks it, the main toolbar opens the favourites list, its row leads to a new
 * overview that unmarks it, and the list then shows its empty state.
 */
package com.zalnezo.ui.favourites

import android.content.Intent
import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.touch
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.OpportunityJobTest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Favourite a workout on its overview, find it on the favourites screen (main toolbar) and unfavourite it from there. */
class FavouritesTest : OpportunityJobTest() {

    @Test
    fun favouriteShowsOnFavouritesAndUnfavourites() {
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        // Queries the back end again on each poll, so the same check waits first for the favourite
        // to appear and later for it to go.
        val favourited = { backEndHas("workouts?favourited_by=me", "workout-hiit") }
        assertTrue(waitUntil { overview.findViewById<View>(R.id.actionUnFavoured) != null })
        overview.findViewById<View>(R.id.actionUnFavoured)!!.performClick()
        assertTrue(waitUntil { favourited() })

        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        idle(2000)
        // The same view id sits on the main toolbar, where it opens the favourites screen.
        main.findViewById<View>(R.id.actionUnFavoured)!!.performClick()
        val favourites = launchFirst(FavouritesActivity::class.java)
        val item = shown(favourites, "Full body HIIT")
        assertNotNull(item)
        row(item!!).performClick()
        val again = launchFirst(OpportunityActivity::class.java)
        // The new overview shows the favoured icon only once it knows the workout is a favourite.
        val ok = waitUntil { again.findViewById<View>(R.id.actionFavoured) != null }
        assertTrue(ok)
        again.findViewById<View>(R.id.actionFavoured)!!.performClick()
        assertTrue(waitUntil { !favourited() })
        // With none left, the favourites screen says so.
        touch(main.findViewById(R.id.actionUnFavoured)!!)
        assertNotNull(shown(launchFirst(FavouritesActivity::class.java), app.getString(R.string.profile_favorites_empty_title)))
    }
}
