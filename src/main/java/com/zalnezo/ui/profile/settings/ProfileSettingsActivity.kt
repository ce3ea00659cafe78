/*
 * Hosts the profile settings screen by showing a settings fragment under a transparent toolbar
 * and, as the navigator, turning each tapped item id into an action. The listed ids open web
 * pages, an email chooser, the licenses fragment or other activities. Any other id opens a section
 * activity revealed from the tapped view. An attached fragment that implements
 * SettingsInteractions receives the toolbar's done action. Back pops the fragment stack when it
 * has entries and otherwise finishes with a reveal.
 */
package com.zalnezo.ui.profile.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.BuildConfig
import com.zalnezo.R.id
import com.zalnezo.R.layout
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.license.LicensesFragment
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.extensions.isNotOnBackstack
import com.zalnezo.utils.extensions.getCurrentLocale
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProfileSettingsActivity : Hilt_ProfileSettingsActivity(), ProfileSettingsNavigator,
    RevealableActivity {

    @Inject lateinit var googleFitDelegate: GoogleFitDelegate

    private var settingsInteraction: SettingsInteractions? = null
    private val settingsFragment: ProfileSettingsFragment by lazy { ProfileSettingsFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.activity_toolbar_fragment)

        googleFitDelegate.registerLifecycleCallbackOwner(this)
        setupToolbar()

        // Guards against adding a second settings fragment when one is already on the back stack.
        if (isNotOnBackstack(settingsFragment)) {
            addFragment(settingsFragment,false)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Overwritten on every attach, so a fragment that does not implement SettingsInteractions
        // sets it to null, and done clicks are then ignored.
        settingsInteraction = fragment as? SettingsInteractions
    }

    private fun setupToolbar() {
        getCustomToolbar()?.apply {
            setStartAction(ToolbarAction.BACK)
            setTitle(getString(string.settings))
            setEndAction(null)
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setOnToolbarActionClick { handleToolbarAction(it) }
        }
    }

    private fun handleToolbarAction(toolbarAction: ToolbarAction) {
        // Ids not listed here are ignored. Close goes through onBackPressed, so it pops an open
        // fragment first, while back always finishes the activity.
        when (toolbarAction.itemId) {
            id.actionClose -> onBackPressed()
            id.actionBack -> finishWithReveal()
            id.actionDone -> settingsInteraction?.onDone()
        }
    }

    override fun openSettings(itemId: Int, from: View?) {
        when (itemId) {
            id.settingsAboutPumatrac -> {
                openWebInfo(getString(string.settings_about_url))
                analytics.track(this, AnalyticsScreen.SETTINGS_ABOUT)
                analytics.track(AnalyticsEvent.CLICK_OUT, AnalyticsCategory.PUMA_WEBSITE)
            }
            id.settingsFAQ -> {
                openWebInfo(getString(string.settings_faq_url))
                analytics.track(this, AnalyticsScreen.SETTINGS_FAQ)
            }
            id.settingsDataPrivacy -> startActivity(Intent(this, DataPrivacyActivity::class.java))
            id.settingsTermsAncConditions -> {
                // The terms page is localized only when the current language is in the build's
                // supported list, as country then language. For example, country DE and language
                // de give a path ending in /de/de. Lowercasing with the English locale keeps the
                // result the same on any device locale.
                val supportedLocalizations = BuildConfig.supportedLocalizations

                var termsAndConditionsUrl = "https://www.app.example/app/terms"

                if (supportedLocalizations.contains(getCurrentLocale().language)) {
                    termsAndConditionsUrl = ("https://www.app.example/app/terms/" +
                            getCurrentLocale().country + "/" + getCurrentLocale().language).lowercase(Locale.ENGLISH)
                }

                openWebInfo(termsAndConditionsUrl)
            }
            id.settingsHelpSupport -> openSupportEmail()
            id.settingsLicenses -> openLicenses()
            id.settingsAccountDelete -> startActivity(Intent(this, DeleteAccountActivity::class.java))
            else -> {
                // The reveal needs the tapped view as its origin, so the tap is dropped when no
                // view is given.
                from ?: return

                // The first two entries of the computed position are passed as the reveal's start
                // coordinates.
                val screenPos = RevealSettingsUtils.getRevealPosition(from)
                // The section activity learns which section to show from extras built from the
                // item id.
                val extras = ProfileSectionActivity.open(itemId)
                val intent = Intent(this, ProfileSectionActivity::class.java).apply {
                    putExtras(bundleOf(extras))
                }
                startActivity(
                        intent,
                        from,
                        screenPos[0],
                        screenPos[1]
                )
            }
        }
    }

    private fun openSupportEmail() {
        val supportEmailIntent = Intent(Intent.ACTION_SENDTO).apply {
            val uri = "mailto:" + Uri.encode("help@support.example")
            data = Uri.parse(uri)
        }
        // The chooser opens only when some installed app can handle the mailto intent, so nothing
        // happens on a device without one.
        val intentActivities = packageManager.queryIntentActivities(supportEmailIntent, PackageManager.MATCH_DEFAULT_ONLY)

        if (intentActivities.isNotEmpty()) {
            startActivity(Intent.createChooser(supportEmailIntent, ""))
        }
    }

    private fun openWebInfo(url: String) = startIntentViewActivity(Uri.parse(url))

    private fun openLicenses() {
        // Shown inside this activity with a right-to-left animation instead of as a new activity.
        addFragment(LicensesFragment.newInstance(), true, ToolkitAnimationUtils.RIGHT_TO_LEFT)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Entries on the back stack, such as an opened licenses page, are popped first. On the
        // root settings screen, back finishes with the reveal animation.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            finishWithReveal()
        }
    }
}
