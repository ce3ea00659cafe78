package com.zenderio.toolbox.utils.killswitch

import android.os.Build

import com.zenderio.toolbox.global.Constants
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationConstants
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid

data class UpdateResponse(
    /**
     * The version code that when surpassed, we will check if we HAVE TO show something
     */
    val version_code: Long = 0,
    /**
     * Messages in multiple languages
     */
    val messages: Map<String, String>? = null,
    /**
     * Should the app force the update or not
     */
    val force: Boolean = false,
    /**
     * Where should the app go ?
     */
    val url: String? = null
) {
    /**
     * Get the proper message related to the proper language or EN if present or simply a standard one if errors found
     */
    fun getLocalMessage(): String {
        // From API 24 the first locale in the list is used. Older devices fall back to the single
        // deprecated locale.
        val languageToUse =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                getApplicationContext().resources.configuration.locales[0].language
            else
                @Suppress("DEPRECATION")
                getApplicationContext().resources.configuration.locale.language
        return when {
            // Map keys must match the language code exactly. Otherwise "EN" is tried, then the
            // built-in text.
            messages?.get(languageToUse) != null -> messages[languageToUse]
            messages?.get("EN") != null -> messages["EN"]
            else -> "New ${(if (force) "mandatory " else "")}update is available, please update now!"
        }!!
    }

    /**
     * Check if this response requires an update
     */
    fun shouldUpdate(): Boolean {
        // An update needs configured constants, a strictly higher version_code and a valid url.
        // Configured 41 with response 42 gives true, but 41 with 41 gives false.
        val constants = (getApplicationConstants() as? Constants)?.updateCheck
        return constants != null
                && version_code > constants.versionCode
                && url.valid()
    }
}
