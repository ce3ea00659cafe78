/*
 * Makes this deep-link item Parcelable by handing both writing and recreation to the class that
 * PaperParcel generates from the annotation.
 */
package com.zalnezo.utils.messaging

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.DeepLinkItem
import paperparcel.PaperParcel

@PaperParcel
class CompletedWorkoutListDeepLinkWrapper: DeepLinkItem {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelCompletedWorkoutListDeepLinkWrapper.writeToParcel(this, dest, flags)

    companion object {
        // Android unparcels by reading a static CREATOR field, so @JvmField exposes it as a real
        // static field rather than a companion getter.
        @JvmField val CREATOR: Parcelable.Creator<CompletedWorkoutListDeepLinkWrapper> = PaperParcelCompletedWorkoutListDeepLinkWrapper.CREATOR
    }
}
