/*
 * A single heart-rate sample that is stored as a row in the heart_beats table, converted to JSON
 * by Moshi and passed between Android components as a Parcelable. The companion's new gives each
 * sample a random UUID and the current time, and leaves completedExerciseId null until the sample
 * is tied to an exercise. writeToParcel and Creator.createFromParcel must keep their fields in the
 * same order. equals and hashCode compare all five fields.
 */
package com.zalnezo.data.run.heartrate

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

@JsonClass(generateAdapter = true)
@Entity(
    tableName = "heart_beats"
)
data class HeartBeat(
    @PrimaryKey
    val id: String,
    val heartbeat: Double,
    val timestamp: Date,
    @ColumnInfo(name = "isPaused")
    @Json(name = "paused")
    var isPaused: Boolean? = false,
    var completedExerciseId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeDouble(this.heartbeat)
        dest.writeSerializable(this.timestamp)
        // The nullable isPaused takes a presence flag followed by an optional value: null writes a
        // single 0, and true writes 1 and then 1.
        dest.writeInt(if (this.isPaused == null) 0 else 1)
        if (this.isPaused != null) dest.writeInt(if (this.isPaused == true) 1 else 0)
        dest.writeString(this.completedExerciseId)
    }

    override fun toString(): String {
        return "Heart Beat ${this.id} at ${this.timestamp} => ${this.heartbeat} BPM"
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
        fun new(
            heartbeat: Double = 0.0,
            isPaused: Boolean? = false
        ) = HeartBeat(
            UUID.randomUUID().toString(),
            heartbeat,
            Date(),
            isPaused
        )
    }

    class Creator : Parcelable.Creator<HeartBeat> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and reads the second int only
         * when the presence flag is non-zero.
         */
        override fun createFromParcel(source: Parcel): HeartBeat {
            return HeartBeat(
                source.readString()!!,
                source.readDouble(),
                source.readSerializable() as Date,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HeartBeat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The timestamp must be strictly later than now minus 8000 ms, so a sample stamped 5 s ago
     * passes and one stamped 9 s ago does not.
     */
    fun isNewEnough(): Boolean {
        return this.timestamp.after(Date(System.currentTimeMillis() - 8000))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartBeat) return false

        if (id != other.id) return false
        // compareTo treats NaN as equal to NaN, which keeps equals consistent with the Double
        // hashCode used below.
        if (heartbeat.compareTo(other.heartbeat) != 0) return false
        if (timestamp != other.timestamp) return false
        if (isPaused != other.isPaused) return false
        if (completedExerciseId != other.completedExerciseId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + heartbeat.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null isPaused or completedExerciseId hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + isPaused.hashCode()
        result = 31 * result + completedExerciseId.hashCode()
        return result
    }
}
