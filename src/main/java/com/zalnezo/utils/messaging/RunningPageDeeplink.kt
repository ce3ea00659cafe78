/*
 * Describes a deep link to the running page with no data of its own, and writes a single int to a
 * Parcel that it reads back when recreated.
 */
package com.zalnezo.utils.messaging

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.DeepLinkItem

class RunningPageDeeplink() : DeepLinkItem {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant 1 is the only payload written.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RunningPageDeeplink> {
        override fun createFromParcel(parcel: Parcel): RunningPageDeeplink {
            // The value is read and discarded so the read side consumes exactly what writeToParcel
            // wrote.
            parcel.readInt()
            return RunningPageDeeplink()
        }

        override fun newArray(size: Int): Array<RunningPageDeeplink?> {
            return arrayOfNulls(size)
        }
    }
}
