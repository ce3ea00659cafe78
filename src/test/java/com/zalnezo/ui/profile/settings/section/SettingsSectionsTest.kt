package com.zalnezo.ui.profile.settings.section

import android.graphics.Color
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.manualrun.ManualRunActivity
import com.zalnezo.ui.profile.ProfileJobs
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each settings section opened from its row (Profile tab, settings), changed, saved with the section's Save
 * button, and read back: from the back end's stand-in and on the settings list the app rebuilds.
 */
class SettingsSectionsTest : ProfileJobs() {

    private lateinit var token: String
    private lateinit var main: MainActivity
    private lateinit var settings: ProfileSettingsActivity

    private fun settings() {
        main = startMain()
        settings = openSettings(main)
    }

    /** Opens the section behind the settings row titled [row], [opened] checks it, taps the rows showing [picks], and saves. */
    private fun change(row: Int, vararg picks: String, opened: (ProfileSectionActivity) -> Unit = {}, typing: (ProfileSectionActivity) -> Unit = {}): ProfileSectionActivity {
        tapRow(settings, app.getString(row))
        val section = launch<ProfileSectionActivity>(nextStarted()!!)
        opened(section)
        picks.forEach { tapRow(section, it) }
        typing(section)
        find(section, app.getString(R.string.button_save))!!.performClick()
        return section
    }

    private fun me() = http("GET", "users/me", token = token)

    private fun closes(section: ProfileSectionActivity) = assertTrue("section still open", waitUntil { section.isFinishing })

    @Test
    fun fitnessGoal() {
        token = signedIn()
        settings()
        // Save is drawn as a button, on its own background (it was a bare word).
        val section = change(R.string.settings_cell_fitness, "Lose weight", opened = { assertNotNull(find(it, app.getString(R.string.button_save))!!.background) })
        assertTrue(me(), waitUntil { me().contains(Regex("\"goalId\"\\s*:\\s*\"goal-weight\"")) })
        closes(section)
        shown(settings, "Lose weight")
    }

    @Test
    fun favouriteActivities() {
        token = signedIn()
        settings()
        val section = change(R.string.settings_cell_activities, "HIIT", "Yoga")
        assertTrue(me(), waitUntil { me().contains(Regex("\"interestsIds\"\\s*:\\s*\\[\"int-hiit\",\"int-yoga\"]")) })
        closes(section)
        shown(settings, "HIIT, Yoga")

        // opened again in the same session: the saved ones are marked (white on purple brown), a tap on Yoga removes it
        val marked = { s: ProfileSectionActivity, name: String -> (shown(s, name) as TextView).currentTextColor == Color.WHITE }
        val again = change(R.string.settings_cell_activities, "Yoga", "Running",
            opened = { s -> assertTrue("saved not marked", waitUntil { marked(s, "HIIT") && marked(s, "Yoga") }) })
        assertTrue(me(), waitUntil { me().contains(Regex("\"interestsIds\"\\s*:\\s*\\[\"int-hiit\",\"int-running\"]")) })
        closes(again)
    }

    @Test
    fun privacy() {
        token = signedIn() // a new account is public on the back end
        settings()
        val private = app.getString(R.string.settings_privacy_private)
        val section = change(R.string.settings_cell_privacy, private)
        assertTrue(me(), waitUntil { me().contains(Regex("\"private\"\\s*:\\s*true")) })
        closes(section)
        shown(settings, private)
    }

    /** The voice is kept on the device (the section makes no back-end call); the settings screen opened again shows it. */
    @Test
    fun coachingVoice() {
        token = signedIn()
        settings()
        closes(change(R.string.settings_cell_voice, "DEUTSCH WEIBLICH"))
        settings.finish()
        click(main, R.id.actionSettings)
        settings = launch(nextStarted()!!)
        shown(settings, "DEUTSCH WEIBLICH")
    }

