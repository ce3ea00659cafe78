/*
 * Holds the measurement system, serialized by Moshi under the JSON name unitsDistance and also
 * written to and read from an Android Parcel. A new instance built without an argument takes its
 * value from MeasurementSystem.fromDevice. The parceled form is an int presence flag followed,
 * only when the flag is 1, by the enum constant name, and Creator reads the same order back. The
 * companion also holds string key constants.
 */
package com.zalnezo.data.user.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Settings of profile
 * * measurementSystem: nullable field, its defaultly assigned at object initialisation
 */
@JsonClass(generateAdapter = true)
data class Settings(
    @MeasurementSystemQualifier
    @Json(name = "unitsDistance")
    var measurementSystem: MeasurementSystem? = MeasurementSystem.fromDevice()
) : Parcelable {

    /**
     * Mutates this instance in place rather than building a new one, copying only
     * measurementSystem, and returns this same object.
     */
    fun copy(settings: Settings): Settings {
        measurementSystem = settings.measurementSystem
        return this
    }

    companion object {
        const val keyLeaderboardInstructionShown = "keyLeaderboardInstructionShown"
        const val keyMusicShuffle = "keyMusicShuffle"

        const val keyAppStateCounter = "keyAppStateCounter"

        const val keyTakeoverShownList = "keyTakeoverShownList"
        const val keyTakeoverLastShownTime = "keyTakeoverLastShownTime"

        const val keyOnboardingShown = "keyOnboardingShown"

        const val keySpotifyPlaylistID = "keySpotifyPlaylistID"

        const val keySpotifyPlaylistUserID = "keySpotifyPlaylistUserID"

        const val keySpotifyAccessToken = "keySpotifyAccessToken"

        const val keySpotifyRefreshToken = "keySpotifyRefreshToken"

        const val keySpotifyTokenExpire = "keySpotifyTokenExpire"

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = Creator()
    }

    class Creator : Parcelable.Creator<Settings> {
        override fun createFromParcel(source: Parcel): Settings {
            return Settings(
                source.readInt().let {
                    if (it == 0) null
                    else MeasurementSystem.valueOf(source.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Must stay in step with createFromParcel: write the flag before the name. Example: a null
     * field writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        measurementSystem?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }
}
