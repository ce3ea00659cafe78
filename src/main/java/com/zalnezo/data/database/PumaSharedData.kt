/*
 * Wraps a SharedPreferences-backed store so that the auth token and user e-mail entries are
 * enciphered when saved and deciphered when read. Every other key passes through to the base class
 * unchanged.
 */
package com.zalnezo.data.database

import android.content.SharedPreferences
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.utils.extensions.cipherText
import com.zalnezo.utils.extensions.decipherText

/**
 * Shared preferences store that keeps the auth token and the user e-mail enciphered.
 */
class PumaSharedData(preferences: SharedPreferences) : SharedData(preferences) {
    override fun saveString(vararg pairs: Pair<String?, String?>?) : Boolean {
        // Null pairs are dropped before saving. A matching key whose value is null stays null
        // instead of being enciphered.
        val mapped = pairs.filterNotNull().map {
            when {
                it.first == Authentication.keyToken -> it.first to it.second?.cipherText()
                it.first == Authentication.keyUserEmail -> it.first to it.second?.cipherText()
                else -> it
            }
        }.toTypedArray()
        return super.saveString(*mapped)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        when (key) {
            // The default is enciphered before the lookup because whatever comes back is
            // deciphered, including a default returned for an absent key.
            Authentication.keyToken -> return super.getString(key, defaultValue?.cipherText())?.decipherText()
            Authentication.keyUserEmail -> return super.getString(key, defaultValue?.cipherText())?.decipherText()
            else -> return super.getString(key, defaultValue)
        }
    }

}
