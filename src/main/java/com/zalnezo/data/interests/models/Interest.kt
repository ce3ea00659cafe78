/*
 * Models one interest that serves at once as a Room row in the interests table, a Moshi JSON
 * model, a Parcelable and a SelectableItem.
 */
package com.zalnezo.data.interests.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnezo.ui.shared.list.SelectableItem
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Entity(tableName = "interests")
@Parcelize
data class Interest(
        @PrimaryKey @ColumnInfo(name = "id") val id: String,
        @ColumnInfo(name = "name") override var name: String,
        @ColumnInfo(name = "selected") override var selected: Boolean = false,
        @ColumnInfo(name = "description") override var description: String? = null
) : SelectableItem, Parcelable
