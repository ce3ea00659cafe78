package com.zalnezo.ui.feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnezo.R
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.OffsetDateTime

/** The Feed tab from the app's start: like and unlike a runner's picture, the group filter (Friends), the leaderboard. */
class FeedTest : FeedJobs() {

    private fun likes(feedId: String, token: String) = Regex("\"likesCount\"\\s*:\\s*(\\d+)").find(http("GET", "feed/$feedId", token = token))!!.groupValues[1].toInt()

    @Test
    fun likeFilterAndLeaderboard() {
        val bob = otherRunner()
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"score":120}}""", bob)
        val cleo = otherRunner("Cleo", "Walker")
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"score":300,"startTime":"${OffsetDateTime.now().minusDays(3)}"}}""", cleo)
        val cleosPicture = share(cleo)
        val feedId = share(bob)
        // The signed-in runner follows Cleo, so the Friends feed holds her items
        val main = startSignedIn { token -> http("POST", "profiles/${id("id", http("GET", "users/me", token = cleo))}/follow", token = token) }
        val list = openFeed(main)

        // Bob's picture is in Everyone's feed; the heart likes it and a second tap takes the like back
        val bobsPicture = row(list)
        assertEquals(feedId, feedOf(bobsPicture).id)
        bobsPicture.findViewById<View>(R.id.likeButton)!!.performClick()
        assertTrue(waitUntil { feedOf(bobsPicture).liked })
        assertEquals(1, likes(feedId, bob))
        assertEquals("1", bobsPicture.findViewById<TextView>(R.id.likeText)!!.text.toString())
        bobsPicture.findViewById<View>(R.id.likeButton)!!.performClick()
        assertTrue(waitUntil { !feedOf(bobsPicture).liked })
        assertEquals(0, likes(feedId, bob))

        // The group filter, opened by a tap on the group's name (it lands on the name's container): Friends holds only
        // followed runners, so Cleo's picture stays and Bob's goes
        (main.findViewById<View>(R.id.tvGroupName)!!.parent as View).performClick()
        val filter = launch<FeedGroupFilterActivity>(nextStarted()!!)
        val groups = filter.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(waitUntil { groups.findViewHolderForAdapterPosition(1) != null })
        groups.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<View>(R.id.actionDone)!!.performClick()
        assertTrue(filter.isFinishing)
        assertTrue(waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(cleosPicture, feedOf(row(list)).id)
        assertEquals(main.getString(com.zalnezo.shared.R.string.social_feed_filter_friends), main.findViewById<TextView>(R.id.tvGroupName)!!.text.toString())

        // The leaderboard tab's Day ranks the day's scores: Bob by his workout's, with the signed-in runner; Cleo's workout of
        // three days ago counts from the Week on, above Bob's
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.view.performClick()
        idle()
        layoutPass(main.findViewById(R.id.pager)!!)
        val board = main.findViewById<RecyclerView>(R.id.leaderboardList)!!
        fun names() = (0 until board.childCount).mapNotNull { board.getChildAt(it).findViewById<TextView>(R.id.userName)?.text?.toString() }
        assertTrue(names().toString(), waitUntil { "Bob Lifter" in names() && "Ada Runner" in names() })
        assertFalse(names().toString(), "Cleo Walker" in names())
        main.findViewById<TabLayout>(R.id.filterTabs)!!.getTabAt(1)!!.view.performClick()
        assertTrue(names().toString(), waitUntil { names().indexOf("Cleo Walker") in 0 until names().indexOf("Bob Lifter") })
    }
}
