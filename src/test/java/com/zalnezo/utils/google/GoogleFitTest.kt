package com.zalnezo.utils.google

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.zalnezo.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.testing.ShadowGoogleSignIn
import com.zalnezo.testing.ShadowLocationServices
import com.zalnezo.testing.ShadowReactiveLocationProvider
import com.zalnezo.testing.find
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google Fit connected in the settings, a synced run exported to the Fitness stand-in; with
 * Fit on and Google's account gone from the device, a run stopped on the Run tab asks Google's sign-in from the tab and
 * reaches its summary, the back end and Fit; then disconnected.
 */
@Config(shadows = [ShadowGoogleSignIn::class, ShadowGoogleSignIn.Client::class, ShadowReactiveLocationProvider::class, ShadowLocationServices::class])
class GoogleFitTest : ProfileJobs() {

    @Test
    fun connectedThenSyncedRunExportedThenDisconnected() {
        val token = signedIn()
        val main = startMain()
        idle(2000)
        shadowOf(app).clearNextStartedActivities()
        val settings = openSettings(main)
        val fit = app.getString(R.string.settings_cell_googlefit)

        tapRow(settings, fit)
        val signIn = nextStarted()!!
        shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK, ShadowGoogleSignIn.pick("runner@example.com"))
        idle()
        assertTrue(fitSwitch(settings).isChecked)

        val sessions = Fitness.getSessionsClient(app, GoogleSignIn.getLastSignedInAccount(app)!!)
        manualRun("5.0")
        assertTrue(waitUntil { sessions.recordedSessions.size == 1 })
        val export = sessions.recordedSessions.single()
        assertEquals(FitnessActivities.RUNNING, export.session.activity)
        // 5 mi (the account's unit) in metres.
        val distance = export.dataSets.single { it.dataSource.dataType == DataType.TYPE_DISTANCE_DELTA }.dataPoints.single()
        assertEquals(8046.72f, distance.getValue(Field.FIELD_DISTANCE).asFloat(), 0.5f)

        ShadowGoogleSignIn.reset()
        val run = fitRunStopped()
        val fitSignIn = nextStarted()!!
        shadowOf(run).receiveResult(fitSignIn, Activity.RESULT_OK, ShadowGoogleSignIn.pick("runner@example.com"))
        val summary = nextStarted()
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        launch<FinishedActivity>(summary!!)
        assertTrue(waitUntil { sessions.recordedSessions.size == 2 })
        val stored = http("GET", "users/me/completed_workouts", token = token)
        assertTrue(stored, stored.contains("52.52"))

        tapRow(settings, fit)
        assertEquals(false, fitSwitch(settings).isChecked)
        manualRun("3.0")
        idle(3000)
        assertEquals(2, sessions.recordedSessions.size)
    }

    /** An outdoor run started on the Run tab, fed fixes by the location stand-in and stopped; returns its main screen. */
    private fun fitRunStopped(): MainActivity {
        val service = outdoorRunService()
        val run = launch<MainActivity>(Intent(app, MainActivity::class.java))
        run.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        run.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        feedRunFixes()
        shadowOf(app).clearNextStartedActivities()
        run.findViewById<View>(R.id.btnStop)!!.performClick()
        return run
    }

    private fun fitSwitch(settings: Activity): CompoundButton {
        var row = find(settings, app.getString(R.string.settings_cell_googlefit))!!
        while (row.findViewById<View>(R.id.settingSwitch) == null) row = row.parent as View
        return row.findViewById<CompoundButton>(R.id.settingSwitch)!!
    }

    /** A manual run entered on the Run tab's form, then synced when the main screen starts again. */
    private fun manualRun(distance: String) {
        saveManualRun(distance, 25)
        launch<MainActivity>(Intent(app, MainActivity::class.java))
    }
}
