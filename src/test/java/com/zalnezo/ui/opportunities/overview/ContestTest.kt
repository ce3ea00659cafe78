package com.zalnezo.ui.opportunities.overview

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.touch
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Contest: a contest link opens the contest; entering needs the terms ticked, and leaving withdraws the entry. */
class ContestTest : OpportunityJobTest() {

    @Test
    fun enterAndLeaveAContestAfterTheTerms() {
        val screen = openLink("https://share.pumatr.ac/opportunity/contest-shoes")
        val entered = { backEndHas("generic_opportunities/contest-shoes", "\"participating\":true") }
        assertNotNull(shown(screen, "The winner is drawn at the end of the week."))
        val terms = shown(screen, app.getString(R.string.opportunity_generic_terms)) as TextView
        // The conditions link is a span that LinkMovementMethod hands the tap to: tapped here through that span.
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        val ts = launch<ContentCardsTermsActivity>(started(ContentCardsTermsActivity::class.java))
        val r = shown(ts, "One entry per person.")
        assertNotNull(r)

        val enter = screen.findViewById<TextView>(R.id.btActionEnd)!!
        enter.performClick()
        idle(1000)
        assertFalse(entered())
        screen.findViewById<CheckBox>(R.id.checkboxTerms)!!.performClick()
        enter.performClick()
        assertTrue(waitUntil { entered() })
        // Past the "Challenge accepted" snackbar, which lies over the button and takes its touches while it shows.
        idle(2000)
        // Entered, the button offers to leave, and a touch on it leaves; left, it offers to participate again.
        assertEquals(app.getString(R.string.contest_button_leave), enter.text.toString())
        touch(enter)
        assertTrue(waitUntil { !entered() })
        idle(1000)
        assertEquals(app.getString(R.string.contest_button_participate), enter.text.toString())
    }
}
