/*
 * Latitude and longitude pair, parcelable and serialized through a generated Moshi adapter.
 */
package com.zalnezo.data.events.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Coordinates(val lat: Double, val lng: Double) : Parcelable
