package com.zalnezo.ui.run.engine

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.HeardVoice
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowLocationServices
import com.zalnezo.testing.ShadowReactiveLocationProvider
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An outdoor run from the Run tab, fed fixes by the location stand-in, tracked by the foreground service, announced by the voice coach and finished. */
@Config(shadows = [ShadowReactiveLocationProvider::class, ShadowLocationServices::class])
class OutdoorRunTest : JobTest() {

    @Test
    fun outdoorRunTrackedAndFinished() {
        val token = signedInPastConsents()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val service = outdoorRunService()

        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        val start = shadowOf(app).nextStartedService
        assertEquals(OutdoorRunService::class.java.name, start?.component?.className)
        service.withIntent(start).startCommand(0, 1)
        assertTrue(shadowOf(service.get()).isForegroundStopped.not() && shadowOf(service.get()).lastForegroundNotification != null)

        val t0 = feedRunFixes()
        // On to 1.7 km, through the first kilometre and the first mile, at 4 m/s: the service looks at the distance on its
        // one-second tick, so the fixes around each come a second apart. The voice coach announces the first of the account's
        // unit, distance first: its clips, in order.
        val heard = HeardVoice()
        var at = 200.0 to 50L
        val around = (48..54).map { it * 20.0 } + (79..85).map { it * 20.0 }
        ((3..9).map { it * 100.0 } + around.take(7) + (12..15).map { it * 100.0 } + around.drop(7)).forEach { meters ->
            at = meters to at.second + ((meters - at.first) / 4).toLong()
            ShadowReactiveLocationProvider.fixes.onNext(Location("fused").apply {
                latitude = 52.52 + meters / 111_277.0; longitude = 13.405; accuracy = 5f; speed = 4f; time = t0 + at.second * 1000
            })
            repeat(if (meters in around) 10 else 1) { Thread.sleep(100); idle(50) }
        }
        val announced = waitUntil { "time" in heard.clips() }
        assertTrue("${heard.clips()} at ${main.findViewById<TextView>(R.id.distanceLabel)!!.text}", announced)
        val unit = if (main.findViewById<TextView>(R.id.distanceSubLabel)!!.text.toString().equals(app.getString(R.string.units_km), true)) "kilometer" else "mile"
        assertEquals(listOf("distance", "1", unit, "time"), heard.clips().dropWhile { it != "distance" }.take(4))
        main.findViewById<View>(R.id.btnStop)!!.performClick()
        val summary = nextStarted(8000)
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        // The summary syncs the finished run to the back end.
        launch<FinishedActivity>(summary!!)
        idle(3000)
        val stored = http("GET", "users/me/completed_workouts", token = token)
        assertTrue(stored, Regex("52\\.52\\d*").findAll(stored).count() >= 5)
    }

    @Test
    fun pauseDuringAutoPauseHoldsWhenTheRunnerMovesOn() {
        signedInPastConsents()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val service = outdoorRunService()
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        // Standing still: auto pause sets in 10 s after the start.
        assertTrue(waitUntil(30_000) {
            ShadowReactiveLocationProvider.fixes.onNext(Location("fused").apply {
                latitude = 52.52; longitude = 13.405; accuracy = 5f; time = System.currentTimeMillis()
            })
            service.get().runStatus().blockingFirst() == false
        })
        service.get().pause(false) // the user pauses, as the run screen's pause does
        feedRunFixes()
        assertFalse(service.get().runStatus().blockingFirst())
    }
}
