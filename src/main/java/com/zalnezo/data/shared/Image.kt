/*
 * Parcelable optional image URI whose validity check delegates to the string extension valid.
 */
package com.zalnezo.data.shared

import android.os.Parcelable

import com.zenderio.toolkit.kotlin.Utils.extensions.valid

import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val uri: String? = null) : Parcelable {
    fun valid(): Boolean = uri.valid()
}
