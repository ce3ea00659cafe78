/*
 * Converts WorkoutProblem to and from a JSON object; the tags property is stored under the key
 * "tagsIds". fromJson reads keys in any order and records each key it sees by clearing a bit in a
 * mask. If all seven keys were present it calls the constructor directly; otherwise it calls the
 * Kotlin default-arguments constructor, looked up by reflection and cached, so absent properties
 * take their declared defaults. toJson writes every key in a fixed order.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class WorkoutProblemJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutProblem>() {
    /**
     * The order here matches both the when branches in fromJson and the mask bits: name i
     * corresponds to bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exerciseId", "comment", "timestamp",
        "deviceManufacture", "deviceModel", "osVersion",
        "tagsIds"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "exerciseId")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "timestamp")

    private val nullableListOfReportProblemTagAdapter: JsonAdapter<List<ReportProblemTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReportProblemTag::class.java),
            emptySet(), "tags")

    /**
     * Holds the reflective constructor after the first lookup; concurrent first calls may each
     * look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<WorkoutProblem>? = null

    override fun fromJson(reader: JsonReader): WorkoutProblem {
        reader.beginObject()
        // -1 has every bit set; each key read clears its own bit, so a bit still set marks a
        // parameter that was absent from the JSON.
        var mask = -1
        var exerciseId: String? = null
        var comment: String? = null
        var timestamp: Date? = null
        var deviceManufacture: String? = null
        var deviceModel: String? = null
        var osVersion: String? = null
        var tags: List<ReportProblemTag>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    exerciseId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    timestamp = dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceManufacture = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    tags = nullableListOfReportProblemTagAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys appeared. For
        // example, JSON with only exerciseId and timestamp clears bits 0 and 2, which gives -6 and
        // takes the reflective path.
        if (mask == -128) {
            // All parameters with defaults are set, invoke the constuctor directly
            return WorkoutProblem(exerciseId = exerciseId, comment = comment, timestamp =
            timestamp as Date, deviceManufacture = deviceManufacture, deviceModel =
            deviceModel, osVersion = osVersion, tags = tags)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    WorkoutProblem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Date::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults; the
            // trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(exerciseId, comment, timestamp, deviceManufacture, deviceModel,
                    osVersion, tags, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutProblem?) {
        if (value_ == null) {
            // Nulls are rejected; wrap this adapter with nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        nullableStringAdapter.toJson(writer, value_.exerciseId)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("timestamp")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.name("deviceManufacture")
        nullableStringAdapter.toJson(writer, value_.deviceManufacture)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        // Uses "tagsIds", the same key fromJson reads, even though the property is named tags.
        writer.name("tagsIds")
        nullableListOfReportProblemTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString (36) {
		append("GeneratedJsonAdapter(").append("WorkoutProblem").append(')')
	 }
    }
}
