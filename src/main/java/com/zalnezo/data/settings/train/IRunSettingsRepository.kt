/*
 * Boolean run preferences: whether voice cues play and what they announce, auto-pause, and fitness
 * integration.
 */
package com.zalnezo.data.settings.train

interface IRunSettingsRepository {
    fun isGoogleFitIntegrated(): Boolean
    fun playVoice(): Boolean
    fun playTime(): Boolean
    fun playDistance(): Boolean
    fun playPace(): Boolean
    fun isAutoPauseEnabled(): Boolean
}
