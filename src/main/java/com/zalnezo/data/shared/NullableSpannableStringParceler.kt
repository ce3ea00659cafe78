/*
 * Lets Parcelize write and read a nullable SpannableString through the platform CharSequence
 * parcel helpers.
 */
package com.zalnezo.data.shared

import android.os.Parcel
import android.text.SpannableString
import android.text.TextUtils

import kotlinx.parcelize.Parceler

object NullableSpannableStringParceler : Parceler<SpannableString?> {

    /**
     * A read-back value that is not a SpannableString, such as plain text, yields null.
     */
    override fun create(parcel: Parcel): SpannableString? =
        (TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) as? SpannableString)

    override fun SpannableString?.write(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(this, parcel, flags)
    }

}
