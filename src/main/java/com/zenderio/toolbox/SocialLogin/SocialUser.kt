/*
 * Holds one user profile from a social sign-in, read from JSON by Gson through its serialized
 * names and passed between Android components as a Parcelable. The secondary constructor and
 * writeToParcel must handle the same twelve strings in the same order, and CREATOR rebuilds
 * instances through that constructor. The equality and hash methods use those same twelve
 * constructor fields, so two users compare equal exactly when every profile field matches. The
 * token is set after construction and takes part in none of these.
 */
package com.zenderio.toolbox.SocialLogin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanPrivate")
class SocialUser(@Expose
                 @SerializedName("email")
                 val email: String?,
                 @Expose
                 @SerializedName("user_id")
                 val userId: String?,
                 @Expose
                 @SerializedName("username")
                 private val userName: String?,
                 @Expose
                 @SerializedName("firstName")
                 val firstName: String?,
                 @Expose
                 @SerializedName("lastName")
                 val lastName: String?,
                 @Expose
                 @SerializedName("gender")
                 val gender: String?,
                 @Expose
                 @SerializedName("pictureUrl")
                 val pictureUrl: String?,
                 @Expose
                 @SerializedName("birthday")
                 val birthday: String?,
                 @Expose
                 @SerializedName("cover")
                 private val coverUrl: String? = null,
                 @Expose
                 @SerializedName("error")
                 private val error: String? = null,
                 private val provider: String? = null,
                 private var hometown: String? = null) : Parcelable {
    /**
     * Kept out of the constructor, parceling, equals, hashCode and toString. A copy rebuilt from a
     * parcel therefore has a null token, and two users that differ only by token are equal.
     */
    var token: String? = null

    // Reads the fields in the order written by writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ,
            parcel.readString(),
            parcel.readString())

    fun setDownloadedCoverImage(downloadedCoverImage: ByteArray?) {}

    fun setDownloadedProfileImage(downloadedProfileImage: ByteArray?) {}

    /**
     * An explicit getter, needed because the constructor property is private.
     */
    fun getProvider(): String? {
        return provider
    }

    fun setHometown(hometown: String?) {
        this.hometown = hometown
    }

    /**
     * Writes exactly twelve strings, one per constructor field. Adding, removing or reordering a
     * field here without the same change in the parcel constructor would shift every later value
     * into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(email)
        parcel?.writeString(userId)
        parcel?.writeString(userName)
        parcel?.writeString(firstName)
        parcel?.writeString(lastName)
        parcel?.writeString(gender)
        parcel?.writeString(pictureUrl)
        parcel?.writeString(birthday)
        parcel?.writeString(coverUrl)
        parcel?.writeString(error)
        parcel?.writeString(provider)
        parcel?.writeString(hometown)
    }

    /**
     * String concatenation turns each null field into the text "null", so a user with only userId
     * "42" prints as "42 null null ...".
     */
    override fun toString(): String {
        return userId + " " + userName + " " + firstName + " " + lastName + " " + email + " " + gender + " " + hometown + " " + provider
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field check treats two nulls as equal and a null against a non-null as different. The
     * chain stops at the first mismatch, and the last field's result becomes the return value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SocialUser) {
            return false
        }

        if (if (email != null) email != other.email else other.email != null) {
            return false
        }
        if (if (userId != null) userId != other.userId else other.userId != null) {
            return false
        }
        if (if (userName != null) userName != other.userName else other.userName != null) {
            return false
        }
        if (if (firstName != null) firstName != other.firstName else other.firstName != null) {
            return false
        }
        if (if (lastName != null) lastName != other.lastName else other.lastName != null) {
            return false
        }
        if (if (gender != null) gender != other.gender else other.gender != null) {
            return false
        }
        if (if (pictureUrl != null) pictureUrl != other.pictureUrl else other.pictureUrl != null) {
            return false
        }
        if (if (birthday != null) birthday != other.birthday else other.birthday != null) {
            return false
        }
        if (if (coverUrl != null) coverUrl != other.coverUrl else other.coverUrl != null) {
            return false
        }
        if (if (error != null) error != other.error else other.error != null) {
            return false
        }
        if (if (provider != null) provider != other.provider else other.provider != null) {
            return false
        }
        return if (hometown != null) hometown == other.hometown else other.hometown == null
    }

    /**
     * Folds the same twelve fields as equals with the usual multiply-by-31 scheme, treating null
     * as 0, so equal users always hash alike. For example, with email null and userId "a", the
     * result is 0, then 31*0+97=97; a null userName next gives 31*97=3007.
     */
    override fun hashCode(): Int {
        var result = if (email != null) email.hashCode() else 0
        result = 31 * result + if (userId != null) userId.hashCode() else 0
        result = 31 * result + if (userName != null) userName.hashCode() else 0
        result = 31 * result + if (firstName != null) firstName.hashCode() else 0
        result = 31 * result + if (lastName != null) lastName.hashCode() else 0
        result = 31 * result + if (gender != null) gender.hashCode() else 0
        result = 31 * result + if (pictureUrl != null) pictureUrl.hashCode() else 0
        result = 31 * result + if (birthday != null) birthday.hashCode() else 0
        result = 31 * result + if (coverUrl != null) coverUrl.hashCode() else 0
        result = 31 * result + if (error != null) error.hashCode() else 0
        result = 31 * result + if (provider != null) provider.hashCode() else 0
        result = 31 * result + (hometown?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SocialUser> = object : Parcelable.Creator<SocialUser> {
            override fun createFromParcel(parcel: Parcel): SocialUser {
                return SocialUser(parcel)
            }

            override fun newArray(size: Int): Array<SocialUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
