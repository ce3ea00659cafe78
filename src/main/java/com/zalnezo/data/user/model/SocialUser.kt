/*
 * Plain data holder with every field nullable. The last five fields default to null, so callers
 * may omit them.
 */
package com.zalnezo.data.user.model

data class SocialUser(
    val email: String?,
    val userId: String?,
    val userName: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val pictureUrl: String?,
    val birthday: String?,
    val coverUrl: String? = null,
    val error: String? = null,
    val provider: String? = null,
    val hometown: String? = null,
    val token: String? = null
)
