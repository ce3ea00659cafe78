/*
 * Pairs each supported voice language with a gender, and from that pair derives the display label,
 * the audio asset folder and locale-specific Resources. The companion picks a voice in one of two
 * ways: from a language and gender, falling back to English, or from a name saved in shared data,
 * falling back to the active locale and the user's sex.
 */
package com.zalnezo.data.voice

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.user.model.User
import java.util.Locale

enum class VoiceConfiguration(val language: com.zalnezo.data.voice.VoiceConfigurationLanguage, val gender: com.zalnezo.data.voice.VoiceConfigurationGender) {
    ENGLISH_FEMALE(VoiceConfigurationLanguage.ENGLISH, VoiceConfigurationGender.FEMALE),
    ENGLISH_MALE(VoiceConfigurationLanguage.ENGLISH, VoiceConfigurationGender.MALE),
    GERMAN_FEMALE(VoiceConfigurationLanguage.GERMAN, VoiceConfigurationGender.FEMALE),
    GERMAN_MALE(VoiceConfigurationLanguage.GERMAN, VoiceConfigurationGender.MALE),
    POLISH_FEMALE(VoiceConfigurationLanguage.POLISH, VoiceConfigurationGender.FEMALE),
    POLISH_MALE(VoiceConfigurationLanguage.POLISH, VoiceConfigurationGender.MALE),
    SPANISH_FEMALE(VoiceConfigurationLanguage.SPANISH, VoiceConfigurationGender.FEMALE),
    SPANISH_MALE(VoiceConfigurationLanguage.SPANISH, VoiceConfigurationGender.MALE),
    RUSSIAN_FEMALE(VoiceConfigurationLanguage.RUSSIAN, VoiceConfigurationGender.FEMALE),
    RUSSIAN_MALE(VoiceConfigurationLanguage.RUSSIAN, VoiceConfigurationGender.MALE),
    CZECH_FEMALE(VoiceConfigurationLanguage.CZECH, VoiceConfigurationGender.FEMALE),
    CZECH_MALE(VoiceConfigurationLanguage.CZECH, VoiceConfigurationGender.MALE);

    companion object {
        fun get(local: com.zalnezo.data.voice.VoiceConfigurationLanguage, gender: com.zalnezo.data.voice.VoiceConfigurationGender): com.zalnezo.data.voice.VoiceConfiguration {
            // Matches on code strings rather than enum identity; the first constant in declaration
            // order whose language and gender codes both match wins.
            var configuration = VoiceConfiguration.values().firstOrNull {
                it.language.code == local.code && it.gender.code == gender.code
            }
            // Unknown language: fall back to English with the requested gender
            if (configuration == null) {
                // Any gender other than FEMALE falls through to ENGLISH_MALE.
                configuration = if (gender == VoiceConfigurationGender.FEMALE) {
                    VoiceConfiguration.ENGLISH_FEMALE
                } else {
                    VoiceConfiguration.ENGLISH_MALE
                }
            }
            return configuration
        }
        /**
         * A saved voice takes priority over the one derived from the locale and the user's sex,
         * but the derived one is still computed on every call.
         */
        fun get(sharedData: SharedData, user: User?): com.zalnezo.data.voice.VoiceConfiguration {
            val savedVoice = sharedData.getString(com.zalnezo.data.voice.VoiceConfiguration.Companion.KEY_SHARED_DATA, "")
            val activeLanguage = VoiceConfigurationLanguage.fromLocale()
            val activeGender = VoiceConfigurationGender.fromUserSex(user?.sex)
            val generatedConfiguration = this.get(activeLanguage, activeGender)
            // The saved value must exactly equal a constant name; the empty default or a name that
            // no longer exists gives null, so the derived voice is used.
            val savedConfiguration = com.zalnezo.data.voice.VoiceConfiguration.values().firstOrNull { it.name == savedVoice }
            return savedConfiguration ?: generatedConfiguration
        }
        private const val KEY_SHARED_DATA = "keySelectedVoice"
    }
    /**
     * Fixed display labels, some with escaped non-ASCII characters; because the when covers every
     * constant, a new constant needs a label here before the code compiles.
     */
    val voiceName get() = when (this) {
        ENGLISH_FEMALE -> "ENGLISH FEMALE"
        ENGLISH_MALE -> "ENGLISH MALE"
        GERMAN_FEMALE -> "DEUTSCH WEIBLICH"
        GERMAN_MALE -> "DEUTSCH M\u00c4NNLICH"
        POLISH_FEMALE -> "POLSKI \u017bE\u0143SKI"
        POLISH_MALE -> "POLSKI M\u0118SKI"
        SPANISH_FEMALE -> "FEMENINA ESPA\u00d1OLA"
        SPANISH_MALE -> "MASCULINA ESPA\u00d1OLA"
        RUSSIAN_FEMALE -> "\u0420\u0423\u0421\u0421\u041a\u0418\u0419 \u0416E\u041d\u0421\u041a\u0418\u0419"
        RUSSIAN_MALE -> "\u0420\u0423\u0421\u0421\u041a\u0418\u0419 \u041c\u0423\u0416\u0421\u041a\u041e\u0419"
        CZECH_FEMALE -> "Czech Female"
        CZECH_MALE -> "Czech Male"
    }
    /**
     * With language code L and gender code G this returns "L_G", and getAssetAudioFolder returns
     * "audio/L_G".
     */
    fun getVoiceLanguageAndGenderCode() = this.language.code + "_" + this.gender.code
    fun getAssetAudioFolder() = "audio/" + this.getVoiceLanguageAndGenderCode()

    fun getLocalizedResources(context: Context): Resources {
        // Copying the configuration leaves the context untouched and keeps its other settings;
        // only the locale changes, and only in the returned Resources.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(this.language.code))
        return context.createConfigurationContext(config).resources
    }
}
