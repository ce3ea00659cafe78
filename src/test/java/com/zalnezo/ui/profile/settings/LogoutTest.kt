package com.zalnezo.ui.profile.settings

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Sign out from the settings list: confirmation, then the login screen; with an unsynced run, "Sync now" sends it before signing out, "Log out" drops it. */
class LogoutTest : JobTest() {

    @Test
    fun logoutReturnsToLogin() {
        signUpAndSignIn()
        val settings = pressLogout(launch(Intent(app, ProfileSettingsActivity::class.java)))
        find(settings, app.getString(R.string.button_ok))!!.performClick()
        assertEquals(LoginStartActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun unsyncedRunSyncedBeforeLogoutOrDropped() {
        for (choice in listOf(R.string.alert_logout_unsyncedWorkouts_action_sync, R.string.settings_logout)) {
            val email = signUpAndSignIn()
            saveManualRun("5.0", 25)
            val settings = pressLogout(launch(Intent(app, ProfileSettingsActivity::class.java)))
            assertNotNull(find(settings, app.getString(R.string.alert_logout_unsyncedWorkouts_title)))
            touch(find(settings, app.getString(choice))!!)
            assertEquals(LoginStartActivity::class.java.name, nextStarted()?.component?.className)
            // "Sync now" signs out only once the run is on the back end; "Log out" leaves it unsent.
            val stored = http("GET", "users/me/completed_workouts", token = sessionToken(email))
            assertEquals(stored, choice != R.string.settings_logout, stored.contains("\"distance\":8.04672"))
        }
    }

    private fun pressLogout(settings: ProfileSettingsActivity): ProfileSettingsActivity {
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(300)
        val logout = find(list) { it is TextView && it.text.toString() == app.getString(R.string.settings_logout) } as TextView
        // Its word is white on the purple-brown button (it was the theme's black).
        assertEquals(Color.WHITE, logout.currentTextColor)
        touch(logout)
        idle(500)
        return settings
    }
}
