/*
 * Points at one workout media item either by a local File or by a URL; each public constructor
 * sets one of them and leaves the other null. Both are parceled in order, the file as a
 * Serializable and then the url as a string.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

import java.io.File

class WorkoutResource private constructor(
    val file: File?,
    val url: String?
) : Parcelable {

    constructor(file: File?) : this(file, null)

    constructor(url: String?) : this(null, url)

    private constructor(parcel: Parcel) : this(
        file = parcel.readSerializable() as File?,
        url = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(file)
        parcel.writeString(url)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutResource> {
        override fun createFromParcel(parcel: Parcel): WorkoutResource {
            return WorkoutResource(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutResource?> {
            return arrayOfNulls(size)
        }
    }

    val canUseStream: Boolean
        get() {
            return !(url.isNullOrBlank())
        }
    val canUseLocal: Boolean
        get() {
            return file?.exists() ?: false
        }

    val valid: Boolean
        get() {
            // True when the URL is non-blank or the file exists on disk, the same as canUseStream
            // or canUseLocal.
            return !(url.isNullOrBlank() && file?.exists() != true)
        }

    // Prefers the stream URL over the local file
    val resource: Any?
        get() = if (url == null) {
            // Returns file only when url is null, which for the public constructors means a
            // File-based resource.
            file
        } else {
            url
        }
}
