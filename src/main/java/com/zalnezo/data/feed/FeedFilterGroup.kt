/*
 * Describes one feed filter choice that Moshi parses, a list shows as a selectable item, and
 * Android passes between components in a Parcel. writeToParcel and CREATOR work as a pair: they
 * write and read the fields in one fixed order. A 0/1 flag goes before the nullable permissions so
 * the reader knows whether to parse them. The companion holds the filter id strings and two preset
 * filters.
 */
package com.zalnezo.data.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.list.SelectableItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedFilterGroup(
    val id: String?,
    @StringRes
    val nameRes: Int,
    val permissions: FeedFilterGroupPermission?,
    override var selected: Boolean = false,
    override var description: String? = null
) : ItemViewType, SelectableItem, Parcelable {

    // The displayed name always comes from the string resource
    override var name: String = ""
        get() = applicationContext.getString(nameRes)

    override val imageUrl: String?
        get() = super<SelectableItem>.imageUrl

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, nameRes, permissions, selected and description in the order createFromParcel
     * reads them; changing one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(nameRes)

        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permissions.writeToParcel(parcel, flags)
        }

        // Stored as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(description)
    }

    companion object {
        const val FILTER_ID_EVERYONE = "everyone"
        const val FILTER_ID_FRIENDS = "friends"
        const val FILTER_ID_GROUP = "group"

        val FEED_FILTER_EVERYONE = FeedFilterGroup(
            id = FILTER_ID_EVERYONE,
            nameRes = R.string.social_feed_filter_everyone,
            permissions = FeedFilterGroupPermission(false, false),
            description = null
        )

        val FEED_FILTER_FRIENDS = FeedFilterGroup(
            id = FILTER_ID_FRIENDS,
            nameRes = R.string.social_feed_filter_friends,
            permissions = FeedFilterGroupPermission(false, false),
            description = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FeedFilterGroup> = object : Parcelable.Creator<FeedFilterGroup> {
            override fun createFromParcel(parcel: Parcel): FeedFilterGroup {
                return FeedFilterGroup(
                    id = parcel.readString(),
                    nameRes = parcel.readInt(),
                    permissions = if (parcel.readInt() == 0) null else FeedFilterGroupPermission.CREATOR.createFromParcel(parcel),
                    selected = parcel.readInt() != 0,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FeedFilterGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
