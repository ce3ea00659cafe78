/*
 * Holds a trainer profile that can be decoded from JSON, shown as a selectable list item and
 * passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, or reading will misalign every later field.
 */
package com.zalnezo.data.profiles.model

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.people.UserState
import com.zalnezo.ui.shared.list.SelectableItem
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for the primary constructor, which also takes the selection
 * flag and description.
 */
@JsonClass(generateAdapter = true)
data class Trainer(
    var id: String? = null,
    override var name: String,
    var profileImageUrl: String?,
    var location: String?,
    var following: Int? = 0,
    var followers: Int? = 0,
    var state: UserState? = UserState.NOT_FOLLOWING,
    var about: String? = null,
    var instagramImageUrls: List<String>? = null,
    override var selected: Boolean = false,
    override var description: String? = null
) : SelectableItem, Parcelable {

    /**
     * Builds a trainer that starts unselected and has no description.
     */
    constructor(
        id: String? = null,
        name: String,
        profileImageUrl: String?,
        location: String?,
        following: Int? = 0,
        followers: Int? = 0,
        state: UserState? = UserState.NOT_FOLLOWING,
        about: String? = null,
        instagramImageUrls: List<String>? = null
    ) : this(
        id,
        name,
        profileImageUrl,
        location,
        following,
        followers,
        state,
        about,
        instagramImageUrls,
        false,
        null,
    )

    /**
     * Exposes the profile picture as the image that SelectableItem displays.
     */
    override val imageUrl: String?
        get() = profileImageUrl

    /**
     * Matches name substrings ignoring case, so "ann" matches "Joanne" and an empty query matches
     * every trainer.
     */
    fun filter(query: String) = name.contains(query, true)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.profileImageUrl)
        dest.writeString(this.location)
        // A nullable number is written as a presence flag and then its value, so null writes just
        // 0 while 42 writes 1 followed by 42.
        if (null == this.following) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.following!!)
        }
        if (null == this.followers) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.followers!!)
        }
        if (null == this.state) dest.writeInt(0) else {
            dest.writeInt(1)
            // The state is stored by its enum name and restored with valueOf.
            dest.writeString(this.state!!.name)
        }
        dest.writeString(this.about)
        dest.writeStringList(this.instagramImageUrls)
        dest.writeInt(if (this.selected) 1 else 0)
        dest.writeString(this.description)
    }

    companion object CREATOR : Parcelable.Creator<Trainer> {

        /**
         * Reads each field in the order writeToParcel wrote it, and fails if the name is missing.
         */
        override fun createFromParcel(parcel: Parcel) = Trainer(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else UserState.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Trainer?> = arrayOfNulls(size)

    }
}
