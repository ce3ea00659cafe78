package com.zalnezo.ui.feed.detail

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.swipeLeft
import com.zalnezo.testing.touch
import com.zalnezo.ui.feed.FeedJobs
import com.zalnezo.ui.feed.elements.FeedListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A feed item's detail opened from the Feed tab: comments (posted, deleted, flagged) and flagging the item. */
class FeedDetailTest : FeedJobs() {

    /** Taps "Comment", types [text] and sends it from the keyboard. */
    private fun send(detail: FeedsDetailActivity, text: String) {
        val list = detail.findViewById<RecyclerView>(R.id.feedDetailList)!!
        list.findViewById<View>(R.id.commentButton)!!.performClick()
        idle()
        val editor = list.findViewById<EditText>(R.id.commentEditText)!!
        editor.setText(text)
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND)
        idle()
    }

    /** The comment posted from the detail screen is the stand-in's, under the signed-in runner's name. */
    @Test
    fun commentPostedFromTheAppIsOnTheServer() {
        val bob = otherRunner()
        val feedId = share(bob)
        val detail = openDetail(row(openFeed(startSignedIn())))

        send(detail, "Nice run")
        assertTrue(waitUntil { comments(feedId, bob) == listOf("Nice run") })
        assertTrue(http("GET", "feed/$feedId/comments", token = bob).contains("\"name\":\"Ada Runner\""))
        assertTrue(waitUntil { detail.findViewById<TextView>(R.id.bottomCommentText)!!.text.startsWith("1") })
    }

    /**
     * Swiping away one's own comment deletes it, another's flags it; after a new comment, the more menu flags the picture and
     * closes the screen, and the picture leaves the feed.
     */
    @Test
    fun deleteAndFlagComments() {
        val bob = otherRunner()
        val feedId = share(bob)
        http("POST", "feed/$feedId/comments", """{"comment":{"body":"Thanks"}}""", bob)
        val main = startSignedIn()
        val feed = openFeed(main)
        val detail = openDetail(row(feed))
        send(detail, "Nice run")
        assertTrue(waitUntil { comments(feedId, bob).size == 2 })

        val list = detail.findViewById<RecyclerView>(R.id.feedDetailList)!!
        fun rowWith(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == text }
        swipeLeft(rowWith("Nice run"))
        assertTrue(waitUntil { comments(feedId, bob) == listOf("Thanks") })
        swipeLeft(rowWith("Thanks"))
        assertTrue(waitUntil { flags().contains("kind\":\"comment") })
        assertEquals(listOf("Thanks"), comments(feedId, bob))
        // A comment changes the count the screen hands back on Back (one more than it opened with)
        send(detail, "Great pace")
        assertTrue(waitUntil { detail.findViewById<TextView>(R.id.bottomCommentText)!!.text.startsWith("2") })

        detail.findViewById<View>(R.id.actionProfileMore)!!.performClick()
        idle()
        var report = find(detail, detail.getString(com.zalnezo.shared.R.string.button_flag))!!
        // The sheet's rows lie on a solid panel, touched at the row's centre
        assertEquals(255, (report.rootView.findViewById<View>(R.id.rvBottomSheet)!!.background as? ColorDrawable)?.alpha)
        while (!report.hasOnClickListeners()) report = report.parent as View
        touch(report)
        assertTrue(waitUntil { detail.isFinishing })
        assertTrue(flags().contains("\"kind\":\"feedItem\",\"id\":\"$feedId\""))
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(feedId, shadowOf(detail).resultIntent.getStringExtra("keyDeletedFeedId"))
        shadowOf(main).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertTrue(waitUntil { feed.findViewHolderForAdapterPosition(0)?.let { feedOf(it.itemView as FeedListItem).id } != feedId })
    }
}
