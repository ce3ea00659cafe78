package com.zalnezo.ui.opportunities.overview

import android.widget.TextView
import com.zalnezo.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Event: an event link opens the event; join and leave reach the back end. */
class EventTest : OpportunityJobTest() {

    @Test
    fun joinAndLeaveAnEvent() {
        val screen = openLink("https://pumatrac.puma.com/event/event-park-run")
        assertNotNull(shown(screen, "Hyde Park, London"))
        val button = { screen.findViewById<TextView>(R.id.btActionEnd)!! }
        val joined = { backEndHas("users/me/events", "event-park-run") }
        assertTrue(waitUntil { button().text.toString() == app.getString(R.string.opportunities_join) })
        button().performClick()
        assertTrue(waitUntil { joined() && button().text.toString() == app.getString(R.string.opportunities_leave) })
        // Left, the button offers to join again, in the back end's words.
        button().performClick()
        assertTrue(button().text.toString(), waitUntil { !joined() && button().text.toString() == app.getString(R.string.opportunities_join) })
    }
}
