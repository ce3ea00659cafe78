package com.zalnezo.ui.profile.types

import android.view.View
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.touch
import com.zalnezo.ui.people.following.PeopleFollowingActivity
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A public and a trainer profile opened from people search; follow, the followers list, unfollow; the search list learns of the follow. */
class OtherProfilesTest : ProfileJobs() {

    private fun following(id: String, token: String) =
        Regex("\"following\"\\s*:\\s*true").containsMatchIn(http("GET", "profiles/$id", token = token))

    @Test
    fun publicAndTrainerProfiles() {
        http("POST", "users", """{"user":{"email":"bo${System.nanoTime()}@example.com","password":"secret12","firstName":"Bo","lastName":"Other","country":"FR"}}""")
        val token = signedIn()
        val boId = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(http("GET", "profiles?q=Bo%20Other", token = token))!!.groupValues[1]
        val main = startMain()
        val public = openProfileFromSearch(main, "Bo Other", "Other")
        click(public, R.id.btFollow)
        assertTrue(waitUntil { following(boId, token) })
        click(public, R.id.holderFollowers)
        val followers = launch<PeopleFollowingActivity>(nextStarted()!!)
        shown(followers, "Ada Runner")
        click(public, R.id.btFollow)
        assertTrue(waitUntil { !following(boId, token) })
        // The toolbar is pinned over the cover at the top, above the name; its back action closes the profile
        val y = { id: Int -> IntArray(2).also { public.findViewById<View>(id)!!.getLocationInWindow(it) }[1] }
        assertTrue(y(R.id.actionBack) < y(R.id.tvName))
        touch(public.findViewById(R.id.actionBack)!!)
        assertTrue(waitUntil { public.isFinishing })

        // The trainer, followed on his profile, reads Following in the search list once his profile is closed
        val search = searchPeople(main, "Ben")
        val trainer = openProfileFrom(search, "Ben Okafor")
        click(trainer, R.id.btFollow)
        assertTrue(waitUntil { following("trainer-ben", token) })
        val unfollow = app.getString(R.string.profile_button_social_unfollow_uppercased)
        waitUntil { trainer.findViewById<TextView>(R.id.btFollow)!!.text.toString() == unfollow }
        assertEquals(unfollow, trainer.findViewById<TextView>(R.id.btFollow)!!.text.toString())
        touch(trainer.findViewById(R.id.actionBack)!!)
        assertTrue(waitUntil { trainer.isFinishing })
        shadowOf(search).receiveResult(trainer.intent, shadowOf(trainer).resultCode, shadowOf(trainer).resultIntent)
        idle()
        assertEquals("Following", (shown(search, "Ben Okafor").parent as View).findViewById<TextView>(R.id.btFollowing)!!.text.toString())
    }
}
