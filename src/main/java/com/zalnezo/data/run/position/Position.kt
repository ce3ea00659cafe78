package com.zalnezo.data.run.position

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale
import java.util.UUID
import unnamed.Logger

/**
 * Represents position of a device during a [com.zalnezo.data.workouts.completed.models.CompletedExercise].
 *
 * @property lat The latitude of the device
 * @property lng The longitude of the device
 * @property speed The speed the device is moving at
 * @property height The device height above sea level
 * @property accuracyX The device accuracy in meters at the point its location was recorded.
 * @property accuracyY The device accuracy in meters at the point its height was recorded (API >= 26), -1 below API 26
 * @property isPaused If the recording was paused when this position was recorded.
 */
@Entity(tableName = "positions", foreignKeys = [ForeignKey(
    CompletedExercise::class,
    ["id"],
    ["completedExerciseId"],
    onDelete = ForeignKey.CASCADE,
    onUpdate = ForeignKey.CASCADE
)])
@JsonClass(generateAdapter = true)
data class Position(
    @PrimaryKey
    val id: String,
    val lat: Double,
    val lng: Double,
    val speed: Double,
    val height: Double,
    val accuracyX: Double,
    val accuracyY: Double?,
    val timestamp: Date,
    @Json(name = "paused") var isPaused: Boolean? = false,
    var completedExerciseId: String? = null
) : Parcelable {
    // Marks the last position of each exercise in getAllPositionsFlattened; not stored.
    @Ignore
    var watchAt: Boolean = false


    /**
     * Calculates the distance in meters between this and the other [Position].
     * The return value is approximately distanceMeters
     *
     * @param other the point which to get the distance to.
     * @return distance to point
     */
    fun distanceTo(other: Position): Double {
        // Only latitude and longitude are set, so height is ignored; the provider names are mere
        // labels.
        val positionA = Location("this").apply {
            latitude = this@Position.lat
            longitude = this@Position.lng
        }

        val positionB = Location("other").apply {
            latitude = other.lat
            longitude = other.lng
        }

        // Location.distanceTo returns a Float in meters, widened here to Double.
        return positionA.distanceTo(positionB).toDouble()
    }

    /**
     * Looks up the address of this point. The address is NEVER CACHED,
     * the geocoder is queried each time this is called.
     */
    fun getAddress(context: Context) = try {
        // Any Throwable from the lookup is logged and gives null; no match also gives null.
        Geocoder(context, Locale.getDefault())
            .getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: Throwable) {
        Logger.e(e, "Was not able to obtain locality from position: $this")
        null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeDouble(speed)
        dest.writeDouble(height)
        dest.writeDouble(accuracyX)
        // A 0/1 presence flag precedes accuracyY, so null and a real value stay distinct;
        // createFromParcel reads the flag first and must keep this exact order.
        if (accuracyY == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(accuracyY)
        }
        // Written as a Serializable, so createFromParcel casts it straight back to Date.
        dest.writeSerializable(timestamp)
        // isPaused takes two ints, a presence flag and then 1 or 0, so a null survives the round
        // trip instead of turning into false.
        if (isPaused == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isPaused!!) 1 else 0)
        }
        dest.writeString(completedExerciseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Position> = Creator()

        /**
         * Each call makes a fresh random id, with isPaused false and no completedExerciseId. Below
         * API 26 (O) accuracyY is -1.0, since vertical accuracy is unavailable there.
         */
        fun fromLocation(location: Location) =
            Position(
                UUID.randomUUID().toString(),
                location.latitude,
                location.longitude,
                location.speed.toDouble(),
                location.altitude,
                location.accuracy.toDouble(),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) -1.0 else location.verticalAccuracyMeters.toDouble(),
                Date(location.time)
            )

        /**
         * All measurements are zero and the time is now; accuracyY here is 0.0, not the -1.0 that
         * fromLocation uses below API 26.
         */
        fun empty() =
            Position(
                UUID.randomUUID().toString(),
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                Date()
            )
    }

    class Creator : Parcelable.Creator<Position> {

        /**
         * Reads must mirror writeToParcel field for field; one missing or reordered read shifts
         * every later value. A null id string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): Position {
            return Position(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
