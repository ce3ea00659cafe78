/*
 * Seeds users through the back end's sign-up endpoint, all sharing one first-name tag, then
 * searches for that tag from the Profile tab's invite action. Results are counted as the Profile
 * items in the list's delegation adapter. The first test checks paging: 20 profiles at first, then
 * 25 after a scroll to the end, with no id repeated. The second checks that rows whose profile has
 * a location show the information text as they scroll into view.
 */
package com.zalnezo.ui.people.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.profile.ProfileJobs
import com.zalnezo.utils.extensions.getDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** People search paging: the first page (20 from the back end) shows; scrolling to its end appends the next page once. */
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, on which twenty rows need scrolling
class PeoplePagingTest : ProfileJobs() {

    @Test
    fun scrollingAppendsTheNextPageOnce() {
        // The remainder keeps the tag to at most five digits (for example "Pg4217"), so the search
        // matches only the users seeded here.
        val tag = "Pg${System.nanoTime() % 100000}"
        // 25 users make one full page of 20 plus five more for the second page. Each email differs
        // by its index.
        repeat(25) { http("POST", "users", """{"user":{"email":"$tag$it@example.com","password":"secret12","firstName":"$tag","lastName":"No$it","country":"DE"}}""") }
        signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.actionInviteFriends)
        val search = launch<PeopleSearchActivity>(nextStarted()!!)
        search.findViewById<SearchView>(R.id.searchView)!!.setQuery(tag, false)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only Profile items whose name starts with the tag are counted, which leaves out other
        // item types and other users.
        val people = { list.getDelegationAdapter()?.items.orEmpty().filterIsInstance<Profile>().filter { it.name?.startsWith(tag) == true } }
        // The wait's result is ignored, so the next line's assertion reports the actual count.
        waitUntil { people().size == 20 }
        assertEquals(20, people().size)

        // A scroll of 100,000 px goes past the end of any page, bringing the last row into view so
        // that the next page is requested.
        list.scrollBy(0, 100_000)
        waitUntil { people().size == 25 }
        idle(1000) // a second request for the same page would land now
        assertEquals(25, people().size)
        // Exactly 25 distinct ids shows that no profile was appended twice.
        assertEquals(25, people().map { it.id }.distinct().size)
    }

    @Test
    fun scrolledRowsShowTheirLocation() {
        val tag = "Lc${System.nanoTime() % 100000}"
        // Even indices get a location, so 10 of the 20 users have one.
        repeat(20) { http("POST", "users", """{"user":{"email":"$tag$it@example.com","password":"secret12","firstName":"$tag","lastName":"No$it","country":"DE"${if (it % 2 == 0) ",\"location\":\"Berlin\"" else ""}}}""") }
        signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.actionInviteFriends)
        val search = launch<PeopleSearchActivity>(nextStarted()!!)
        search.findViewById<SearchView>(R.id.searchView)!!.setQuery(tag, false)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.getDelegationAdapter()?.items.orEmpty().filterIsInstance<Profile>().count { it.name?.startsWith(tag) == true } == 20 }
        // Ten steps of 300 px move the rows through the screen; each idle lets the newly shown
        // rows bind.
        repeat(10) {
            list.scrollBy(0, 300)
            idle(200)
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                // Children without an adapter position give -1, which getOrNull turns into null.
                // Those children, and any items that are not profiles, are skipped.
                val profile = list.getDelegationAdapter()?.items?.getOrNull(list.getChildAdapterPosition(row)) as? Profile ?: continue
                // Only profiles with a location are checked. The profile's name is the failure
                // message, so a failure names the row.
                if (profile.location == "Berlin") assertTrue(profile.name, row.findViewById<TextView>(R.id.tvInformation)!!.visibility == View.VISIBLE)
            }
        }
    }
}
