/*
 * Builds the ordered list of voice asset files that announce a distance. It starts with a distance
 * clip, then speaks the value in kilometres or miles depending on the user's unit preference.
 * Whole values give a number and a unit. Values with a tenth give the whole part, a point word,
 * the tenth and a fraction unit form. Number clips come from NumberVoice with a language-specific
 * gender suffix, and unit and point words come from plural resources prefixed with the
 * language-and-gender code.
 */
package com.zalnezo.data.voice

import androidx.annotation.PluralsRes
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.userUnitPreference

open class DistanceVoice(private val voiceConfiguration: VoiceConfiguration) :
    VoiceConfigurationResponsibility {

  /**
   * Number resolver built on the same configuration, so number clips share the unit clips'
   * language-and-gender code.
   */
  private val numberVoice = NumberVoice(voiceConfiguration)

  override val responsibility: VoiceConfiguration
    get() = voiceConfiguration

  /**
   * Suffix for the whole number in a whole-kilometre announcement; unlisted languages get null, so
   * no suffix is appended to the number clip.
   */
  private fun getSubjectGenderSuffixKilometers(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.GERMAN,
      VoiceConfigurationLanguage.SPANISH,
      VoiceConfigurationLanguage.RUSSIAN,
      VoiceConfigurationLanguage.CZECH -> "m"
      else -> null
    }

  private fun getSubjectGenderSuffixMiles(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.GERMAN,
      VoiceConfigurationLanguage.SPANISH,
      VoiceConfigurationLanguage.RUSSIAN,
      VoiceConfigurationLanguage.CZECH,
      VoiceConfigurationLanguage.POLISH -> "f"
      else -> null
    }

  /**
   * Used for the whole part when a tenth follows; Czech gets f here but m for whole kilometres,
   * and German gets no suffix.
   */
  private fun getSubjectGenderSuffixKilometersFraction(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH,
      VoiceConfigurationLanguage.RUSSIAN -> "m"
      VoiceConfigurationLanguage.CZECH -> "f"
      else -> null
    }

  private fun getSubjectGenderSuffixMilesFraction(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH,
      VoiceConfigurationLanguage.RUSSIAN,
      VoiceConfigurationLanguage.CZECH -> "f"
      else -> null
    }

  /**
   * Suffix for the single tenth digit spoken after the point word.
   */
  private fun getSubjectGenderSuffixKilometersFractionPart(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH -> "m"
      VoiceConfigurationLanguage.RUSSIAN -> "f"
      else -> null
    }

  private fun getSubjectGenderSuffixMilesFractionPart(): String? =
    when (responsibility.language) {
      VoiceConfigurationLanguage.SPANISH,
      VoiceConfigurationLanguage.RUSSIAN -> "f"
      else -> null
    }

  /**
   * The unit system is read at call time from userUnitPreference, and any value other than SI
   * falls through to miles.
   */
  fun getSound(distance: Double): List<String> =
    if (userUnitPreference == RunUnit.SI) {
      arrayListOf<String>().apply {
        add(getDistanceSound())
        addAll(getDistanceKilometer(distance))
      }
    } else {
      arrayListOf<String>().apply {
        add(getDistanceSound())
        addAll(getDistanceMile(distance))
      }
    }

  private fun getDistanceKilometer(distance: Double): List<String> {
    val (full, decimal) = splitFraction(distance)
    // A zero tenth, e.g. 5.04, takes the whole-value branch and is announced as 5 units.
    return if (decimal > 0) {
      // Example 2.5 km: number 2, point word for quantity 2, number 5, then the fraction unit for
      // quantity 2; both plurals are keyed by the whole part, not the tenth.
      listOf(
        numberVoice.getAssetSound(full, getSubjectGenderSuffixKilometersFraction()),
        getPointSound(R.plurals.soundfile_unit_points, full),
        numberVoice.getAssetSound(decimal, getSubjectGenderSuffixKilometersFractionPart()),
        getUnitSound(R.plurals.soundfile_unit_kilometers_fraction, full)
      )
    } else {
      listOf(numberVoice.getAssetSound(full, getSubjectGenderSuffixKilometers()), getUnitSound(R.plurals.soundfile_unit_kilometers, full))
    }
  }

  private fun getDistanceMile(distance: Double): List<String> {
    val (full, decimal) = splitFraction(distance)
    return if (decimal > 0) {
      listOf(
        numberVoice.getAssetSound(full, getSubjectGenderSuffixMilesFraction()),
        getPointSound(R.plurals.soundfile_unit_points, full),
        numberVoice.getAssetSound(decimal, getSubjectGenderSuffixMilesFractionPart()),
        getUnitSound(R.plurals.soundfile_unit_miles_fraction, full)
      )
    } else {
      listOf(numberVoice.getAssetSound(full, getSubjectGenderSuffixMiles()), getUnitSound(R.plurals.soundfile_unit_miles, full))
    }
  }

  private fun getUnitSound(@PluralsRes resource: Int, distance: Int): String {
    val resourceString =
      responsibility.getLocalizedResources(applicationContext).getQuantityString(resource, distance)

    return getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_" + resourceString
    )
  }

  private fun getDistanceSound(): String =
    getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_distance"
    )

  private fun getPointSound(@PluralsRes resource: Int, distance: Int): String {
      // Czech uses a dedicated point_zero clip when the whole part is 0, e.g. 0.5, instead of the
      // plural lookup.
      val pointString = if (distance == 0 && responsibility.language == VoiceConfigurationLanguage.CZECH) {
          "point_zero"
      } else {
          responsibility.getLocalizedResources(applicationContext).getQuantityString(resource, distance)
      }

    return getVoiceAssetFile(
      responsibility.getVoiceLanguageAndGenderCode() + "_" + pointString
    )
  }

  /**
   * Returns the floored whole part and one truncated tenth digit: 3.47 gives 3 and 34 - 30 = 4,
   * and further digits are dropped.
   */
  private fun splitFraction(value: Double): Pair<Int, Int> {
    val full = Math.floor(value)

    return full.toInt() to (((value * 10).toInt() - (full * 10).toInt()))
  }
}
