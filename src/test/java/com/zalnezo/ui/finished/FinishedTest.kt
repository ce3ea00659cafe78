package com.zalnezo.ui.finished

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.sina.weibo.sdk.share.WbShareHandler
import com.vk.sdk.VKSdk
import com.vk.sdk.VKServiceActivity
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowVKHttpClient
import com.zalnezo.testing.find
import com.zalnezo.testing.serveTmpDirThroughFileProvider
import com.zalnezo.testing.touch
import com.zalnezo.ui.finished.elements.FinishedWorkoutRatingItem
import com.zalnezo.ui.finished.map.FinishedMapActivity
import com.zalnezo.ui.finished.map.FinishedMapViewModel
import com.zalnezo.ui.sharing.ShareActivity
import com.zalnezo.ui.sharing.elements.GalleryData
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** A finished workout's summary shows its stats, takes a rating and shares the workout to the feed, Weibo (Chinese) or VK (Russian); a run's summary opens its map. */
class FinishedTest : JobTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar's marks are drawn
    fun workoutRatedThenSharedToTheFeed() {
        val token = signedInPastConsents()
        // The player's end opens this summary with the rating.
        val id = finishedWorkout(token)
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, id, showWorkoutRating = true))
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000); find(list) { it is FinishedWorkoutRatingItem } != null })
        assertEquals("21", list.findViewById<TextView>(R.id.tracScore)!!.text.toString())
        // The score's label beside it reads TRAC.
        assertEquals(app.getString(R.string.trac), list.findViewById<TextView>(R.id.appCompatTextView)!!.text.toString())

        // Three of five stars (the bar takes half steps; the app keeps whole stars), tapped on the bar at its own size.
        val bar = find(list) { it is RatingBar } as RatingBar
        bar.measure(0, 0)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(now, now, it, bar.width * 0.58f, bar.height / 2f, 0)) }
        assertEquals(3, bar.rating.toInt())
        // Three marks show filled (ic_rating_fill's red), two empty (ic_rating_empty's grey); the card's headings read.
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        val fill = 0xFFE53935.toInt()
        val empty = 0xFF9E9E9E.toInt()
        assertEquals(listOf(fill, fill, fill, empty, empty), (0 until 5).map { drawn.getPixel(bar.width * (2 * it + 1) / 10, bar.height / 2) })
        listOf(R.id.tvRatingHeader, R.id.tvTagsHeader, R.id.tvCommentHeader).forEach { assertTrue(list.findViewById<TextView>(it)!!.text.isNotBlank()) }

        // Share: the rating is sent, and the share screen opens; post to the app's own feed: presign, upload, shared item.
        val sharing = toShareSheet(finished)
        assertTrue(waitUntil { runCatching { http("GET", "workouts/workout-hiit/ratings/previous", token = token) }.getOrDefault("").contains("\"rating\":3") })
        shareTo(sharing, app.getString(R.string.app_name_uppercased))
        assertTrue(waitUntil { http("GET", "feed?filter=friends", token = token).contains("\"completedWorkoutId\":\"$id\"") })
    }

    /** In Chinese the sheet offers Weibo: the picture goes to Weibo's share handler. */
    @Test
    @Config(qualifiers = "zh")
    fun workoutSharedToWeibo() {
        val sharing = toShareSheet(launch(FinishedActivity.intent(app, finishedWorkout(signedInPastConsents()))))
        System.gc() // a collection may come at any time while the screen is open
        val before = WbShareHandler.shared().size
        shareTo(sharing, app.getString(R.string.weibo_uppercased))
        assertTrue(waitUntil { WbShareHandler.shared().size == before + 1 })
        assertTrue(WbShareHandler.shared().last().imageObject.imageData.isNotEmpty())
    }

    /** In Russian the sheet offers VK: its share dialog uploads the picture to the wall's photos and posts it on the runner's wall. */
    @Test
    @Config(qualifiers = "ru", shadows = [ShadowVKHttpClient::class])
    fun workoutSharedToVk() {
        ShadowVKHttpClient.root = backend.url() + "vk/method/"
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, finishedWorkout(signedInPastConsents())))
        // The runner is signed in to VK: VK's own sign-in screen hands its SDK the stand-in account's token.
        VKSdk.login(finished)
        val vk = launch<VKServiceActivity>(nextStarted()!!)
        val vkToken = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(http("POST", "social/vkontakte/authorize", """{"uid":"77001"}"""))!!.groupValues[1]
        vk.onActivityResultPublic(VKServiceActivity.VKServiceType.Authorization.outerCode, Activity.RESULT_OK,
            Intent().putExtra("extra-token-data", "access_token=$vkToken&user_id=77001&expires_in=0"))
        assertTrue(waitUntil { vk.isFinishing })

        val sharing = toShareSheet(finished)
        shareTo(sharing, app.getString(R.string.vkotakte_uppercased))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sendButton)!!.performClick()
        var wall = ""
        assertTrue(waitUntil { wall = http("POST", "vk/method/wall.get?access_token=$vkToken"); wall.contains("\"photo_604\"") })
        val photo = Regex("\"photo_604\":\"[^\"]*/media/([^\"]+)\"").find(wall)!!.groupValues[1]
        assertTrue(http("GET", "media/$photo").isNotEmpty())
    }

    /** A group's post (the Feed's button, for a group that takes posts) opens the share screen on the group's one sticker: the logo shows on it. */
    @Test
    fun groupShareShowsItsStickerWithTheLogo() {
        signUpAndSignIn()
        serveTmpDirThroughFileProvider(app)
        val sharing = launch<ShareActivity>(ShareActivity.intentGroupShare(app, "group-runners"))
        val logo = sharing.findViewById<View>(R.id.foreground)!!.findViewById<ImageView>(R.id.logo)
        assertTrue(logo != null && logo.drawable != null && logo.width > 0 && logo.isShown)
    }

    /** With 120 pictures on the phone, the share screen's gallery (50 a page) reaches the last as it scrolls, each picture once. */
    @Test
    fun galleryListsEachPictureOnce() {
        Robolectric.buildContentProvider(Pictures::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, finishedWorkout(signedInPastConsents())))
        val share = finished.findViewById<View>(R.id.btActionEnd)!!
        assertTrue(waitUntil { share.isEnabled && share.visibility == View.VISIBLE })
        share.performClick()
        serveTmpDirThroughFileProvider(app)
        val sharing = launch<ShareActivity>(nextStarted()!!)
        val gallery = generateSequence(sharing.supportFragmentManager.fragments) { it.flatMap { f -> f.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<ShareGalleryFragment>().first()
        val list = gallery.requireView().findViewById<RecyclerView>(R.id.galleryList)!!
        fun shown() = list.adapter.let { (if (it is RvAnimationAdapter) it.mAdapter else it) as ToolkitDelegationAdapter }
            .items!!.filterIsInstance<GalleryData>().map { it.imagePathString }
        assertTrue(waitUntil { shown().isNotEmpty() })
        repeat(5) { list.scrollBy(100_000, 0); idle(2000) }
        assertEquals(120, shown().size)
        assertEquals(120, shown().toSet().size)
    }

    /** The phone's pictures, as MediaStore lists them: 120 of them, newest first. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED))
                .apply { (1..120).forEach { addRow(arrayOf<Any>(it.toLong(), "IMG_$it.jpg", 2_000_000_000L - it)) } }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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
        // The splits read their Pace and Elevation columns' headings.
        val splits = list.findViewById<View>(R.id.titleText)!!.parent as View
        val titles = listOf(app.getString(R.string.workout_settings_pace_title), app.getString(R.string.run_elevation_title))
        assertEquals(titles, listOf(R.id.paceTitle, R.id.elevationTitles).map { splits.findViewById<TextView>(it)!!.text.toString() })
        // The map button shows its image and opens the map on a touch.
        val mapButton = list.findViewById<ImageButton>(R.id.fullscreenImage)!!
        assertTrue(mapButton.drawable != null && mapButton.width >= mapButton.drawable.intrinsicWidth && mapButton.height > 0)
        touch(mapButton)
        val mapIntent = nextStarted()
        assertEquals(FinishedMapActivity::class.java.name, mapIntent?.component?.className)
        val map = launch<FinishedMapActivity>(mapIntent!!)
        // Its pace and elevation read beside their titles.
        assertEquals(titles, listOf(R.id.paceTitle, R.id.elevationTitles).map { map.findViewById<TextView>(it)!!.text.toString() })
        // The map itself draws nothing under Robolectric: read what the screen's view model hands it.
        val shown = ViewModelProvider(map)[FinishedMapViewModel::class.java].getUiModel(id, null).blockingFirst()
        assertEquals(6, shown.positions.size)
    }

    /** A guided run's summary (a workout holding a run) shows the run's calories under their heading. */
    @Test
    fun guidedRunSummaryShowsTheRunsCalories() {
        val token = signedInPastConsents()
        val id = UUID.randomUUID().toString()
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"$id","workoutId":"workout-run","startTime":"2026-12-17T06:00:00Z",
            "endTime":"2026-12-17T06:05:00Z","duration":300,"score":2,"calories":40,"mode":"workout","completedExercises":[{"id":"$id-1",
            "exerciseId":"run-e1","startTime":"2026-12-17T06:00:00Z","duration":300,"distance":0.5,"calories":40,"mode":"outdoor","isRun":true}]}}""", token)
        val finished = launch<FinishedActivity>(FinishedActivity.intent(app, id))
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.findViewById<TextView>(R.id.calorieText)?.isShown == true })
        assertEquals(listOf(app.getString(R.string.units_kcal_cardio), "40"),
            listOf(R.id.tvCaloriesTitle, R.id.calorieText).map { list.findViewById<TextView>(it)!!.text.toString() })
    }

    /** A workout of two runs, each 0.5 km in 5 minutes: its summary shows their mean pace, 16:05 a mile (the runner's unit), not their sum. */
    @Test
    fun twoRunsSummaryShowsTheirMeanPace() {
        val token = signedInPastConsents()
        val id = UUID.randomUUID().toString()
        val runs = (0..1).joinToString(",") { """{"id":"$id-$it","startTime":"2026-12-17T06:0${it * 5}:00Z","duration":300,"distance":0.5,"mode":"outdoor","isRun":true}""" }
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"$id","startTime":"2026-12-17T06:00:00Z","endTime":"2026-12-17T06:10:00Z",
            "duration":600,"score":2,"mode":"outdoor","completedExercises":[$runs]}}""", token)
        val list = launch<FinishedActivity>(FinishedActivity.intent(app, id)).findViewById<ViewGroup>(R.id.statsList)!!
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.findViewById<TextView>(R.id.paceText) != null })
        assertEquals("16:05", list.findViewById<TextView>(R.id.paceText)!!.text.toString())
    }

    /** A workout finished in the player and synced; returns its id. */
    private fun finishedWorkout(token: String): String {
        val id = UUID.randomUUID().toString()
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"$id","workoutId":"workout-hiit","startTime":"2026-12-17T06:00:00Z",
            "endTime":"2026-12-17T06:15:00Z","duration":900,"score":21,"calories":245,"mode":"workout","completedExercises":[
            {"id":"$id-1","exerciseId":"hiit-e1","startTime":"2026-12-17T06:00:00Z","endTime":"2026-12-17T06:15:00Z","duration":900,"score":21,"calories":245,"mode":"workout"}]}}""", token)
        return id
    }

    /** The summary's share opens the share screen; its gallery (Next) and sticker (Post) steps lead to the share sheet. */
    private fun toShareSheet(finished: FinishedActivity): ShareActivity {
        val share = finished.findViewById<View>(R.id.btActionEnd)!!
        assertTrue(waitUntil { share.isEnabled && share.visibility == View.VISIBLE })
        share.performClick()
        val shareIntent = nextStarted()
        assertEquals(ShareActivity::class.java.name, shareIntent?.component?.className)
        serveTmpDirThroughFileProvider(app)
        val sharing = launch<ShareActivity>(shareIntent!!)
        sharing.findViewById<View>(R.id.btActionEnd)!!.performClick()
        idle()
        sharing.findViewById<View>(R.id.btActionEnd)!!.performClick()
        idle()
        return sharing
    }

    /** Touches the share sheet's row that shows [target], on the sheet's solid panel. */
    private fun shareTo(sharing: ShareActivity, target: String) {
        val row = find(sharing, target)!!
        assertEquals(255, (row.rootView.findViewById<View>(R.id.rvBottomSheet)!!.background as? ColorDrawable)?.alpha)
        touch(generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() })
        idle()
    }
}
