/*
 * Holds a juicer item with an id, an image and an optional full URL, serialized by Moshi under
 * "full_url" and parcelable through PaperParcel.
 */
package com.zalnezo.data.profiles.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@JsonClass(generateAdapter = true) @PaperParcel data class JuicerItem(val
id: String, val image: String, @Json(name = "full_url") var fullUrl: String? = null) :
    PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JuicerItem> = PaperParcelJuicerItem.CREATOR
    }
}
