/*
 * Holds a consent prompt's title, body and the labels of its reject and accept buttons,
 * serializable by Moshi and passable as a Parcelable.
 */
package com.zalnezo.data.consents.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentRequest(
    val title: String,
    val body: String,
    val rejectButtonTitle: String,
    val acceptButtonTitle: String
) : Parcelable
