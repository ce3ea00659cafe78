/*
 * Represents blank vertical space as a whole number of pixels, usable both as an overview item and
 * as a FeedDetailUiModel. It parcels as one int.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.ui.feed.detail.FeedDetailUiModel

data class OpportunityDataEmptySpace(val spaceInPx: Int = 0) : OpportunityItemData(), Parcelable, FeedDetailUiModel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spaceInPx)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OpportunityDataEmptySpace> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataEmptySpace {
                return OpportunityDataEmptySpace(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OpportunityDataEmptySpace?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Converts dp with getPx, then toInt drops any fraction, so a value of 10.7 becomes a
         * spacing of 10.
         */
        fun fromDp(dp: Float) : OpportunityDataEmptySpace {
            val spaceInDpInPx = dp.getPx()
            return OpportunityDataEmptySpace(spaceInDpInPx.toInt())
        }
    }
}
