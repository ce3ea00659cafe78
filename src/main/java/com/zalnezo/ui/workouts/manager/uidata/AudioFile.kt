/*
 * Bundles two optional spoken resources, a title and a duration, so they can travel together
 * through a Parcel. Each resource is written behind an int presence flag, and the Parcel
 * constructor reads flags and bodies back in the same order, title first. Equality and hashing
 * compare both resources.
 */
package com.zalnezo.ui.workouts.manager.uidata

import android.os.Parcel
import android.os.Parcelable

class AudioFile(
    var spokenTitle: WorkoutResource? = null,
    var spokenDuration: WorkoutResource? = null
) : Parcelable {
    // True when at least one of the two resources can be played
    fun isNotNull(): Boolean {
        // By De Morgan this is false only when neither resource is valid, and a null resource
        // counts as not valid.
        return !(spokenTitle?.valid != true && spokenDuration?.valid != true)
    }

    /**
     * Each readInt consumes the presence flag that writeToParcel put before the matching resource;
     * 0 means it was null and no body follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else WorkoutResource.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WorkoutResource.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (spokenTitle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            spokenTitle!!.writeToParcel(parcel, flags)
        }
        if (spokenDuration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            spokenDuration!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFile) return false

        if (spokenTitle != other.spokenTitle) return false
        if (spokenDuration != other.spokenDuration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two instances with both resources null hash equally.
        var result = spokenTitle?.hashCode() ?: 0
        result = 31 * result + (spokenDuration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AudioFile(spokenTitle=$spokenTitle, spokenDuration=$spokenDuration)"
    }

    companion object CREATOR : Parcelable.Creator<AudioFile> {
        override fun createFromParcel(parcel: Parcel): AudioFile {
            return AudioFile(parcel)
        }

        override fun newArray(size: Int): Array<AudioFile?> {
            return arrayOfNulls(size)
        }
    }
}
