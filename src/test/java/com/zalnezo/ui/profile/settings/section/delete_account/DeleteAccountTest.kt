package com.zalnezo.ui.profile.settings.section.delete_account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Delete account from the settings: password, confirmation, the account is gone on the back end and the app restarts at login. */
class DeleteAccountTest : JobTest() {

    @Test
    fun deleteRemovesAccountAndReturnsToLogin() {
        val email = signUpAndSignIn()
        val settings = launch<ProfileSettingsActivity>(Intent(app, ProfileSettingsActivity::class.java))
        settings.openSettings(R.id.settingsAccountDelete, null)
        // The toolbar's back action leaves the screen; the user opens it again.
        val left = launch<DeleteAccountActivity>(nextStarted()!!)
        // Its title sits on the toolbar band's middle line, level with the back action.
        val title = left.findViewById<View>(R.id.tvTitle)!!
        assertEquals((title.parent as View).height / 2, (title.top + title.bottom) / 2)
        touch(left.findViewById<View>(R.id.actionBack)!!)
        idle(200)
        assertTrue(left.isFinishing)
        settings.openSettings(R.id.settingsAccountDelete, null)
        val delete = launch<DeleteAccountActivity>(nextStarted()!!)
        // A reason is picked by a touch at its chip's centre and shows selected: white text on purple brown.
        val reason = find(delete, app.getString(R.string.settings_deleteAccount_tech_issues)) as TextView
        val chip = reason.parent as View
        touch(chip)
        idle(200)
        assertEquals(app.getColor(R.color.pure_white), reason.currentTextColor)
        assertEquals(app.getColor(R.color.purple_brown), ViewCompat.getBackgroundTintList(chip.findViewById<View>(R.id.chipBackground)!!)!!.defaultColor)
        delete.findViewById<BaseTextFieldBox>(R.id.tvPasswordOld)!!.content = "secret12"
        delete.findViewById<View>(R.id.btnSend)!!.performClick()
        idle(500)
        find(delete, app.getString(R.string.settings_deleteAccount_alert_delete))!!.performClick()
        assertEquals(LoginStartActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(runCatching { http("POST", "sessions", """{"email":"$email","password":"secret12"}""") }.isFailure)
        // The back end got the picked reason's tag id.
        assertTrue(stored("deletions").contains("\"tagsIds\":[\"technical_issues\"]"))
    }
}
