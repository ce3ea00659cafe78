/*
 * Moshi model for an auth response, plus storage key names in plain and ciphered forms and a
 * helper prefixing a token with Bearer.
 */
package com.zalnezo.data.user.model

import com.zalnezo.utils.extensions.cipherText
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authentication(
        val id: String?,
        val authToken: String
) {
    companion object {
        const val keyUserEmailOld = "keyEmail"
        val keyUserEmail = "pumatrac_keyEmail".cipherText()
        const val keyTokenOld = "keyToken"
        val keyToken = "pumatrac_keyToken".cipherText()
        fun bearer(token: String) = "Bearer $token"
    }
}
