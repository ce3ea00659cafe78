/*
 * Signs in, opens settings from the main screen, taps the licences row, and checks that a web view
 * appears and loads the licence page bundled in the app's assets.
 */
package com.zalnezo.ui.profile.settings

import android.webkit.WebView
import com.zalnezo.R
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings from the Profile tab; the licences page (the sections: section/SettingsSectionsTest). */
class SettingsTest : ProfileJobs() {

    @Test
    fun licencesPage() {
        signedIn()
        val main = startMain()
        val settings = openSettings(main)

        tapRow(settings, app.getString(R.string.thirdParty_licenses))
        // The web view appears only after the row's screen is built, so the test waits for it
        // instead of looking once.
        assertTrue(waitUntil { settings.findViewById<WebView>(R.id.licenseWebview) != null })
        val web = settings.findViewById<WebView>(R.id.licenseWebview)!!
        // The Robolectric shadow records the URL that was last loaded, but it does not render the
        // page.
        assertEquals("file:///android_asset/license.html", shadowOf(web).lastLoadedUrl)
    }
}
