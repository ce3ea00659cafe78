/*
 * Base parcelable content block for opportunity item lists, carrying only a theme that defaults to
 * LIGHT. The theme travels as its enum name and is restored with valueOf, which throws
 * IllegalArgumentException for a name GeneralTheme lacks.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.opportunities.overview.OpportunityItemData
import com.zalnezo.ui.base.GeneralTheme

open class ContentBlockData(
    override var theme: GeneralTheme = GeneralTheme.LIGHT
): OpportunityItemData() {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeString(theme.name)

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentBlockData> {
        override fun createFromParcel(parcel: Parcel): ContentBlockData {
            return ContentBlockData(
                theme = GeneralTheme.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ContentBlockData?> {
            return arrayOfNulls(size)
        }
    }
}
