/*
 * Reaches people search through the Profile tab's invite action. It follows a seeded profile and
 * then unfollows it, checking after each tap both the back end's stored state and the button's
 * text, and then checks that inviting sends a chooser wrapping a text share. A second test
 * recreates the search screen and checks that it still holds one search page.
 */
package com.zalnezo.ui.people.search

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zalnezo.R
import com.zalnezo.ui.people.search.pages.SearchFragment
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** From the Profile tab's invite action, search people, follow one from the list (the row shows "Following"), unfollow with a second tap, and invite. */
class PeopleSearchTest : ProfileJobs() {

    @Test
    fun searchFollowAndInvite() {
        val token = signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.actionInviteFriends)
        val search = launch<PeopleSearchActivity>(nextStarted()!!)

        search.findViewById<SearchView>(R.id.searchView)!!.setQuery("Ana", false)
        // A function rather than a value, so each call looks up the row as it is currently bound.
        // The follow button sits in the parent of the name's text view.
        fun button() = (shown(search, "Ana Ruiz").parent as View).findViewById<TextView>(R.id.btFollowing)!!
        // The pattern allows whitespace around the colon, so stored(true) matches a body such as
        // "following" : true.
        fun stored(following: Boolean) = waitUntil { Regex("\"following\"\\s*:\\s*$following").containsMatchIn(http("GET", "profiles/trainer-ana", token = token)) }
        button().performClick()
        assertTrue(stored(true))
        // The back end agrees before the button is checked; the idle lets the row show the new
        // state.
        idle(500)
        assertEquals("Following", button().text.toString())
        button().performClick()
        assertTrue(stored(false))
        idle(500)
        assertEquals("Follow", button().text.toString())

        click(search, R.id.actionInviteFriends)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33.
        @Suppress("DEPRECATION")
        assertEquals("https://tracker-app.example", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rotatedSearchKeepsOneSearchPage() {
        signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.actionInviteFriends)
        // recreate() destroys the activity and rebuilds it from its saved state. If the fragment
        // were added again on every create, two search pages would remain.
        val search = Robolectric.buildActivity(PeopleSearchActivity::class.java, nextStarted()!!).setup().recreate().also { idle() }.get()
        assertEquals(1, search.supportFragmentManager.fragments.count { it is SearchFragment })
    }
}
