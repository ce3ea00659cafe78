package com.zalnezo.ui.workoutfeedback

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Report a problem: an empty report is refused; a tagged, commented one is sent to the back end. */
class ReportProblemTest : JobTest() {

    @Test
    fun problemReportedFromWorkoutSettings() {
        signUpAndSignIn()
        // The extras the workout settings' "report a problem" row sends.
        val report = launch<ReportProblemActivity>(Intent(app, ReportProblemActivity::class.java)
            .putExtra("keyWorkoutId", "workout-hiit").putExtra("keyCurrentExerciseId", null as String?))
        // Its two sections are headed by the names a refused form gives.
        listOf(R.id.tvTagsHeader to com.zalnezo.shared.R.string.report_problem_section_issue, R.id.tvCommentHeader to com.zalnezo.shared.R.string.report_problem_section_comment)
            .forEach { (id, name) -> assertEquals(report.getString(name), report.findViewById<TextView>(id)!!.text.toString()) }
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
}
