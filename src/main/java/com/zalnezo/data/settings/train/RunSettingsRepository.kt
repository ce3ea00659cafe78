/*
 * Stores the run settings toggles in shared storage and keeps an editable draft of the settings
 * screen's items between loading and saving. The draft is built from stored values when the
 * repository is created or getRunStaticSettings is called. updateSettings edits the draft, and
 * afterwards saveSettings writes it back or discardSettingsSave rebuilds it. The getters read
 * storage directly rather than the draft, and each read moves a legacy integer key to its named
 * key and writes the default for a key that is missing.
 */
package com.zalnezo.data.settings.train

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.settings.SettingIdentifier
import com.zalnezo.data.settings.SettingsDependentItemAction
import com.zalnezo.data.settings.SettingsItem
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.data.settings.SettingsItemSeparator
import com.zalnezo.data.settings.SettingsItemSubGroup
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.userUnitPreference
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Logger

@Singleton
class RunSettingsRepository @Inject constructor(
    private val sharedData: SharedData,
    private val analytics: Analytics
) : IRunSettingsRepository {

    /**
     * This draft is shared by updateSettings, saveSettings and discardSettingsSave. At
     * construction it is built with the default flags, so it has the voice section and no
     * report-problem entry.
     */
    private var runSettingItems = runStaticSettings()

    /**
     * Rebuilds the draft from stored values, dropping any unsaved edits. autoScroll adds the
     * workout-only part (report a problem), lookAheadSettings the voice coaching part.
     */
    fun getRunStaticSettings(autoScroll: Boolean = false, lookAheadSettings: Boolean = true): List<SettingsItem> {
        runSettingItems = runStaticSettings(autoScroll, lookAheadSettings)
        return runSettingItems
    }

    fun updateSettings(settingsModel: SettingsItemAction, func: (SettingsItem) -> Unit) {
        // Items are matched by id and only the first match is replaced. If the id is not in the
        // draft, for example a voice item when the voice section was left out, nothing changes and
        // the callback is not invoked.
        val index = runSettingItems.indexOfFirst { it.id == settingsModel.id }

        if (index > -1) {
            runSettingItems[index] = settingsModel
            // The callback runs only after the replacement, so it sees the updated draft.
            func.invoke(settingsModel)
        }
    }

    fun saveSettings() {
        // Only entries that are SettingsItemAction instances get persisted.
        runSettingItems.filterIsInstance<SettingsItemAction>()
            .forEach { item ->
                val identifier = SettingIdentifier.forIdRes(item.id)
                if (identifier == SettingIdentifier.NONE) {
                    Logger.w("Settings identifier is 'NONE', it's not possible to save the value persistently")
                    // return@forEach skips just this item and continues with the rest.
                    return@forEach
                }

                // A missing toggle value is stored as enabled
                sharedData.saveBoolean(identifier.name to (item.toggleValue != false))

                // This event fires on every save of the voice item, whether or not its value
                // changed, and it reports ENABLE only when toggleValue is exactly true.
                if (identifier == SettingIdentifier.TRAIN_VOICE) {
                    val analyticsEvent = if (item.toggleValue == true) { AnalyticsEvent.ENABLE } else { AnalyticsEvent.DISABLE }
                    analytics.track(
                        event = analyticsEvent,
                        category = AnalyticsCategory.VOICE_COACHING
                    )
                }
            }
    }

    /**
     * Entries are added in display order. With voice on, the section adds seven entries: a header,
     * the voice toggle, a separator, a sub-header and three dependent toggles. General always adds
     * two, and report problem adds two more, so the list has 2, 4, 9 or 11 entries.
     */
    private fun runStaticSettings(addReportProblem: Boolean = false, addVoice: Boolean = true): MutableList<SettingsItem> {
        val settingsList = mutableListOf<SettingsItem>()

        // Reading all five values here also seeds any missing keys and migrates legacy ones before
        // the items are built.
        val initialValue = initializeSettings()

        if (addVoice) {
            // The coaching header follows the unit preference: the miles string for imperial and
            // the kilometers string for anything else.
            if (userUnitPreference == RunUnit.IMPERIAL) {
                settingsList.add(SettingsItemGroup(R.string.workout_settings_section_coaching_subHeader_miles))
            } else {
                settingsList.add(SettingsItemGroup(R.string.workout_settings_section_coaching_subHeader_kilometers))
            }

            val voiceItem = SettingsItemAction(id = R.id.settingsVoice, title = R.string.workout_settings_voice_title, toggleValue = initialValue[R.id.settingsVoice])

            settingsList.add(voiceItem)
            settingsList.add(SettingsItemSeparator())
            settingsList.add(SettingsItemSubGroup(R.string.settings_cell_voice))
            // Each dependent toggle is given voiceItem as its parent.
            settingsList.add(SettingsDependentItemAction(voiceItem, id = R.id.settingsTime, title = R.string.workout_settings_time_title, toggleValue = initialValue[R.id.settingsTime]))
            settingsList.add(SettingsDependentItemAction(voiceItem, id = R.id.settingsDistance, title = R.string.workout_settings_distance_title, toggleValue = initialValue[R.id.settingsDistance]))
            settingsList.add(SettingsDependentItemAction(voiceItem, id = R.id.settingsPace, title = R.string.workout_settings_pace_title, toggleValue = initialValue[R.id.settingsPace]))
        }

        settingsList.add(SettingsItemGroup(R.string.workout_settings_section_general))

        settingsList.add(SettingsItemAction(id = R.id.settingsAutopause, title = R.string.workout_settings_autoPause_title, toggleValue = initialValue[R.id.settingsAutopause]))

        if (addReportProblem) {
            settingsList.add(SettingsItemGroup(R.string.workout_settings_section_help))
            // This entry has no toggleValue and takes its id from a different R class than the
            // other items.
            settingsList.add(SettingsItemAction(id = com.zalnezo.R.id.settingsReportProblem, title = R.string.workout_settings_reportProblem_title))
        }

        return settingsList
    }

    private fun initializeSettings(): Map<Int, Boolean> {
        val map = hashMapOf<Int, Boolean>()
        // The lazy block is forced immediately by .value, so nothing is actually deferred.
        val listOfKeys = lazy {
            mutableListOf(
                R.id.settingsVoice,
                R.id.settingsTime,
                R.id.settingsDistance,
                R.id.settingsPace,
                R.id.settingsAutopause
            )
        }
        listOfKeys.value.forEach {
            map[it] = getSettingsToggleValue(it)
        }

        return map
    }

    /**
     * Resolution runs in this order. A NONE identifier returns the default without touching
     * storage. A legacy integer key is copied to the named key and then removed. A still-missing
     * named key is seeded with the default. Finally the stored value is read. Example: if only the
     * legacy key holds false, false is saved under the name, the legacy key is deleted and false
     * is returned. A legacy value overwrites any value already stored under the name.
     */
    private fun getSettingsToggleValue(idRes: Int, defaultValue: Boolean = true): Boolean {
        val identifier = SettingIdentifier.forIdRes(idRes)
        if (identifier == SettingIdentifier.NONE) {
            Logger.w("Was not able to get persistent settings key for idRes $idRes")
            return defaultValue
        }

        // Migration from old Settings Integer identifiers to new String based identifiers
        if (sharedData.containsKey(idRes.toString())) {
            val oldRecordedSettingsValue = sharedData.getBoolean(idRes.toString(), defaultValue)
            sharedData.saveBoolean(identifier.name to oldRecordedSettingsValue)
            sharedData.remove(idRes.toString())
        }

        if (!sharedData.containsKey(identifier.name)) {
            // Because the default is persisted on the first read, a later change to the default
            // does not affect keys that are already stored.
            sharedData.saveBoolean(identifier.name to defaultValue)
        }

        return sharedData.getBoolean(identifier.name, defaultValue)
    }

    fun discardSettingsSave() {
        runSettingItems.clear()
        // The draft is rebuilt with the default arguments, so a draft built with the
        // report-problem part loses that entry.
        runSettingItems = runStaticSettings()
    }

    /**
     * Google Fit and Spotify default to off, and the voice and auto-pause toggles default to on.
     */
    override fun isGoogleFitIntegrated(): Boolean = getSettingsToggleValue(R.id.settingsGoogleFit, false)

    fun isSpotifyEnabled(): Boolean = getSettingsToggleValue(R.id.settingsSpotify, false)

    override fun playVoice(): Boolean = getSettingsToggleValue(R.id.settingsVoice, true)

    /**
     * The metric cues require voice. If voice is off, && short-circuits and returns false without
     * reading or seeding the metric's key.
     */
    override fun playTime(): Boolean = (playVoice() && getSettingsToggleValue(R.id.settingsTime, true))

    override fun playDistance(): Boolean = (playVoice() && getSettingsToggleValue(R.id.settingsDistance, true))

    override fun playPace(): Boolean = (playVoice() && getSettingsToggleValue(R.id.settingsPace, true))

    override fun isAutoPauseEnabled(): Boolean = getSettingsToggleValue(R.id.settingsAutopause, true)
}
