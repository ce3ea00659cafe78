/*
 * Ties each setting to a view id resource. forIdRes scans the entries in declaration order,
 * returns the first one whose id matches, and returns NONE when none do.
 */
package com.zalnezo.data.settings

import com.zalnezo.shared.R

enum class SettingIdentifier(val idRes: Int){
    TRAIN_VOICE(R.id.settingsVoice),
    TRAIN_VOICE_TIME(R.id.settingsTime),
    TRAIN_VOICE_DISTANCE(R.id.settingsDistance),
    TRAIN_VOICE_PACE(R.id.settingsPace),
    TRAIN_AUTO_PAUSE(R.id.settingsAutopause),
    PROFILE_GOOGLE_FIT(R.id.settingsGoogleFit),
    PROFILE_SPOTIFY(R.id.settingsSpotify),
    NONE(0);

    companion object {
        fun forIdRes(idRes: Int) : SettingIdentifier {
            SettingIdentifier.values().forEach {
                if (it.idRes == idRes) return it
            }
            return NONE
        }
    }
}
