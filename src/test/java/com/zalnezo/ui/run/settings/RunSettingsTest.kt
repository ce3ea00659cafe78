package com.zalnezo.ui.run.settings

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.R
import com.zalnezo.testing.ShadowLocationServices
import com.zalnezo.testing.ShadowReactiveLocationProvider
import com.zalnezo.testing.find
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainJobTest
import com.zalnezo.ui.run.engine.OutdoorRunService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalnezo.shared.R as SharedR

/**
 * A run setting turned off on the workout's settings screen is kept on Done and shown on the Run tab, where Close
 * drops a change; Close and Done leave the Run tab's settings, Start then runs, and Done after a finished run shows the
 * Run tab's new start screen.
 */
@Config(shadows = [ShadowReactiveLocationProvider::class, ShadowLocationServices::class])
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
        // The settings and music buttons show whole above the bottom navigation.
        val bottom = { id: Int -> main.findViewById<View>(id)!!.let { IntArray(2).apply(it::getLocationInWindow)[1] + it.height } }
        val navTop = bottom(R.id.bottomBar) - main.findViewById<View>(R.id.bottomBar)!!.height
        assertTrue(bottom(R.id.btnSettings) <= navTop && bottom(R.id.musicIndicator) <= navTop)
        main.findViewById<View>(R.id.btnSettings)!!.performClick()
        idle()
        assertEquals(false, flip(main, autoPause))
        main.findViewById<View>(R.id.actionClose)!!.performClick()
        idle()
        assertEquals(false, stored())
        assertNull(main.findViewById<View>(R.id.runSettingsList))
        openAndLeave(main, R.id.actionDone)

        // Start, in this newly launched app, runs; the run is tracked and stopped.
        val service = outdoorRunService()
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        val start = shadowOf(app).nextStartedService
        assertEquals(OutdoorRunService::class.java.name, start?.component?.className)
        service.withIntent(start).startCommand(0, 1)
        feedRunFixes()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnStop)!!.performClick()
        assertEquals(FinishedActivity::class.java.name, nextStarted(8000)?.component?.className)
        idle()

        // Done right after it shows the Run tab's new start screen again.
        openAndLeave(main, R.id.actionDone)
        assertNotNull(main.findViewById<View>(R.id.tvOutdoor))
    }

    /** Opens the Run tab's settings and leaves them by the toolbar action [action]; they no longer show. */
    private fun openAndLeave(main: Activity, action: Int) {
        main.findViewById<View>(R.id.btnSettings)!!.performClick()
        idle()
        assertNotNull(main.findViewById<View>(R.id.runSettingsList))
        main.findViewById<View>(action)!!.performClick()
        idle()
        assertNull(main.findViewById<View>(R.id.runSettingsList))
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
