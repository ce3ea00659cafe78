/*
 * Lists the supported voice languages with their two-letter codes and picks one from the device
 * locale.
 */
package com.zalnezo.data.voice

import java.util.Locale

enum class VoiceConfigurationLanguage {
    ENGLISH,
    GERMAN,
    POLISH,
    SPANISH,
    RUSSIAN,
    CZECH;

    val code: String
        get() = when (this) {
            ENGLISH -> "en"
            GERMAN -> "de"
            POLISH -> "pl"
            SPANISH -> "es"
            RUSSIAN -> "ru"
            CZECH -> "cs"
        }

    companion object {
        /**
         * Compares Locale.getDefault().language with each code. For example, "de" gives GERMAN,
         * and an unmatched language such as "fr" falls back to ENGLISH.
         */
        fun fromLocale(): VoiceConfigurationLanguage {
            return values().find { it.code == Locale.getDefault().language }?: ENGLISH
        }
    }
}
