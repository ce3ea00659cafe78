/*
 * Describes a deep link to a profile page of a given ProfilePageType, and stores it in a Parcel as
 * the enum constant's name.
 */
package com.zalnezo.utils.messaging

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.DeepLinkItem
import com.zalnezo.ui.profile.pages.ProfilePageType

data class ProfileDeepLink (val type: ProfilePageType) : DeepLinkItem{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, so the parcel does not depend on enum ordinals.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileDeepLink> {
        override fun createFromParcel(parcel: Parcel): ProfileDeepLink {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, and
            // the !! throws on a null string.
            return ProfileDeepLink(ProfilePageType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ProfileDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
