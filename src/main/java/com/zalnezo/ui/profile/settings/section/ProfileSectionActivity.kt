/*
 * Shows one profile settings section, picked by an int extra in the launching intent. The
 * companion's open builds that extra, and onCreate requires it. onCreate then sets up the save
 * button and toolbar and passes the id to openSettings, which adds the matching fragment. When a
 * fragment that implements SettingsInteractions attaches, the activity keeps it, so the save
 * button forwards to its onDone. Back navigation finishes with a reveal.
 */
package com.zalnezo.ui.profile.settings.section

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalnezo.R
import com.zalnezo.databinding.ActivitySettingsSectionBinding
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.profile.settings.ProfileSettingsNavigator
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsFragment
import com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalFragment
import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsFragment
import com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyFragment
import com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsFragment
import com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment
import com.zalnezo.ui.signup.steps.about.ContextType
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionActivity : Hilt_ProfileSectionActivity(), RevealableActivity,
    ProfileSettingsNavigator,
    LoadingInterface {

    companion object {

        private const val settingsID = "settingsID"

        /**
         * Returns the extra key paired with the section id for the caller to put into the intent,
         * e.g. open(R.id.settingsPrivacy) gives ("settingsID", R.id.settingsPrivacy), which makes
         * openSettings add the privacy fragment.
         */
        fun open(@IdRes selection: Int) = Pair(settingsID, selection)
    }

    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivitySettingsSectionBinding.bind(findRootView(activity))
    }

    /**
     * Null until a SettingsInteractions fragment attaches, and until then a save click does
     * nothing. If several such fragments attach, the last one is kept.
     */
    private var settingsInteraction: SettingsInteractions? = null

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is SettingsInteractions) {
            settingsInteraction = fragment
        }
    }

    override fun openSettings(@IdRes id: Int, from: View?) {

        // Ids not listed here, including the -1 fallback from onCreate, reach finish(false)
        // instead of adding a fragment.
        when (id) {
            R.id.settingsAboutUser -> addFragment(AboutYouStepFragment.newInstance(ContextType.SETTINGS))
            R.id.settingsChangeWorkoutPreferences -> addFragment(WorkoutStepFragment())
            R.id.settingsFitnessGoal -> addFragment(ProfileSectionGoalFragment())
            R.id.settingsFavoriteActivities -> addFragment(ProfileSectionInterestsFragment())
            R.id.settingsNotifications -> addFragment(ProfileSectionNotificationsFragment())
            R.id.settingsPrivacy -> addFragment(ProfileSectionPrivacyFragment())
            R.id.settingsCoachingVoice -> addFragment(ProfileSectionVoiceFragment())
            R.id.settingsMeasurementSystem -> addFragment(ProfileSectionUnitsFragment())
            com.zalnezo.shared.R.id.settingsSpotify -> doSpotify()

            else -> finish(false)
        }
    }

    private fun doSpotify() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_section)

        // With a null intent, null == false is false, so nothing is thrown and the later
        // getIntExtra calls fall back to -1.
        if (intent?.hasExtra(settingsID) == false) {
            throw IllegalArgumentException("Please use the \"open\" method to create instances of this activity.")
        }

        binding?.bConfirm?.text = getString(string.button_save)
        // The field is read at click time, so the click reaches a fragment that attaches after
        // this listener is set.
        binding?.bConfirm?.setOnClickListener { settingsInteraction?.onDone() }
        setupToolbar()

        // Runs after setupToolbar, so the title is already set before the section fragment is
        // added.
        openSettings(intent?.getIntExtra(settingsID, -1) ?: -1)

    }

    private fun setupToolbar() {
        // Only the About-You section gets its own title. Every other id, including -1, uses the
        // generic settings string.
        val actionTitle = when (intent?.getIntExtra(settingsID, -1)) {
            R.id.settingsAboutUser -> string.settings_cell_aboutyou
            else -> string.settings
        }

        customToolbar?.apply {
            setEndAction(null)
            setStartAction(ToolbarAction.BACK)
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setTitle(getString(actionTitle))

            // The toolbar back action takes the same path as the system back key.
            setOnToolbarActionClick { onBackPressed() }
        }
    }

    override fun onBackPressedAfterDelegates(value: Int): Boolean {
        // The reveal finish starts first, and super's result is then returned unchanged.
        finishWithReveal()

        return super.onBackPressedAfterDelegates(value)
    }

    override fun setLoading(isLoading: Boolean) {
        // Loading is shown on the save button itself.
        binding?.bConfirm?.setLoading(isLoading)
    }
}
