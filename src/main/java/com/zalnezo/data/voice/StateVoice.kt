/*
 * Resolves a workout state's voice asset by joining the language-and-gender code and the state's
 * key.
 */
package com.zalnezo.data.voice

open class StateVoice(private val voiceConfiguration: VoiceConfiguration) :
  VoiceConfigurationResponsibility {

  override val responsibility: VoiceConfiguration
    get() = voiceConfiguration

  fun getSound(type: WorkoutState): String =
    getVoiceAssetFile(responsibility.getVoiceLanguageAndGenderCode() + "_" + type.key)
}
