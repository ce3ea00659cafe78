package com.zalnezo.ui.run.settings

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import com.zalnezo.shared.R as SharedR

/** Job 16: a run setting turned off on the workout's settings screen is kept on Done and shown on the Run tab, where Close drops a change. */
class RunSettingsTest : MainJobTest() {

    @Test
    fun autoPauseTurnedOffIsKept() {
        val main = startSignedIn()
        val autoPause = SharedR.string.workout_settings_autoPause_title
        val stored = { PreferenceManager.getDefaultSharedPreferences(app).getBoolean("TRAIN_AUTO_PAUSE", true) }

        // The workout's settings screen: auto pause turned off, then Done.
        val screen = launch<RunSettingsActivity>(Intent(app, RunSettingsActivity::class.java).putExtra("keyWorkoutId", "workout-hiit"))
        assertEquals(true, flip(screen, autoPause))
        screen.findViewById<View>(R.id.actionDone)!!.performClick()
        idle()
        assertEquals(true, screen.isFinishing)
        assertEquals(false, stored())

        // The Run tab's settings show it off; turned back on and closed, the change is dropped.
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.btnSettings)!!.performClick()
        idle()
        assertEquals(false, flip(main, autoPause))
        main.findViewById<View>(R.id.actionClose)!!.performClick()
        idle()
        assertEquals(false, stored())
    }

    /** Taps the row (which flips its switch) and returns what the switch showed before. */
    private fun flip(activity: Activity, title: Int): Boolean {
        val switch = switchOf(activity, title)
        return switch.isChecked.also { (switch.parent.parent as View).performClick(); idle(200) }
    }

    private fun switchOf(activity: Activity, title: Int): SwitchCompat {
        val list = activity.findViewById<ViewGroup>(R.id.runSettingsList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (find(activity, activity.getString(title))!!.parent as View).findViewById<SwitchCompat>(R.id.settingSwitch)!!
    }
}
