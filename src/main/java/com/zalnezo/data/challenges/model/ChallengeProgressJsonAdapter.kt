/*
 * Converts a JSON object to a ChallengeProgress and back through Moshi, with one adapter per value
 * type shared by the fields of that type. fromJson records each key it reads by clearing a bit in
 * an Int mask. When all six keys were seen it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that takes the mask, so unseen parameters keep their Kotlin
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.zalnezo.data.challenges.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class ChallengeProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeProgress>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completed", "total", "unit", "date",
        "description", "challengeId")

    /**
     * This single nullable Double adapter serves both completed and total, and the string adapter
     * below serves unit, description and challengeId.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "completed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "unit")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "date")

    @Volatile
    private var constructorRef: Constructor<ChallengeProgress>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeProgress {
        var completed: Double? = null
        var total: Double? = null
        var unit: String? = null
        var date: Date? = null
        var description: String? = null
        var challengeId: String? = null
        // Starts with every bit set, and key n of options clears bit n+1. Bit 0 belongs to the
        // constructor's leading Int parameter, which no key clears. An explicit JSON null still
        // clears its bit, so the null is passed instead of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    completed = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                1 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                2 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                3 -> {
                    date = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                5 -> {
                    challengeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 through 6 cleared, meaning every key appeared. For example,
        // an object with only completed and total leaves 0xfffffff9 and takes the reflective
        // branch.
        if (mask == 0xffffff81.toInt()) {
            return ChallengeProgress(completed = completed, total = total, unit = unit, date = date,
                description = description, challengeId = challengeId)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChallengeProgress> = this.constructorRef ?:
                ChallengeProgress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Date::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The leading 0 goes to the Int parameter whose bit stays set, so its default applies;
            // null is passed for the marker parameter.
            return localConstructor.newInstance(0, completed, total, unit, date, description,
                challengeId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        nullableDoubleAdapter.toJson(writer, value_.completed)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("challengeId")
        nullableStringAdapter.toJson(writer, value_.challengeId)
        writer.endObject()
    }
}
