/*
 * Carries a calorie estimate for the overview list and parcels it as one int.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * This class does not declare Parcelable itself, so these overrides target members inherited from
 * OpportunityItemData.
 */
data class OpportunityDataEstimatedCalories(val calories: Int = 0) : OpportunityItemData() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(calories)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataEstimatedCalories> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataEstimatedCalories {
                // The int is read back in the same position where writeToParcel put it, so a
                // default of 0 round-trips as 0.
                return OpportunityDataEstimatedCalories(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OpportunityDataEstimatedCalories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
