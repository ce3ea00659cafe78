package com.zalnezo.ui.favourites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 27: favourite a workout from its overview, see it on the favourites screen, unfavourite it. */
class FavouritesTest : JobTest() {

    @Test
    fun favouriteShowsOnFavouritesAndUnfavouriteRemovesIt() {
        val email = signUpAndSignIn()
        val token = Regex("\"authToken\":\"(\\w+)\"").find(http("POST", "sessions", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]
        val overview = launch<OpportunityActivity>(OpportunityActivity.build(OpportunityDomainModel("workout-hiit")).buildIntent(app))
        idle(2000)
        overview.findViewById<View>(R.id.actionUnFavoured)!!.performClick()
        idle(2000)
        assertTrue(http("GET", "workouts?favourited_by=me", token = token).contains("workout-hiit"))

        val favourites = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()
        idle(2000)
        assertEquals(true, (favourites.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 0)

        overview.findViewById<View>(R.id.actionFavoured)!!.performClick()
        idle(2000)
        assertFalse(http("GET", "workouts?favourited_by=me", token = token).contains("workout-hiit"))
    }
}
