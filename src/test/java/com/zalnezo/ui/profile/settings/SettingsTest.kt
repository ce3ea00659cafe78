package com.zalnezo.ui.profile.settings

import android.webkit.WebView
import com.zalnezo.R
import com.zalnezo.ui.profile.ProfileJobs
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 28: settings from the Profile tab; the units section opened from its row; the licences page. */
class SettingsTest : ProfileJobs() {

    @Test
    fun unitsSectionAndLicences() {
        signedIn()
        val main = startMain()
        click(main, R.id.actionProfile)
        click(main, R.id.actionSettings)
        val settings = launch<ProfileSettingsActivity>(nextStarted()!!)

        tapRow(settings, app.getString(R.string.settings_cell_units))
        val section = launch<ProfileSectionActivity>(nextStarted()!!)
        // The section lists both systems; saving one does not reach the back end yet (see the report).
        listOf(R.string.settings_units_metric, R.string.settings_units_imperial).forEach { assertTrue(app.getString(it) in texts(section)) }
        section.finish()
        idle()

        tapRow(settings, app.getString(R.string.thirdParty_licenses))
        val web = settings.findViewById<WebView>(R.id.licenseWebview)!!
        assertEquals("file:///android_asset/license.html", shadowOf(web).lastLoadedUrl)
    }
}
