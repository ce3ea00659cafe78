/*
 * Author of a feed entry, parsed by Moshi, passed through Android Parcels and shown as a list item
 * type. The parcel format is hand-written, so writeToParcel and CREATOR must handle the same
 * fields in the same order. Each nullable enum is written as an int flag, with 0 meaning absent,
 * followed by its name. The class also picks a fallback avatar drawable by sex and checks the
 * trainer and own-profile cases from type.
 */
package com.zalnezo.data.feed

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.profiles.model.ProfileTypeAnnotation
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.zalnezo.shared.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedUser(val id: String,
                    @Json(name = "private") val isPrivate: Boolean,
                    val name: String? = "",
                    @SexTypeAnnotation
                    val sex: Sex? = null,
                    val profileImageUrl: String?,
                    @ProfileTypeAnnotation var type: ProfileType? = null) : Parcelable, ItemViewType {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedUser> = object : Parcelable.Creator<FeedUser> {
            // Reads in writeToParcel's order: id, private flag, name, sex flag and name, image
            // URL, type flag and name; valueOf throws if a stored name matches no constant.
            override fun createFromParcel(source: Parcel): FeedUser = FeedUser(
                source.readString()!!,
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else Sex.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() != 0) ProfileType.valueOf(source.readString()!!) else null)

            override fun newArray(size: Int): Array<FeedUser?> = arrayOfNulls(size)
        }

        /**
         * Empty id and name, marked private, with no sex, image or type, so fallbackUserImage
         * gives the generic avatar.
         */
        fun basicFeedUser() = FeedUser("", true, "", null, null, null)
    }

    val fallbackUserImage: Int get() {
        // Any value other than MALE or FEMALE, including null, gets the generic avatar.
        return when (sex) {
            Sex.MALE -> {
                R.drawable.male_avatar
            }
            Sex.FEMALE -> {
                R.drawable.female_avatar
            }
            else -> {
                R.drawable.avatar
            }
        }
    }

    fun isTrainer(): Boolean {
        return type == ProfileType.TRAINER
    }

    fun isCurrentUser(): Boolean {
        return type == ProfileType.OWN
    }

    override fun describeContents() = 0

    /**
     * Sex FEMALE writes 1 then "FEMALE"; a null sex writes only 0. Any added field needs a
     * matching read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt((if (isPrivate) 1 else 0))
        writeString(name)
        if (sex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(sex.name)
        }
        writeString(profileImageUrl)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type?.name)
        }
    }

}
