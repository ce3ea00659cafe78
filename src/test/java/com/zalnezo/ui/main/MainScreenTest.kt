package com.zalnezo.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.zalnezo.R
import com.zalnezo.ui.calendar.CalendarFragment
import com.zalnezo.ui.feed.FeedFragment
import com.zalnezo.ui.home.HomeContainerFragment
import com.zalnezo.testing.touch
import com.zalnezo.ui.run.RunContainerFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** The main screen from the app's start, its tabs. (The Profile tab's image picker makes its temp file in the JVM's /tmp, outside the FileProvider roots, under Robolectric only.) */
class MainScreenTest : MainJobTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the toolbar's logo is drawn
    fun tabsOpenTheirScreens() {
        val main = startSignedIn()
        val fragment = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        assertTrue(fragment() is HomeContainerFragment)
        // Explore's toolbar has no title: its logo, drawn on the band in the band's foreground colour.
        val home = main.findViewById<CustomToolbar>(R.id.homeToolbar)!!
        val logo = home.findViewById<View>(R.id.ivLogo)!!
        val drawn = Bitmap.createBitmap(home.width, home.height, Bitmap.Config.ARGB_8888).also { home.draw(Canvas(it)) }
        val (at, logoAt) = listOf(home, logo).map { IntArray(2).also { xy -> it.getLocationInWindow(xy) } }
        assertEquals(ContextCompat.getColor(main, home.colorTheme.foregroundColor),
            drawn.getPixel(logoAt[0] - at[0] + logo.width / 2, logoAt[1] - at[1] + logo.height / 2))
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)!!
        // Plans, touched, shows the main toolbar with no title or action: its colour band fills the toolbar's height.
        touch(bar.findViewById(R.id.actionPlans)!!)
        idle(500)
        val toolbar = main.findViewById<View>(R.id.toolbar)!!
        assertEquals(toolbar.height, toolbar.findViewById<View>(R.id.toolbarContainer)!!.height)
        mapOf<Int, Class<out Fragment>>(
            R.id.actionRun to RunContainerFragment::class.java,
            R.id.actionFeed to FeedFragment::class.java,
            R.id.actionPlans to CalendarFragment::class.java,
            R.id.actionOpportunities to HomeContainerFragment::class.java
        ).forEach { (item, type) ->
            bar.selectedItemId = item
            idle(500)
            assertEquals(type, fragment()?.javaClass)
        }
    }

    /** A main screen re-created (rotation, process death) reopens the tab that was active. */
    @Test
    fun recreatedMainScreenReopensItsTab() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionFeed
        idle(500)
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        idle(2000)
        assertEquals(R.id.actionFeed, again.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId)
    }
}
