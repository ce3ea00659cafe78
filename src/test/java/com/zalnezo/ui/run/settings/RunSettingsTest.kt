package com.zalnezo.ui.run.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 16: a run setting toggled and saved with Done is read back when the screen opens again. */
class RunSettingsTest : JobTest() {

    @Test
    fun autoPauseSavedAndReadBack() {
        signUpAndSignIn()
        val first = open()
        assertEquals(true, autoPause(first).isChecked)
        autoPause(first).performClick()
        first.findViewById<View>(R.id.actionDone)!!.performClick()
        idle()
        assertEquals(true, first.isFinishing)

        assertEquals(false, autoPause(open()).isChecked)
    }

    private fun open(): RunSettingsActivity =
        launch(Intent(app, RunSettingsActivity::class.java).putExtra("keyWorkoutId", "workout-hiit"))

    /** The switch in the row titled with the auto-pause setting. */
    private fun autoPause(activity: RunSettingsActivity): CompoundButton {
        val title = activity.getString(com.zalnezo.shared.R.string.workout_settings_autoPause_title)
        val list = activity.findViewById<ViewGroup>(R.id.runSettingsList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row).contains(title) }
        return row.findViewById<CompoundButton>(R.id.settingSwitch)!!
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
