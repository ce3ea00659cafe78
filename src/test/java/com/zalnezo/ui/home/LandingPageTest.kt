package com.zalnezo.ui.home

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.home.section.SectionDetailsActivity
import com.zalnezo.ui.main.MainJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Opportunities tab shows the back end's landing sections; a section's title opens its details. */
class LandingPageTest : MainJobTest() {

    @Test
    fun landingShowsSectionsAndOpensOne() {
        val main = startSignedIn()
        assertTrue(waitUntil { find(main, "Welcome! Try your first workout.") != null })
        assertNotNull(scrollUntil(main) { find(main, "Full body HIIT") })
        // The title row is the section's holder; the click listener sits on it.
        var title: View? = find(main, "Featured")
        while (title != null && title.id != R.id.titleHolder) title = title.parent as? View
        title!!.performClick()
        val started = nextStarted()!!
        assertEquals(SectionDetailsActivity::class.java.name, started.component?.className)
        val details = launch<SectionDetailsActivity>(started)
        // The Featured list of the back end holds four opportunities.
        assertTrue(waitUntil { find(details, "4 results") != null && find(details, "Full body HIIT") != null })
    }

    /** The welcome banner's close mark shows and takes a touch: the banner goes, and the back end no longer lists it. */
    @Test
    fun welcomeBannerClosedByItsMark() {
        var token = ""
        val main = startSignedIn { token = it }
        assertTrue(waitUntil { find(main, "Welcome! Try your first workout.") != null })
        val close = main.findViewById<ImageButton>(R.id.ivClose)!!
        assertTrue(close.drawable != null)
        touch(close)
        assertTrue(waitUntil { find(main, "Welcome! Try your first workout.") == null })
        assertTrue(waitUntil { !http("GET", "opportunities/lists", token = token).contains("note-welcome") })
    }

    /** Scrolls the landing list a row at a time (as a user's swipe would) until [shown] finds its view. */
    private fun scrollUntil(activity: Activity, shown: () -> View?): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        for (row in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(row)
            if (waitUntil(3000) { shown() != null }) return shown()
        }
        return null
    }
}
