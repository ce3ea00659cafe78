package com.zalnezo.ui.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.transition.TransitionManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.data.feed.Feed
import com.zalnezo.ui.feed.detail.FeedsDetailActivity
import com.zalnezo.ui.feed.elements.FeedListItem
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.MainJobTest
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The feed jobs' common steps: another runner who shares a picture, the Feed tab, the detail screen, the stand-in's records. */
@Config(qualifiers = "w360dp-h2400dp") // a tall screen, so that the lists lay out their rows
abstract class FeedJobs : MainJobTest() {

    /** Signs up another runner on the stand-in; returns the token. */
    protected fun otherRunner(first: String = "Bob", last: String = "Lifter"): String {
        val email = "${first.lowercase()}${System.nanoTime()}@example.com"
        http("POST", "users", """{"user":{"email":"$email","password":"secret12","firstName":"$first","lastName":"$last","country":"DE"}}""")
        return sessionToken(email)
    }

    /** Uploads a picture as the app's sharing does (presign, then the form upload) and shares it to the feed; returns the feed item's id. */
    protected fun share(token: String): String {
        val presign = http("GET", "presign", token = token)
        val key = id("key", presign)
        val body = listOf("key" to key, "policy" to id("policy", presign), "file" to "jpeg").joinToString("") { (n, v) ->
            "--b\r\nContent-Disposition: form-data; name=\"$n\"\r\n\r\n$v\r\n"
        } + "--b--\r\n"
        (URL(backend.url() + "upload").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode in 200..299) { "upload: $responseCode" }
        }
        return id("id", http("POST", "users/me/shared_items", """{"sharedItem":{"imageKey":"$key"}}""", token))
    }

    protected fun id(field: String, json: String) = Regex("\"$field\"\\s*:\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]

    /** Opens the Feed tab and waits for its first row. */
    protected fun openFeed(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.actionFeed)!!.performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.feedList)!!
        check(waitUntil { list.findViewHolderForAdapterPosition(0) != null }) { "the feed shows no row" }
        return list
    }

    protected fun row(list: RecyclerView, position: Int = 0) = list.findViewHolderForAdapterPosition(position)!!.itemView as FeedListItem

    protected fun feedOf(row: FeedListItem) = row.mData as Feed

    /**
     * Taps the row (its own touch handling: the gesture detector confirms a single tap) and opens the detail it starts.
     * Robolectric plays no activity scene transition, so the window's shared-element enter transition is run here as the
     * system would, which ends in the screen loading its content.
     */
    protected fun openDetail(row: FeedListItem): FeedsDetailActivity {
        val t = SystemClock.uptimeMillis()
        row.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        row.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val detail = launch<FeedsDetailActivity>(nextStarted()!!)
        TransitionManager.beginDelayedTransition(detail.window.decorView as ViewGroup, detail.window.sharedElementEnterTransition)
        detail.window.decorView.requestLayout()
        idle(2000)
        return detail
    }

    /**
     * Runs the pager's next pass, as the frames that settle a page change do on a device: its adapter tells a page that it
     * is shown once that page is resumed, which it checks again on that pass (Robolectric draws no frames).
     */
    protected fun layoutPass(pager: View) {
        pager.requestLayout()
        idle()
    }

    /** The comment bodies the stand-in holds for a feed item. */
    protected fun comments(feedId: String, token: String) =
        Regex("\"body\"\\s*:\\s*\"([^\"]*)\"").findAll(http("GET", "feed/$feedId/comments", token = token)).map { it.groupValues[1] }.toList()

    /** What the stand-in recorded as flagged (kept for its moderators; the app has no call that reads them). */
    protected fun flags(): String = stored("flags")
}
