package com.zalnezo.ui.profile.settings

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.testing.find
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign out from the settings list: confirmation, then the login screen. */
class LogoutTest : JobTest() {

    @Test
    fun logoutReturnsToLogin() {
        signUpAndSignIn()
        val settings = launch<ProfileSettingsActivity>(Intent(app, ProfileSettingsActivity::class.java))
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(300)
        val logout = app.getString(R.string.settings_logout)
        find(settings, logout)!!.performClick()
        idle(500)
        find(settings, app.getString(R.string.button_ok))!!.performClick()
        assertEquals(LoginStartActivity::class.java.name, nextStarted()?.component?.className)
    }
}
