/*
 * Leaderboard row that can be read from JSON and passed in Android bundles.
 */
package com.zalnezo.data.leaderboard

import android.os.Parcelable
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.profiles.model.ProfileTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable; type defaults to null if absent, and the JSON key private, a Kotlin
 * keyword, maps to isPrivate.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LeaderboardUser(
    val userId: String?,
    val rank: Int?,
    val name: String?,
    val sex: String?,
    val profileImageUrl: String?,
    val score: Int?,
    @ProfileTypeAnnotation var type: ProfileType? = null,
    @Json(name = "private") val isPrivate: Boolean?
) : Parcelable