    /** Imperial on the back end at the start; switched to metric, the manual run form asks for kilometres. */
    @Test
    fun unitsSwitchDistances() {
        token = signedIn()
        http("PUT", "users/me", """{"user":{"settings":{"unitsDistance":"i"}}}""", token)
        settings()
        shown(settings, app.getString(R.string.settings_units_imperial))
        val section = change(R.string.settings_cell_units, app.getString(R.string.settings_units_metric))
        assertTrue(me(), waitUntil { me().contains(Regex("\"unitsDistance\"\\s*:\\s*\"m\"")) })
        closes(section)
        shown(settings, app.getString(R.string.settings_units_metric))

        settings.finish()
        click(main, R.id.actionRun)
        click(main, R.id.actionAddManualRun)
        val form = launch<ManualRunActivity>(nextStarted()!!)
        val unit = form.findViewById<TextView>(R.id.tvDistanceUnit)!!
        waitUntil { unit.hint?.toString() == app.getString(R.string.units_km_uppercase) }
        assertEquals(app.getString(R.string.units_km_uppercase), unit.hint?.toString())
    }

    /**
     * About you: a new password under six characters is refused with the app's message, and changes nothing; the
     * password fields filled in right change the password (PUT users/me/password) before the profile is saved, and
     * new first and last names show as the display name on the Profile tab once the app is opened again.
     */
    @Test
    fun aboutYou() {
        token = signedIn()
        val email = Regex("\"email\"\\s*:\\s*\"([^\"]+)\"").find(me())!!.groupValues[1]
        settings()
        val passwords = { s: ProfileSectionActivity, new: String ->
            mapOf(R.id.tvPasswordOld to "secret12", R.id.tvPasswordNew to new, R.id.tvPasswordNewConfirm to new)
                .forEach { (box, text) -> (find(s.findViewById<ViewGroup>(box)!!) { it is EditText } as EditText).setText(text) }
        }
        val signIn = { password: String -> runCatching { http("POST", "sessions", """{"email":"$email","password":"$password"}""") }.getOrNull() }

        val section = change(R.string.settings_cell_aboutyou) { passwords(it, "abcd") }
        shown(section, app.getString(R.string.alert_login_email_password_tooShort_description))
        idle(2000) // nothing more is to happen: no wait can tell
        assertTrue(!section.isFinishing)
        assertNull(signIn("abcd"))

        mapOf(R.id.textFieldFirstName to "Grace", R.id.textFieldLastName to "Hopper")
            .forEach { (box, text) -> (find(section.findViewById<ViewGroup>(box)!!) { it is EditText } as EditText).setText(text) }
        passwords(section, "newsecret34")
        find(section, app.getString(R.string.button_save))!!.performClick()
        assertTrue(waitUntil { signIn("newsecret34") != null })
        assertNull(signIn("secret12"))
        closes(section)
        token = sessionToken(email, "newsecret34") // the change ended the old sessions
        assertTrue(me(), waitUntil { me().contains(Regex("\"name\"\\s*:\\s*\"Grace Hopper\"")) })

        settings.finish()
        main.finish()
        main = startMain()
        click(main, R.id.actionProfile)
        shown(main, "Grace Hopper")
    }

    /** About you: a weight picked in its dialog can be removed again by a touch on the field's clear mark, after the app's question. */
    @Test
    fun weightCanBeCleared() {
        token = signedIn()
        settings()
        tapRow(settings, app.getString(R.string.settings_cell_aboutyou))
        val section = launch<ProfileSectionActivity>(nextStarted()!!)
        val weight = section.findViewById<ViewGroup>(R.id.inputWeight)!!
        touch(weight)
        touch(shown(section, app.getString(R.string.button_ok)))
        idle(1500)
        touch(shown(section, app.getString(R.string.button_ok))) // the height dialog that follows
        idle(1500)
        assertTrue(waitUntil { find(weight) { it is TextView && it.text.contains("LBS") } != null })
        val clear = weight.findViewById<android.view.View>(R.id.imageView)!!
        assertTrue("clear mark not drawn", clear.isShown && clear.width > 0 && clear.height > 0)
        touch(clear)
        touch(shown(section, app.getString(R.string.button_delete)))
        assertTrue(waitUntil { find(weight) { it is TextView && it.text.toString() == app.getString(R.string.onboarding_moreInfo_weight) } != null })
    }
}
