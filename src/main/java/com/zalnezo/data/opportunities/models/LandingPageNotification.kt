/*
 * Notification entry of the landing page payload. It is parsed by a Moshi-generated adapter and is
 * Parcelable, so it can be passed between Android components. Fields missing from the JSON keep
 * their defaults.
 */
package com.zalnezo.data.opportunities.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LandingPageNotification(var id: String? = null,
                                   var title: String? = null,
                                   var imageUrl: String? = "",
                                   var url: String? = null) : Parcelable
