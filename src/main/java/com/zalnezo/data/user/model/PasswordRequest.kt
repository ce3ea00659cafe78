/*
 * Moshi-generated JSON body pairing the current password with the new one.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordRequest(
    val currentPassword: String,
    val newPassword: String
)
