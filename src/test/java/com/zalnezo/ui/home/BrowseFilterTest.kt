package com.zalnezo.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.home.filter.WorkoutFilterActivity
import com.zalnezo.ui.main.MainJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Search and filter the workouts, and search the events, from the Opportunities tab; the back end filters its catalogue. */
class BrowseFilterTest : MainJobTest() {

    @Test
    fun searchAndFilterWorkouts() {
        val main = startSignedIn()
        val search = main.findViewById<EditText>(R.id.searchView)!!
        search.requestFocus()
        assertTrue(waitUntil { find(main, "3 workouts") != null })
        search.setText("HIIT")
        assertTrue(waitUntil { find(main, "1 workout") != null && find(main, "Full body HIIT") != null })
        // No match: the count says so and the list is empty.
        search.setText("zumba")
        assertTrue(waitUntil { find(main, "0 workouts") != null })
        assertTrue(find(main, "Full body HIIT") == null)
        // The clear and filter buttons show their marks and take a touch: the search empties, the filter opens.
        val clear = main.findViewById<ImageButton>(R.id.ibClearIcon)!!
        val filterButton = main.findViewById<ImageButton>(R.id.ibFilterIcon)!!
        assertTrue(clear.drawable != null && filterButton.drawable != null)
        touch(clear)
        assertTrue(waitUntil { search.text.isEmpty() && find(main, "3 workouts") != null })

        touch(filterButton)
        val started = nextStarted()!!
        assertEquals(WorkoutFilterActivity::class.java.name, started.component?.className)
        val filter = launch<WorkoutFilterActivity>(started)
        assertTrue(waitUntil { find(filter, "Yoga") != null })
        // The difficulty chips read as levels.
        assertTrue(find(filter, "Beginner") != null)
        // The type chip, scrolled into view, is picked by a touch at its centre and shows marked: white text on purple brown.
        val yoga = find(filter, "Yoga") as TextView
        val chip = clickable(yoga)
        chip.requestRectangleOnScreen(Rect(0, 0, chip.width, chip.height), true)
        touch(chip)
        idle(200)
        assertEquals(app.getColor(R.color.pure_white), yoga.currentTextColor)
        assertEquals(app.getColor(R.color.purple_brown), ViewCompat.getBackgroundTintList(chip.findViewById<View>(R.id.chipBackground)!!)!!.defaultColor)
        filter.findViewById<View>(R.id.btActionEnd)!!.performClick()
        // The screen closes through its un-reveal animation.
        assertTrue(waitUntil { filter.isFinishing })
        // The one Yoga workout of the back end's catalogue.
        assertTrue(waitUntil { find(main, "1 workout") != null && find(main, "Morning flow") != null })
        // Its tag above the results has a ground for its white words.
        assertTrue(find(main, "Yoga")!!.background != null)

        // The Events page searches the back end's events on its own: none is titled or described with "madrid",
        // also after the Workouts page searched for it.
        search.setText("madrid")
        assertTrue(waitUntil { find(main, "0 workouts") != null })
        val events = app.getString(R.string.search_content_type_events)
        val tabs = find(main.window.decorView) { v -> v is TabLayout && (0 until v.tabCount).any { v.getTabAt(it)!!.text == events } } as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == events }.view.performClick()
        // The pager's next pass (Robolectric draws no frames) tells the page that it is shown, and the page takes the search box.
        main.findViewById<View>(R.id.viewPager)!!.requestLayout()
        idle()
        assertTrue(waitUntil { find(main, "2 events") != null })
        search.setText("madrid")
        assertTrue(waitUntil { find(main, "0 events") != null })
        // The search bar's back arrow, touched, leaves the search: the tabs go and the search box empties.
        touch(main.findViewById(R.id.ivSearchIcon)!!)
        assertTrue(waitUntil { !main.findViewById<View>(R.id.tabLayout)!!.isShown && search.text.isEmpty() })
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
