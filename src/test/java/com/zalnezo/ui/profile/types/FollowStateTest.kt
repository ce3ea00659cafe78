package com.zalnezo.ui.profile.types

import android.view.View
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.people.following.PeopleFollowingActivity
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Follow state on a public profile: the counts read with their words, the followers count follows the button, a zero count opens no list, the own row in a list has no follow button. */
class FollowStateTest : ProfileJobs() {

    @Test
    fun followersCountFollowsTheButton() {
        http("POST", "users", """{"user":{"email":"cy${System.nanoTime()}@example.com","password":"secret12","firstName":"Cy","lastName":"Thirdly","country":"FR"}}""")
        signedIn()
        val main = startMain()
        val profile = openProfileFromSearch(main, "Cy Thirdly", "Thirdly")
        val followers = profile.findViewById<TextView>(R.id.tvSocialFollowers)!!
        val count = { waitUntil { followers.text.toString() != "" }; followers.text.toString() }

        assertEquals("0", count())
        // Each count reads with its word under it
        listOf(R.id.holderFollowers to R.string.profile_button_social_followers, R.id.holderFollowing to R.string.profile_button_social_following).forEach { (holder, word) ->
            assertTrue(find(profile.findViewById(holder)!!) { it is TextView && it.isShown && it.text.toString() == app.getString(word) } != null)
        }
        assertFalse(profile.findViewById<View>(R.id.holderFollowers)!!.hasOnClickListeners())
        click(profile, R.id.btFollow)
        waitUntil { followers.text.toString() == "1" }
        assertEquals("1", followers.text.toString())

        click(profile, R.id.holderFollowers)
        val list = launch<PeopleFollowingActivity>(nextStarted()!!)
        val ownRow = shown(list, "Ada Runner").parent as View
        assertEquals(View.GONE, ownRow.findViewById<View>(R.id.btFollowing)!!.visibility)
        list.finish()

        click(profile, R.id.btFollow)
        waitUntil { followers.text.toString() == "0" }
        assertEquals("0", followers.text.toString())
        assertFalse(profile.findViewById<View>(R.id.holderFollowers)!!.hasOnClickListeners())
    }

    /** A follow the back end refuses (the profile was deleted meanwhile) puts the followers count back. */
    @Test
    fun refusedFollowPutsTheCountBack() {
        val email = "di${System.nanoTime()}@example.com"
        http("POST", "users", """{"user":{"email":"$email","password":"secret12","firstName":"Di","lastName":"Gone","country":"FR"}}""")
        signedIn()
        val profile = openProfileFromSearch(startMain(), "Di Gone", "Gone")
        val followers = profile.findViewById<TextView>(R.id.tvSocialFollowers)!!
        assertTrue(waitUntil { followers.text.toString() == "0" })
        http("DELETE", "users/me", """{"user":{"currentPassword":"secret12"}}""", sessionToken(email))
        click(profile, R.id.btFollow)
        assertTrue(waitUntil { followers.text.toString() == "0" })
    }
}
