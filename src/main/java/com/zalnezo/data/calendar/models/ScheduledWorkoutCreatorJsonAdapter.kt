/*
 * Converts ScheduledWorkoutCreator to and from a JSON object with the keys id, workoutId and
 * plannedTime. fromJson gathers the values and then calls the constructor, so a missing id fails
 * after the whole object has been read. Unlike the PlannedOpportunity adapter it keeps no presence
 * flags: a missing key and an explicit null both give null for the optional fields.
 */
package com.zalnezo.data.calendar.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "ClassName",
        "REDUNDANT_PROJECTION",
        "RedundantVisibilityModifier")
internal class ScheduledWorkoutCreatorJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledWorkoutCreator>() {

    /**
     * Branch numbers in fromJson follow this order: 0 id, 1 workoutId, 2 plannedTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "workoutId",
            "plannedTime")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "workoutId")

    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "plannedTime")

    override fun toString(): String = StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("ScheduledWorkoutCreator").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ScheduledWorkoutCreator {
        reader.beginObject()

        var id: String? = null
        var workoutId: String? = null
        var plannedTime: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here, before the constructor is reached.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id",
                                "id", reader)
                // workoutId and plannedTime accept null, and a missing key also leaves them null.
                1 -> workoutId = nullableStringAdapter.fromJson(reader)
                2 -> plannedTime = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"workoutId":"a"} has no id, so missingProperty is thrown here instead of
        // building the object.
        return ScheduledWorkoutCreator(
                id = id ?: throw Util.missingProperty("id",
                        "id", reader),
                workoutId = workoutId,
                plannedTime = plannedTime)
    }

    /**
     * A null value is rejected here, so the adapter has to be wrapped with nullSafe() for nullable
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduledWorkoutCreator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("workoutId")
        nullableStringAdapter.toJson(writer, value_.workoutId)
        writer.name("plannedTime")
        nullableDateAdapter.toJson(writer, value_.plannedTime)
        writer.endObject()
    }
}
