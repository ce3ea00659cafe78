/*
 * Describes a deep link to the home page that carries the home state to open, LANDING by default,
 * and stores it in and reads it back from a Parcel through Android's Parcelable contract.
 */
package com.zalnezo.utils.messaging

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.DeepLinkItem
import com.zalnezo.ui.home.HomeState

data class HomePageDeepLink (val state: HomeState = HomeState.LANDING) : DeepLinkItem{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // HomeState is written as a nested Parcelable, so HomeState must itself be Parcelable.
        parcel.writeParcelable(state, flags)
    }

    companion object CREATOR : Parcelable.Creator<HomePageDeepLink> {
        override fun createFromParcel(parcel: Parcel): HomePageDeepLink {
            // The class loader from this class is used to rebuild the nested HomeState, and the !!
            // throws if the parcel held null.
            return HomePageDeepLink(parcel.readParcelable<HomeState>(HomePageDeepLink::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<HomePageDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
