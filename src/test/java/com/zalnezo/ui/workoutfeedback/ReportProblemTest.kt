package com.zalnezo.ui.workoutfeedback

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.run.settings.RunSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 18 (report a problem): from a workout's run settings, a tagged problem is sent to the back end. */
class ReportProblemTest : JobTest() {

    @Test
    fun problemReportedFromWorkoutSettings() {
        signUpAndSignIn()
        val settings = launch<RunSettingsActivity>(Intent(app, RunSettingsActivity::class.java).putExtra("keyWorkoutId", "workout-hiit"))
        val title = settings.getString(com.zalnezo.shared.R.string.workout_settings_reportProblem_title)
        val list = settings.findViewById<ViewGroup>(R.id.runSettingsList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
        val started = nextStarted()
        assertEquals(ReportProblemActivity::class.java.name, started?.component?.className)
        assertEquals("workout-hiit", started?.getStringExtra("keyWorkoutId"))

        val report = launch<ReportProblemActivity>(started!!)
        // Nothing chosen: the form is refused and stays open.
        report.findViewById<View>(R.id.btnSend)!!.performClick()
        idle()
        assertEquals(false, report.isFinishing)

        report.findViewById<ViewGroup>(R.id.tagsContainer)!!.getChildAt(0).performClick()
        report.findViewById<EditText>(R.id.etComment)!!.setText("The timer froze")
        report.findViewById<View>(R.id.btnSend)!!.performClick()
        idle(2000)
        assertEquals(report.getString(com.zalnezo.shared.R.string.report_problem_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals(true, report.isFinishing)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
