package com.zalnezo.ui.profile

import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.testing.animationsOff
import com.zalnezo.testing.find
import com.zalnezo.testing.swipeLeft
import com.zalnezo.testing.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/** The Profile tab shows the own profile with its completed workouts, achievements and favourites. */
class OwnProfileTest : ProfileJobs() {

    @Test
    fun profileTabShowsOwnPages() {
        val token = signedIn()
        http("POST", "workouts/workout-hiit/favourite", "{}", token)
        http("POST", "challenges/challenge-three/participation", "{}", token)
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600}}""", token)

        val main = startMain()
        click(main, R.id.actionProfile)

        // name, the completed workout (10 min, its trainer), the achievement's badge, the favourite
        listOf("Ada Runner", "10 min", "Today | Ben Okafor", "Triple", "Full body HIIT").forEach { shown(main, it) }
        // The complete-profile banner (the seeded user lacks sex, weight...) closes by its close mark
        val banner = main.findViewById<View>(R.id.profileInfoMessage)!!
        assertTrue(banner.isShown)
        touch(banner.findViewById<View>(R.id.ivClose)!!)
        assertTrue(waitUntil { !banner.isShown })
    }

    /** A photo for the cover: the camera closed without a shot gives no picture, so nothing is cropped or uploaded. */
    @Test
    fun cancelledCameraGivesNoProfilePhoto() {
        signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.ivCover)
        tapRow(main, app.getString(R.string.actionSheet_profile_chooseImage_takePhoto))
        val camera = nextStarted()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null)
        assertNull(nextStarted(3000))
    }

    /** A completed workout swiped away on the Profile tab is kept by UNDO, else deleted on the back end once its snackbar ends. */
    @Test
    fun swipedWorkoutIsDeletedOnTheBackEnd() {
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"id":"cw-swiped","workoutId":"workout-yoga","duration":600}}""", signedIn())
        val main = startMain()
        click(main, R.id.actionProfile)
        val swipe = {
            var row = shown(main, "10 min")
            while (row.parent !is RecyclerView) row = row.parent as View
            swipeLeft(row)
            shown(main, "Workout deleted")
        }
        swipe()
        touch(shown(main, "Undo"))
        idle(4000)
        assertTrue(stored("completed").contains("cw-swiped"))
        swipe()
        idle(4000) // past the snackbar's LENGTH_LONG: it ends by its timeout
        assertTrue(waitUntil { !stored("completed").contains("cw-swiped") })

        val again = startMain()
        click(again, R.id.actionProfile)
        shown(again, "No workouts yet")
    }

    /** A finished challenge's badge on the achievements page opens its sheet, naming the challenge and then the day it was finished. */
    @Test
    fun finishedChallengeBadgeNamesTheChallengeThenItsDate() {
        val token = signedIn()
        http("POST", "challenges/challenge-three/participation", "{}", token)
        repeat(3) { http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600}}""", token) }
        val main = startMain()
        click(main, R.id.actionProfile)
        touch(shown(main, app.getString(R.string.profile_section_achievements)))
        idle(200)
        // Robolectric draws no frames: the pager's smooth scroll to the page is stepped as frames step it
        var pager: View = shown(main, "Triple")
        while (pager !is ViewPager) pager = pager.parent as View
        assertTrue(waitUntil { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width })
        animationsOff()
        touch(shown(main, "Triple"))
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescription)!!.text.toString()
        assertTrue(message, Regex("You finished the challenge Three in two weeks on [A-Z][a-z]+ \\d{1,2}, \\d{4}").matches(message))
    }

    /** Completed workouts a year apart in the same month each show under their own month heading. */
    @Test
    fun workoutsAYearApartGetTheirOwnMonthHeadings() {
        val token = signedIn()
        val yearAgo = ZonedDateTime.now(ZoneOffset.UTC).minusYears(1).toInstant()
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600}}""", token)
        http("POST", "users/me/completed_workouts", """{"completedWorkout":{"workoutId":"workout-yoga","duration":600,"startTime":"$yearAgo"}}""", token)
        val main = startMain()
        click(main, R.id.actionProfile)
        listOf(Date(), Date.from(yearAgo)).forEach { shown(main, SimpleDateFormat("LLL yyyy", Locale.getDefault()).format(it)) }
        // The older one's row names its day, not "Today".
        val day = SimpleDateFormat("E, MMM d", Locale.getDefault()).format(Date.from(yearAgo))
        assertTrue(day, find(main.window.decorView) { it is TextView && it.text.startsWith("$day | ") } != null)
    }
}
