package com.zalnezo.ui.finished

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.testing.serveTmpDirThroughFileProvider
import com.zalnezo.ui.finished.elements.FinishedWorkoutRatingItem
import com.zalnezo.ui.finished.map.FinishedMapActivity
import com.zalnezo.ui.finished.map.FinishedMapViewModel
import com.zalnezo.ui.sharing.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

/** Job 18: a finished workout's summary shows its stats, takes a rating and shares the workout to the feed; a run's summary opens its map. */
class FinishedTest : JobTest() {

    @Test
    fun workoutRatedThenSharedToTheFeed() {
        val token = signedInPastConsents()
        // A workout finished in the player and synced; the player's end opens this summary with the rating.
        val id = UUID.randomUUID().toString()
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"$id","workoutId":"workout-hiit","startTime":"2026-12-17T06:00:00Z",
            "endTime":"2026-12-17T06:15:00Z","duration":900,"score":21,"calories":245,"mode":"workout","completedExercises":[
            {"id":"$id-1","exerciseId":"hiit-e1","startTime":"2026-12-17T06:00:00Z","endTime":"2026-12-17T06:15:00Z","duration":900,"score":21,"calories":245,"mode":"workout"}]}}""", token)
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, id, showWorkoutRating = true))
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000); find(list) { it is FinishedWorkoutRatingItem } != null })
        assertEquals("21", list.findViewById<TextView>(R.id.tracScore)!!.text.toString())

        // Four of five stars (the bar takes half steps; the app keeps whole stars), tapped on the bar.
        val bar = find(list) { it is RatingBar } as RatingBar
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 500, 100)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 400f, 50f, 0)) }
        assertEquals(4, bar.rating.toInt())

        // Share: the rating is sent, and the share screen opens.
        val share = finished.findViewById<View>(R.id.btActionEnd)!!
        assertTrue(waitUntil { share.isEnabled && share.visibility == View.VISIBLE })
        share.performClick()
        val shareIntent = nextStarted()
        assertEquals(ShareActivity::class.java.name, shareIntent?.component?.className)
        assertTrue(waitUntil { runCatching { http("GET", "workouts/workout-hiit/ratings/previous", token = token) }.getOrDefault("").contains("\"rating\":4") })

        // Gallery, then sticker, then post to the app's own feed: presign, upload, shared item.
        serveTmpDirThroughFileProvider(app)
        val sharing = launch<ShareActivity>(shareIntent!!)
        sharing.findViewById<View>(R.id.btActionEnd)!!.performClick()
        idle()
        sharing.findViewById<View>(R.id.btActionEnd)!!.performClick()
        idle()
        val target = find(sharing, app.getString(R.string.app_name_uppercased))!!
        generateSequence(target) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(waitUntil { http("GET", "feed?filter=friends", token = token).contains("\"completedWorkoutId\":\"$id\"") })
    }

    @Test
    fun runSummaryOpensItsMapWithThePositions() {
        val token = signedInPastConsents()
        val id = UUID.randomUUID().toString()
        val positions = (0..5).joinToString(",") {
            """{"id":"p$it","lat":${52.52 + it * 0.0009},"lng":13.405,"speed":3.0,"height":34.0,"accuracyX":5.0,"timestamp":"2026-12-17T06:0$it:00Z","paused":false}"""
        }
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"$id","startTime":"2026-12-17T06:00:00Z","endTime":"2026-12-17T06:05:00Z",
            "duration":300,"score":2,"mode":"outdoor","completedExercises":[{"id":"$id","startTime":"2026-12-17T06:00:00Z","duration":300,
            "distance":0.5,"mode":"outdoor","isRun":true,"positions":[$positions]}]}}""", token)
        // The summary a finished run opens.
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, id))
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.findViewById<View>(R.id.fullscreenImage) != null })
        list.findViewById<View>(R.id.fullscreenImage)!!.performClick()
        val mapIntent = nextStarted()
        assertEquals(FinishedMapActivity::class.java.name, mapIntent?.component?.className)
        val map = launch<FinishedMapActivity>(mapIntent!!)
        // The map itself draws nothing under Robolectric: read what the screen's view model hands it.
        val shown = ViewModelProvider(map)[FinishedMapViewModel::class.java].getUiModel(id, null).blockingFirst()
        assertEquals(6, shown.positions.size)
    }
}
