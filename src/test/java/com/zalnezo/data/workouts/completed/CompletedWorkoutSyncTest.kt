package com.zalnezo.data.workouts.completed

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.manualrun.ManualRunActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 19: a workout stored while the summary never opened is uploaded when the main screen starts. */
class CompletedWorkoutSyncTest : JobTest() {

    @Test
    fun unsyncedWorkoutUploadedOnMainStart() {
        val token = signedInPastConsents()
        val form = launch<ManualRunActivity>(Intent(app, ManualRunActivity::class.java).putExtras(
            bundleOf("keyManuallyCreatedRun" to true, "keyRunLocationType" to RunLocationType.INDOOR)))
        form.findViewById<View>(R.id.layoutDuration)!!.performClick()
        idle(200)
        val sheet = (form.supportFragmentManager.findFragmentByTag("bottomSheet") as DialogFragment).requireDialog()
        sheet.findViewById<NumberPicker>(R.id.pickerMinutes)!!.value = 40
        sheet.findViewById<View>(R.id.btnCheck)!!.performClick()
        form.findViewById<EditText>(R.id.etDistance)!!.setText("8.2")
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        idle(1000)
        shadowOf(app).clearNextStartedActivities()
        assertFalse(http("GET", "users/me/completed_workouts", token = token).contains("completedExercises"))

        launch<MainActivity>(Intent(app, MainActivity::class.java))
        idle(3000)
        val synced = http("GET", "users/me/completed_workouts", token = token)
        assertTrue(synced, synced.contains("\"userCreated\":true"))
    }
}
