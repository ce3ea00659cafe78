/*
 * Builds the ordered list of rows for the profile settings screen. fromUser joins the sections in
 * a fixed order into one List<Any> of group headers, action rows, list buttons and spacers, so the
 * order of the additions is the order on screen. The toggle rows read their state from SharedData
 * through getSettingsToggleValue, which can also rewrite stored keys, so building a model also
 * writes to storage. empty calls fromUser with no user and no interests, which gives the same
 * layout with blank values.
 */
package com.zalnezo.ui.profile.settings

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.R
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.settings.SettingIdentifier
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.User
import com.zalnezo.data.voice.VoiceConfiguration
import com.zalnezo.ui.shared.settings.viewholders.ListActionItemData
import com.zalnezo.utils.extensions.isIndianLocale
import com.zalnezo.utils.extensions.toFileSizeString
import com.zalnezo.utils.extensions.workoutVideoDirectorySize
import unnamed.Logger
import com.zalnezo.shared.R as SharedR

/**
 * The rows have different types and are typed as Any, so whatever renders settings has to dispatch
 * on each element's runtime type.
 */
data class ProfileSettingsUiModel(val settings: List<Any>) {
    companion object {

        /**
         * Gives the full layout: the goal and privacy labels are empty, the units come from the
         * device default, and a null user is passed to every lookup.
         */
        fun empty(sharedData: SharedData): ProfileSettingsUiModel {
            return fromUser(sharedData = sharedData)
        }

        fun fromUser(user: User?= null, interests: List<Interest>?= null, sharedData: SharedData): ProfileSettingsUiModel {
            val items = mutableListOf<Any>()
            items.addAll(getStaticSettingsUser(user, sharedData))
            // A missing user or goal gives an empty label, never null.
            val goal = user?.goal?.name ?: ""
            // Keeps only the interests whose id is in the user's interestsIds, in the order of the
            // interests list, joined with ", ". For example, Run(1), Yoga(2) and Swim(3) with ids
            // {3, 1} give "Run, Swim". Null interests leave activities null, while a null user or
            // no match gives "".
            val activities = interests?.filter {
                user?.interestsIds?.contains(it.id) == true
            }?.joinToString(separator = ", ") { it.name }

            items += SettingsItemGroup(SharedR.string.settings_section_fitness)
            items += SettingsItemAction(
                    R.id.settingsFitnessGoal,
                    SharedR.string.settings_cell_fitness,
                    buttonWithText = goal)
            items += SettingsItemAction(
                    R.id.settingsFavoriteActivities,
                    SharedR.string.settings_cell_activities,
                    buttonWithText = activities)
            items += SettingsItemAction(
                    R.id.settingsChangeWorkoutPreferences,
                    SharedR.string.settings_cell_workoutPreferences)

            val coachingVoice = VoiceConfiguration.get(sharedData, user).voiceName
            items += SettingsItemAction(R.id.settingsCoachingVoice, SharedR.string.settings_cell_voice, buttonWithText = coachingVoice)

            // With an Indian locale the whole music section is left out, so its toggle is never
            // read and its key is not migrated in that case.
            if(!applicationContext.isIndianLocale()) {
                items += SettingsItemGroup(SharedR.string.settings_section_music)
                items += getAction(
                        SharedR.id.settingsSpotify,
                        SharedR.string.settings_cell_spotify,
                        R.drawable.icn_spotify,
                        getSettingsToggleValue(SharedR.id.settingsSpotify, sharedData))
            }

            items += SettingsItemGroup(SharedR.string.settings_section_connectivity)
            // This row is built with its stored toggle value like the others, but enabled is then
            // set to false on the finished item.
            items += getAction(
                    SharedR.id.settingsGoogleFit,
                    SharedR.string.settings_cell_googlefit,
                    R.drawable.icn_google_health,
                    getSettingsToggleValue(SharedR.id.settingsGoogleFit, sharedData)
            ).apply { enabled = false }

            // These sections take no user data, so they are the same for every user.
            items.addAll(getStaticSettingsGeneral())
            items.addAll(getDeleteAccountSection())
            items.addAll(getStaticBottomSection())

            return ProfileSettingsUiModel(items)
        }

        /**
         * Resolves the stored state of a toggle row from its view id. It returns false without
         * touching storage when the id maps to SettingIdentifier.NONE. Otherwise it migrates the
         * old entry, fills a default and then reads the key named after the enum. For example, an
         * old entry stored under the id's decimal string with the value true ends up under
         * key.name as true, the old entry is removed, and the method returns true.
         */
        private fun getSettingsToggleValue(@IdRes idRes: Int, sharedData: SharedData): Boolean {
            val key = SettingIdentifier.forIdRes(idRes)
            if (key == SettingIdentifier.NONE) {
                Logger.w("Was not able to get persistent settings key for idRes $idRes")
                return false
            }
            // "migration rule" - move old value from redundant key to existing
            if (sharedData.containsKey(idRes.toString())) {
                val value = sharedData.getBoolean(idRes.toString(), false)
                sharedData.saveBoolean(key.name to value)
                sharedData.remove(idRes.toString())
            }
            // proper default for old values
            if (!sharedData.containsKey(key.name)) {
                sharedData.saveBoolean(key.name to false)
            }
            return sharedData.getBoolean(key.name, false)
        }

        /**
         * The user section: about you, units, privacy and analytics opt-out, in that order.
         */
        private fun getStaticSettingsUser(user: User?, sharedData: SharedData): List<Any> {
            val items = mutableListOf<Any>()

            items += SettingsItemGroup(SharedR.string.settings_section_user)
            items += SettingsItemAction(
                    R.id.settingsAboutUser,
                    SharedR.string.settings_cell_aboutyou)
            // Falls back to MeasurementSystem.fromDevice() when there is no user or the user's
            // settings have no measurement system.
            items += SettingsItemAction(
                    R.id.settingsMeasurementSystem,
                    SharedR.string.settings_cell_units,
                    buttonWithText = (user?.settings?.measurementSystem
                            ?: MeasurementSystem.fromDevice()).translatedName())
            // The label is empty without a user; otherwise it is the localized private or public
            // string, chosen by isPrivate.
            val privacy =
                    user?.let {
                        if (it.isPrivate) {
                            applicationContext.getString(SharedR.string.settings_privacy_private)
                        } else {
                            applicationContext.getString(SharedR.string.settings_privacy_public)
                        }
                    } ?: ""

            items += SettingsItemAction(R.id.settingsPrivacy, SharedR.string.settings_cell_privacy, buttonWithText = privacy)
            // This toggle reads its raw key straight from SharedData and defaults to true when the
            // key is absent. It does not use getSettingsToggleValue, which defaults to false. The
            // row has no icon.
            items += getAction(
                    R.id.settingsAnalyticsOptOut,
                    SharedR.string.profile_settings_analytics_opt_out,
                    null,
                    sharedData.getBoolean("keyAnalyticsOptOut", true))
            return items
        }


        /**
         * Plain navigation rows with no value, icon or toggle.
         */
        private fun getStaticSettingsGeneral(): List<Any> {
            val items = mutableListOf<Any>()

            items += SettingsItemGroup(SharedR.string.settings_section_general)
            items += SettingsItemAction(
                    R.id.settingsAboutPumatrac,
                    SharedR.string.settings_cell_aboutpuma)
            items += SettingsItemAction(
                    R.id.settingsFAQ,
                    SharedR.string.settings_cell_faq)
            items += SettingsItemAction(
                    R.id.settingsHelpSupport,
                    SharedR.string.settings_cell_help)
            items += SettingsItemAction(
                    R.id.settingsDataPrivacy,
                    SharedR.string.settings_cell_data_privacy)
            items += SettingsItemAction(
                    R.id.settingsTermsAncConditions,
                    SharedR.string.settings_cell_terms)
            items += SettingsItemAction(
                    R.id.settingsLicenses,
                    SharedR.string.thirdParty_licenses)

            return items
        }

        /**
         * A null icon becomes 0 and a null toggle leaves the row without a switch.
         */
        private fun getAction(@IdRes id: Int, @StringRes title: Int, @DrawableRes icon: Int?, isToggle: Boolean?): SettingsItemAction {
            // Only this helper sets imageRes and toggleValue; rows built directly with
            // SettingsItemAction rely on its defaults.
            return SettingsItemAction(
                    id,
                    title,
                    imageRes = icon ?: 0,
                    toggleValue = isToggle)
        }

        /**
         * A section with one header and one action row.
         */
        private fun getDeleteAccountSection(): List<Any> {
            val deleteAccessory = mutableListOf<Any>()

            deleteAccessory += SettingsItemGroup(SharedR.string.settings_section_deleteAccount)
            deleteAccessory += SettingsItemAction(
                    R.id.settingsAccountDelete,
                    SharedR.string.settings_cell_deleteAccount)

            return deleteAccessory
        }

        /**
         * The pixel sizes come from getPx. With downloaded videos the order is: 30 spacer,
         * clear-downloads button, 10 spacer, logout button, 50 spacer. Without them it is: 30
         * spacer, logout button, 50 spacer.
         */
        private fun getStaticBottomSection(): List<Any> {
            val bottomAccessory = mutableListOf<Any>()

            bottomAccessory += OpportunityDataEmptySpace(30.getPx())

            // The clear button and its 10 spacer are added only when the directory size is
            // positive. The size is shown in parentheses as the button's secondary text.
            if (workoutVideoDirectorySize > 0) {
                bottomAccessory += ListActionItemData(
                    actionId = R.id.settingsClearData,
                    textResId = SharedR.string.settings_deleteContent_button_title,
                    backgroundRes = R.drawable.btn_background_danger,
                    secondaryText = "(${workoutVideoDirectorySize.toFileSizeString()})"
                )
                bottomAccessory += OpportunityDataEmptySpace(10.getPx())
            }

            bottomAccessory += ListActionItemData(
                actionId = R.id.settingsLogout,
                textResId = SharedR.string.settings_logout
            )
            bottomAccessory += OpportunityDataEmptySpace(50.getPx())

            return bottomAccessory
        }
    }
}
