/*
 * Builds the ordered list of voice asset files announcing a duration. It starts with a time or
 * pace clip, then adds number and unit pairs for hours, minutes and seconds. Each number goes
 * through NumberVoice with a per-unit gender suffix. Each unit name comes from a plural resource
 * for that count, prefixed with the language-and-gender code.
 */
package com.zalnezo.data.voice

import androidx.annotation.PluralsRes
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.date.TimeFormat

open class TimeVoice(private val voiceConfiguration: VoiceConfiguration) :
    VoiceConfigurationResponsibility {

  private val numberVoice = NumberVoice(voiceConfiguration)

  override val responsibility: VoiceConfiguration
    get() = voiceConfiguration

  /**
   * Shared fallback suffix: German and Polish use f for every unit, and languages the unit helpers
   * don't match get null.
   */
  private fun getSubjectGenderSuffixTime(): String? =
    when (responsibility.language) {
    VoiceConfigurationLanguage.GERMAN,
    VoiceConfigurationLanguage.POLISH -> "f"
    else -> null
  }

  /**
   * Hours use f for Spanish, m for Russian and f for Czech; the minute and second helpers differ,
   * using m for Spanish and f for Russian.
   */
  private fun getSubjectGenderSuffixHours(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH -> "f"
      VoiceConfigurationLanguage.RUSSIAN -> "m"
      VoiceConfigurationLanguage.CZECH -> "f"
      else -> getSubjectGenderSuffixTime()
    }

  private fun getSubjectGenderSuffixMinutes(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH -> "m"
      VoiceConfigurationLanguage.RUSSIAN,
      VoiceConfigurationLanguage.CZECH -> "f"
      else -> getSubjectGenderSuffixTime()
    }

  private fun getSubjectGenderSuffixSeconds(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH -> "m"
      VoiceConfigurationLanguage.RUSSIAN,
      VoiceConfigurationLanguage.CZECH -> "f"
      else -> getSubjectGenderSuffixTime()
    }

  fun getSound(timeFormat: TimeFormat, isPace: Boolean = false): List<String> =
    arrayListOf<String>().apply {
      // Zero components are skipped, so 1:00:05 yields intro, 1 hour, 5 seconds, and an all-zero
      // value yields only the intro clip.
      add(if (isPace) getPaceSound() else getTimeSound())

      // Values are converted with toInt; counts above 99 get an empty number entry from
      // NumberVoice but still a unit clip.
      if (timeFormat.hour > 0) addAll(getHoursSound(timeFormat.hour.toInt()))
      if (timeFormat.minutes > 0) addAll(getMinutesSound(timeFormat.minutes.toInt()))
      if (timeFormat.seconds > 0) addAll(getSecondsSound(timeFormat.seconds.toInt()))
    }

  private fun getHoursSound(hours: Int): List<String> =
    listOf(
      numberVoice.getAssetSound(hours, getSubjectGenderSuffixHours()),
      getUnitSound(R.plurals.soundfile_unit_hours, hours)
    )

  private fun getMinutesSound(minutes: Int): List<String> =
    listOf(
      numberVoice.getAssetSound(minutes, getSubjectGenderSuffixMinutes()),
      getUnitSound(R.plurals.soundfile_unit_minutes, minutes)
    )

  private fun getSecondsSound(seconds: Int): List<String> =
    listOf(numberVoice.getAssetSound(seconds, getSubjectGenderSuffixSeconds()),
      getUnitSound(R.plurals.soundfile_unit_seconds, seconds))

  private fun getUnitSound(@PluralsRes resource: Int, time: Int): String {
    val resourceString =
      responsibility.getLocalizedResources(applicationContext)
        .getQuantityString(resource, time)

    return getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_" + resourceString
    )
  }

  private fun getTimeSound(): String =
    getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_time"
    )

  private fun getPaceSound(): String =
    getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_pace"
    )
}
