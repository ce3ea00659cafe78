package com.zalnezo.ui.profile.settings.section

import android.view.ViewGroup
import android.widget.EditText
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the settings sections rest on: when Save sends, and what a refused password change leaves. */
class SettingsRulesTest : ProfileJobs() {

    private lateinit var token: String

    /** Signs in, lets [before] set the back end's state, and opens the section behind the settings row titled [row]. */
    private fun section(row: Int, before: () -> Unit = {}): ProfileSectionActivity {
        token = signedIn()
        before()
        val main = startMain()
        val settings = openSettings(main)
        tapRow(settings, app.getString(row))
        return launch(nextStarted()!!)
    }

    private fun save(section: ProfileSectionActivity) = find(section, app.getString(R.string.button_save))!!.performClick()

    private fun me() = http("GET", "users/me", token = token)

    /** Save sends the units only once the selection differs from the loaded system; the unchanged one stays open, unsent. */
    @Test
    fun unitsSaveOnlyAChange() {
        val section = section(R.string.settings_cell_units) { http("PUT", "users/me", """{"user":{"settings":{"unitsDistance":"i"}}}""", token) }
        tapRow(section, app.getString(R.string.settings_units_imperial))
        save(section)
        idle(2000) // nothing is to happen: no wait can tell
        assertFalse(section.isFinishing)
        tapRow(section, app.getString(R.string.settings_units_metric))
        save(section)
        assertTrue(me(), waitUntil { me().contains(Regex("\"unitsDistance\"\\s*:\\s*\"m\"")) })
    }

    /** Favourite activities save only with two or more picked. */
    @Test
    fun interestsNeedTwo() {
        val section = section(R.string.settings_cell_activities)
        tapRow(section, "Running")
        save(section)
        idle(2000) // nothing is to happen: no wait can tell
        assertFalse(section.isFinishing)
        assertTrue(me(), me().contains(Regex("\"interests\"\\s*:\\s*\\[]")))
        tapRow(section, "Strength")
        save(section)
        assertTrue(me(), waitUntil { me().contains(Regex("\"interestsIds\"\\s*:\\s*\\[\"int-running\",\"int-strength\"]")) })
    }

    /** A wrong current password: the back end refuses (403), the app says so, and neither password nor profile changes. */
    @Test
    fun wrongCurrentPasswordChangesNothing() {
        val section = section(R.string.settings_cell_aboutyou)
        val email = Regex("\"email\"\\s*:\\s*\"([^\"]+)\"").find(me())!!.groupValues[1]
        find(section.findViewById<ViewGroup>(R.id.textFieldFirstName)!!) { it is EditText }.let { (it as EditText).setText("Edna") }
        mapOf(R.id.tvPasswordOld to "notmine99", R.id.tvPasswordNew to "newsecret34", R.id.tvPasswordNewConfirm to "newsecret34")
            .forEach { (box, text) -> (find(section.findViewById<ViewGroup>(box)!!) { it is EditText } as EditText).setText(text) }
        save(section)
        shown(section, app.getString(R.string.alert_loginFailed_message))
        http("POST", "sessions", """{"email":"$email","password":"secret12"}""") // the old password still signs in
        assertTrue(me(), me().contains("\"firstName\":\"Ada\""))
        assertFalse(section.isFinishing)
    }
}
