/*
 * Defines a goal as a row of the goals table, a Moshi JSON model and a Parcelable, with selected
 * and description defaulting to false and null.
 */
package com.zalnezo.data.goals.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnezo.ui.shared.list.SelectableItem
import com.squareup.moshi.JsonClass

/**
 * Data class for goal
 */
@Entity(tableName = "goals")
@JsonClass(generateAdapter = true)
data class Goal(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name")  override var name: String,
    @ColumnInfo(name = "selected") override var selected: Boolean = false,
    @ColumnInfo(name = "description") override var description: String? = null
) : SelectableItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<Goal> {

        override fun createFromParcel(source: Parcel): Goal {
            // Fields are read in writeToParcel's order; a null id or name makes the !! throw,
            // while description may be null.
            return Goal(source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString())
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // selected travels as 1 or 0 and reads back as true when nonzero.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(description)
    }

}
