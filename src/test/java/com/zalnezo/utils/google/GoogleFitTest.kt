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
import com.zalnezo.testing.ShadowGoogleSignIn
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 20 and job 19's export: Google Fit connected in the settings, a synced run exported to the Fitness stand-in, then disconnected. */
@Config(shadows = [ShadowGoogleSignIn::class, ShadowGoogleSignIn.Client::class])
class GoogleFitTest : ProfileJobs() {

    @Test
    fun connectedThenSyncedRunExportedThenDisconnected() {
        signedIn()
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

        tapRow(settings, fit)
        assertEquals(false, fitSwitch(settings).isChecked)
        manualRun("3.0")
        idle(3000)
        assertEquals(1, sessions.recordedSessions.size)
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
