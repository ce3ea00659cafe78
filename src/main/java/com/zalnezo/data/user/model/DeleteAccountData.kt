/*
 * Moshi request body for account deletion: required current password, optional comment and tag
 * ids.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountData (
    val comment : String? = null,
    val currentPassword: String,
    val tagsIds : List<String>? = null
)
