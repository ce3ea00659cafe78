package com.zalnezo.ui.feed

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.zalnezo.R
import com.zalnezo.backend.BackendStub
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.feed.detail.FeedsDetailActivity
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The Feed tab from the app's start: like/unlike, comments (empty, post, delete, flag), flag, group filter, leaderboard. */
class FeedTest : JobTest() {

    @Test
    fun feedLikeCommentFlagFilterAndLeaderboard() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val bob = token(signUp("bob${System.nanoTime()}@example.com"))
        val feedId = Regex("\"id\":\"([^\"]+)\"").find(http("POST", "users/me/shared_items", """{"sharedItem":{"imageKey":"${upload(bob)}"}}""", bob))!!.groupValues[1]
        val ada = token(signUpAndSignIn())
        // Consents answered beforehand (their screen is another job), so Main opens its tabs
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        listOf("notification", "location", "retargeting", "email").forEach { http("POST", "users/me/consents/$it/accept", "{}", ada) }
        val main = launch<MainActivity>(startFromLauncher())
        main.findViewById<View>(R.id.actionFeed)!!.performClick()
        idle(3000)

        // Bob's picture is in the feed (Everyone); like and unlike it from the list
        val feedList = main.findViewById<RecyclerView>(R.id.feedList)!!
        val item = feedList.findViewHolderForAdapterPosition(0)!!.itemView
        item.findViewById<View>(R.id.likeButton)!!.performClick(); idle()
        assertTrue(http("GET", "feed/$feedId", token = bob).contains("\"likesCount\":1"))
        item.findViewById<View>(R.id.likeButton)!!.performClick(); idle()
        assertTrue(http("GET", "feed/$feedId", token = bob).contains("\"likesCount\":0"))

        // A tap opens the detail (Robolectric runs no shared-element transition, so it starts without one)
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val detail = launch<FeedsDetailActivity>(nextStarted()!!.apply { removeExtra("keyTransition") })
        idle(2000)
        val list = detail.findViewById<RecyclerView>(R.id.feedDetailList)!!
        val editor = list.findViewById<EditText>(R.id.commentEditText)!!
        editor.setText(""); editor.onEditorAction(EditorInfo.IME_ACTION_SEND); idle()
        assertEquals(0, commentIds(feedId, bob).size)
        editor.setText("Nice run"); editor.onEditorAction(EditorInfo.IME_ACTION_SEND); idle()
        assertEquals(1, commentIds(feedId, bob).size)

        // Swiping away one's own comment deletes it; swiping away another's flags it
        http("POST", "feed/$feedId/comments", """{"comment":{"body":"Thanks"}}""", bob)
        detail.recreate(); idle(2000)
        val swipe = swipeCallback(detail.findViewById<RecyclerView>(R.id.feedDetailList)!!)
        val detailList = detail.findViewById<RecyclerView>(R.id.feedDetailList)!!
        fun rowWith(text: String) = (0 until detailList.childCount).map { detailList.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.commentText)?.text?.toString() == text }
        swipe.onSwiped(detailList.getChildViewHolder(rowWith("Nice run")), ItemTouchHelper.RIGHT); idle()
        assertEquals(1, commentIds(feedId, bob).size)
        swipe.onSwiped(detailList.getChildViewHolder(rowWith("Thanks")), ItemTouchHelper.RIGHT); idle()
        assertTrue(flags().contains("\"kind\":\"comment\""))

        // Flag the picture from the toolbar's more menu: the detail closes and hands the id back
        detail.findViewById<View>(R.id.actionProfileMore)!!.performClick(); idle()
        (detail.supportFragmentManager.fragments.last() as DialogFragment).dialog!!.findViewById<RecyclerView>(R.id.rvBottomSheet)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertTrue(flags().contains("\"kind\":\"feedItem\""))
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // The group filter: Friends hides Bob's picture (not followed)
        main.findViewById<View>(R.id.groupFilter)!!.performClick()
        val filter = launch<FeedGroupFilterActivity>(nextStarted()!!)
        filter.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<View>(R.id.actionDone)!!.performClick(); idle(2000)
        assertEquals(main.getString(com.zalnezo.shared.R.string.social_feed_filter_friends), main.findViewById<TextView>(R.id.tvGroupName)!!.text.toString())
        assertEquals(0, feedList.adapter!!.itemCount)

        // The leaderboard page shows the signed-in runner
        main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)!!.currentItem = 1; idle(2000)
        val board = main.findViewById<RecyclerView>(R.id.leaderboardList)!!
        assertTrue((0 until board.childCount).any { board.getChildAt(it).findViewById<TextView>(R.id.userName)?.text?.toString() == "Ada Runner" })
    }

    private fun startFromLauncher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let {
        launch<SplashActivity>(it); nextStarted()!!
    }

    private fun signUp(email: String) = email.also {
        http("POST", "users", """{"user":{"email":"$it","password":"secret12","firstName":"Bob","lastName":"Lifter","country":"DE"}}""")
    }

    private fun token(email: String) =
        Regex("\"authToken\":\"([^\"]+)\"").find(http("POST", "sessions", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]

    private fun commentIds(feedId: String, token: String) =
        Regex("\"body\":").findAll(http("GET", "feed/$feedId/comments", token = token)).toList()

    /** What the stand-in recorded as flagged (it keeps flags for moderators only, with no endpoint to read them). */
    private fun flags() = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        .let { store -> store.javaClass.getDeclaredField("flags").apply { isAccessible = true }.get(store).toString() }

    private fun swipeCallback(list: RecyclerView): ItemTouchHelper.Callback {
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    /** Presigns and uploads a picture as the stand-in's S3-style form expects; returns its key. */
    private fun upload(token: String): String {
        val presign = http("GET", "presign", token = token)
        val key = Regex("\"key\":\"([^\"]+)\"").find(presign)!!.groupValues[1]
        val policy = Regex("\"policy\":\"([^\"]+)\"").find(presign)!!.groupValues[1]
        val body = listOf("key" to key, "policy" to policy, "file" to "jpeg").joinToString("") { (n, v) ->
            "--b\r\nContent-Disposition: form-data; name=\"$n\"\r\n\r\n$v\r\n"
        } + "--b--\r\n"
        (URL(backend.url() + "upload").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode in 200..299) { "upload: $responseCode" }
        }
        return key
    }
}
