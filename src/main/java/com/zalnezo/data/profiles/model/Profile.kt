/*
 * Holds a user profile that Moshi reads from JSON and that Android can pass as a Parcelable.
 * Setting isLoading makes the profile a placeholder item. Parcel support writes and reads every
 * field by hand in one fixed order, and the nullable enums carry a presence flag. Derived
 * properties map the follow flag, sex and type to UI state and drawables.
 */
package com.zalnezo.data.profiles.model

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.people.UserState
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.list.loading.LoadingItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills isPrivate from the JSON key "private" and converts type through the
 * adapter qualified by ProfileTypeAnnotation.
 */
@JsonClass(generateAdapter = true)
data class Profile(
  var id: String? = null,
  var name: String? = null,
  @SexTypeAnnotation
  var sex: Sex? = null,
  var location: String? = null,
  @Json(name = "private")
  var isPrivate: Boolean = true,
  var profileImageUrl: String? = null,
  var coverImageUrl: String? = null,
  var followingCount: Int = 0,
  var followersCount: Int = 0,
  var following: Boolean = false,
  var totalScore: Int = 0,
  var bio: String? = null,
  var instagramHandle: String? = null,
  @ProfileTypeAnnotation
  var type: ProfileType? = null,
  override var isLoading: Boolean = false
): ItemViewType, LoadingItem, Parcelable {
  companion object {

    /**
     * Every other field keeps its default, so this item carries no user data.
     */
    fun loadingItem(): Profile {
      return Profile(isLoading = true)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Profile> = Creator()
  }

  val followingState: UserState
    get() = if (following) UserState.FOLLOWING else UserState.NOT_FOLLOWING

  /**
   * A null or unlisted sex falls back to the neutral avatar.
   */
  val fallbackImageResId: Int
    get() = when (sex) {
      Sex.MALE -> R.drawable.ic_male_avatar
      Sex.FEMALE -> R.drawable.ic_female_avatar
      else -> R.drawable.ic_avatar
    }

  /**
   * Makes the same choice as fallbackImageResId, but from a separate set of drawables.
   */
  val fallbackImageResIdPadding: Int
    get() = when (sex) {
      Sex.MALE -> R.drawable.male_avatar
      Sex.FEMALE -> R.drawable.female_avatar
      else -> R.drawable.avatar
    }

  val isTrainer: Boolean
    get() {
      return type == ProfileType.TRAINER
    }

  val isCurrentUser: Boolean
    get() {
      return type == ProfileType.OWN
    }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The field order here must match the reads in Creator.createFromParcel exactly. Booleans are
   * written as 1 or 0. For sex and type, a null value writes the flag 0, and any other value
   * writes the flag 1 followed by the enum name.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    if (sex == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(sex!!.name)
    }
    dest.writeString(location)
    dest.writeInt(if (isPrivate) 1 else 0)
    dest.writeString(profileImageUrl)
    dest.writeString(coverImageUrl)
    dest.writeInt(followingCount)
    dest.writeInt(followersCount)
    dest.writeInt(if (following) 1 else 0)
    dest.writeInt(totalScore)
    dest.writeString(bio)
    dest.writeString(instagramHandle)
    if (type == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(type!!.name)
    }
    dest.writeInt(if (isLoading) 1 else 0)
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. An enum name is read only after a
   * non-zero flag, and valueOf throws if that name matches no constant.
   */
  class Creator : Parcelable.Creator<Profile> {
    override fun createFromParcel(parcel: Parcel): Profile {
      return Profile(
        id = parcel.readString(),
        name = parcel.readString(),
        sex = if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!),
        location = parcel.readString(),
        isPrivate = parcel.readInt() != 0,
        profileImageUrl = parcel.readString(),
        coverImageUrl = parcel.readString(),
        followingCount = parcel.readInt(),
        followersCount = parcel.readInt(),
        following = parcel.readInt() != 0,
        totalScore = parcel.readInt(),
        bio = parcel.readString(),
        instagramHandle = parcel.readString(),
        type = if (parcel.readInt() != 0) ProfileType.valueOf(parcel.readString()!!) else null,
        isLoading = parcel.readInt() != 0
      )
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<Profile?> {
      return arrayOfNulls(size)
    }

  }
}
