package com.zalnezo.ui.feed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.data.feed.PositionManager
import com.zalnezo.data.run.position.Position
import com.zalnezo.testing.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The rules the feed jobs rest on: paging by the server's cursor, the heart's state when a like fails, which comments go out. */
class FeedRulesTest : FeedJobs() {

    /**
     * The first page ignores any cursor, later pages follow the server's nextPage, and the end of the feed answers an
     * empty page without asking. Called on the Feed tab's view model: the rows' heights come from pictures that
     * Robolectric doesn't decode, so the list can't be scrolled to its end reliably.
     */
    @Test
    fun feedPagesFollowTheServersCursor() {
        val bob = otherRunner()
        val shared = (1..12).map { share(bob) }.reversed()
        val main = startSignedIn()
        openFeed(main)
        val feed = ViewModelProvider(main)[FeedViewModel::class.java]

        val first = feed.getFeeds(FeedFilterGroup.FEED_FILTER_EVERYONE).blockingGet().map { it.id }
        val second = feed.setNextPage().blockingGet().map { it.id }
        assertEquals(shared, first + second)
        assertEquals(10, first.size)
        assertTrue(feed.setNextPage().blockingGet().isEmpty())
        assertEquals(first, feed.getFeeds(FeedFilterGroup.FEED_FILTER_EVERYONE).blockingGet().map { it.id })
    }

    /** A like that the server refuses (the picture was taken down meanwhile) puts the heart and the count back. */
    @Test
    fun refusedLikePutsTheHeartBack() {
        val bob = otherRunner()
        val feedId = share(bob)
        val picture = row(openFeed(startSignedIn()))
        http("DELETE", "users/me/shared_items/$feedId", token = bob)

        picture.findViewById<View>(R.id.likeButton)!!.performClick()
        idle(2000)
        assertFalse(feedOf(picture).liked)
        assertFalse(picture.findViewById<android.widget.CheckBox>(R.id.likeButton)!!.isChecked)
        assertEquals("0", picture.findViewById<TextView>(R.id.likeText)!!.text.toString())
    }

    /** A comment the server finds inappropriate shows its dialog and isn't kept; an empty one is not sent (the editor closes). */
    @Test
    fun emptyAndInappropriateComments() {
        val bob = otherRunner()
        val feedId = share(bob)
        val detail = openDetail(row(openFeed(startSignedIn())))
        val list = detail.findViewById<RecyclerView>(R.id.feedDetailList)!!
        fun send(text: String) {
            list.findViewById<View>(R.id.commentButton)!!.performClick()
            idle()
            list.findViewById<EditText>(R.id.commentEditText)!!.apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEND)
            idle(2000)
        }

        send("You idiot")
        assertNotNull(find(detail, detail.getString(com.zalnezo.shared.R.string.social_feed_inappropriate_comment_title)))
        // Its message tells the user that their comment was not posted.
        val message = detail.getString(com.zalnezo.shared.R.string.social_feed_inapporpriate_comment_message)
        assertTrue(message, "not posted" in message && find(detail, message) != null)
        assertEquals(emptyList<String>(), comments(feedId, bob))

        send("")
        assertEquals(View.GONE, list.findViewById<View>(R.id.commentEditTextLayout)!!.visibility)
        assertEquals(emptyList<String>(), comments(feedId, bob))
    }

    /** A paused stretch adds no time to a run's split: its pace is that of the same moves without the pause. */
    @Test
    fun pausedStretchAddsNoTimeToTheSplit() {
        fun at(meters: Double, seconds: Long, paused: Boolean = false) =
            Position("p$seconds", 52.52 + meters / 111_277.0, 13.405, 4.0, 0.0, 5.0, null, Date(1_700_000_000_000L + seconds * 1000), paused)
        fun pace(vararg positions: Position) = PositionManager.instance(positions.toList()).listOfSplits.single().pace

        assertEquals(pace(at(0.0, 0), at(100.0, 60), at(200.0, 120)),
            pace(at(0.0, 0), at(100.0, 60), at(100.0, 120, paused = true), at(100.0, 600), at(200.0, 660)), 0.01)
    }
}
