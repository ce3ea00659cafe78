/*
 * Turns a number from 0 to 99 into a voice asset name, code_number plus an optional _suffix,
 * passing the unsuffixed name as second argument; other numbers give an empty string.
 */
package com.zalnezo.data.voice

import com.zenderio.toolkit.kotlin.Utils.extensions.valid

open class NumberVoice(private val voiceConfiguration: VoiceConfiguration) :
    VoiceConfigurationResponsibility {

  override val responsibility: VoiceConfiguration
    get() = voiceConfiguration

  fun getAssetSound(number: Int, quantityKey: String? = null): String {
    return if (number in 0..99) {
      val baseFileName = responsibility.getVoiceLanguageAndGenderCode() + "_" + number

      getVoiceAssetFile(baseFileName + (quantityKey?.takeIf { it.valid() }?.let { "_$it" } ?: ""), baseFileName)
    } else {
      ""
    }
  }
}
