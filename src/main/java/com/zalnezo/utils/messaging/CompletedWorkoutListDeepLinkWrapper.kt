package com.zalnezo.utils.messaging

import android.os.Parcelable
import com.zalnezo.DeepLinkItem
import paperparcel.PaperParcel

@PaperParcel
class CompletedWorkoutListDeepLinkWrapper: DeepLinkItem {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CompletedWorkoutListDeepLinkWrapper> = PaperParcelCompletedWorkoutListDeepLinkWrapper.CREATOR
    }
}
