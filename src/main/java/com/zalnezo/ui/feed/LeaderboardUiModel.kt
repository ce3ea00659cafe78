/*
 * Holds one leaderboard row for display and for passing inside a Parcel. It is built from a
 * LeaderboardUser, or as a loading placeholder. writeToParcel and CREATOR must read and write the
 * fields in the same order and with the same encodings, so adding a field means changing both.
 */
package com.zalnezo.ui.feed

import android.os.Parcel
import android.os.Parcelable

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.leaderboard.LeaderboardUser
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.ui.shared.list.loading.LoadingItem

data class LeaderboardUiModel(
    val id: String = "",
    val rank: Int = 0,
    val userName: String? = null,
    val isPrivate: Boolean = false,
    val userImage: String? = null,
    val tracScore: Int = 0,
    val sex: String? = null,
    val type: ProfileType? = null,
    var isCurrentUser:Boolean = false,
    override  val isLoading: Boolean = false
) : ItemViewType, Parcelable, LoadingItem {

    /**
     * Null source fields fall back to 0, "" or false. For example, a null rank becomes 0.
     * isCurrentUser stays false here and has to be set afterwards.
     */
    constructor(userId: String,leaderboard: LeaderboardUser) : this(
        id = userId,
        rank = leaderboard.rank ?: 0,
        userName = leaderboard.name ?: "",
        isPrivate = leaderboard.isPrivate ?: false,
        userImage = leaderboard.profileImageUrl,
        tracScore = leaderboard.score ?: 0,
        sex = leaderboard.sex,
        type = leaderboard.type
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderboardUiModel> = object : Parcelable.Creator<LeaderboardUiModel> {
            // Reads fields in exactly the order writeToParcel writes them. A leading int of 0
            // means no type followed; otherwise the type name string comes next.
            override fun createFromParcel(source: Parcel) = LeaderboardUiModel(
                id = source.readString() as String,
                rank = source.readInt(),
                userName = source.readString(),
                isPrivate = source.readInt() != 0,
                userImage = source.readString(),
                tracScore = source.readInt(),
                sex = source.readString(),
                type = when (source.readInt() == 0) {
                    true -> null
                    else -> ProfileType.valueOf(source.readString() as String)
                },
                isCurrentUser = source.readInt() != 0,
                isLoading = source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<LeaderboardUiModel>(size)
        }

        // Placeholder row: all fields keep their defaults and only isLoading is true.
        fun loadingItem() = LeaderboardUiModel(isLoading = true)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(rank)
        dest.writeString(userName)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeString(userImage)
        dest.writeInt(tracScore)
        dest.writeString(sex)
        // The flag int lets the reader tell a missing type from a present one before reading a
        // name. The name must match a ProfileType constant for valueOf to succeed.
        if (type == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
