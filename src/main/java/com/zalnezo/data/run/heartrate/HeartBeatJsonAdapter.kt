/*
 * Converts HeartBeat objects to and from a JSON object keyed id, heartbeat, timestamp, paused and
 * completedExerciseId, using delegate adapters fetched once from the given Moshi instance.
 * fromJson matches each key against a fixed options table and decodes its value with the matching
 * delegate. It rejects null or absent id, heartbeat and timestamp, and records in a bit mask which
 * of the two defaulted properties appeared. If both appeared it calls the constructor directly;
 * otherwise it calls a reflectively found defaults constructor, cached in constructorRef, so that
 * absent properties take their declared defaults. toJson writes the same five keys in a fixed
 * order.
 */
package com.zalnezo.data.run.heartrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi adapter for [HeartBeat].
 *
 * @property moshi Moshi instance providing the field adapters
 * @see com.zalnezo.data.run.position.PositionJsonAdapter
 */
class HeartBeatJsonAdapter(moshi: Moshi) : JsonAdapter<HeartBeat>() {

    /**
     * selectName returns the position of the matched key in this list, so positions 0 to 4 must
     * line up with the when branches in fromJson; note the JSON key paused feeds the isPaused
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "heartbeat",
        "timestamp",
        "paused",
        "completedExerciseId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "heartbeat"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "timestamp"
    )

    /**
     * Boolean is looked up as its boxed type so a JSON null can be read as a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPaused"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "completedExerciseId"
    )

    /**
     * Capacity 31 is the exact result length: 21 characters of prefix, 9 of HeartBeat and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HeartBeat").append(')')
    }

    override fun fromJson(reader: JsonReader): HeartBeat {
        var hearthbeat: Double? = null
        var timestamp: Date? = null
        var isPaused: Boolean? = null
        var id: String? = null
        var completedExerciseId: String? = null
        reader.beginObject()
        // All bits start set; bit 3 stands for isPaused and bit 4 for completedExerciseId,
        // matching their parameter positions, and a bit is cleared once its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped; otherwise the reader would take the
                    // unknown value as the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A key present with a JSON null fails here with unexpectedNull, while an
                        // absent key is reported after the loop by missingProperty; a repeated key
                        // simply overwrites the earlier value.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    hearthbeat = this.doubleAdapter.fromJson(reader)
                    if (hearthbeat == null) {
                        throw Util.unexpectedNull("heartbeat", "heartbeat", reader)
                    }
                }
                2 -> {
                    timestamp = this.dateAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                3 -> {
                    isPaused = this.nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of falling back to the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    completedExerciseId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Only with bits 3 and 4 both cleared does the mask equal 0xffffffe7; for example a body
        // with paused but no completedExerciseId leaves 0xfffffff7 and takes the reflective path,
        // where the still-set bit 4 makes the constructor use the default for completedExerciseId.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HeartBeat(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                heartbeat = hearthbeat ?: throw Util.missingProperty("heartbeat", "heartbeat", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                isPaused = isPaused,
                completedExerciseId = completedExerciseId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HeartBeat> = this.constructorRef ?:
            HeartBeat::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
                Date::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the five properties in parameter order, then mask0 selecting which
            // defaults apply, then null for the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                hearthbeat ?: throw Util.missingProperty("heartbeat", "heartbeat", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                isPaused, completedExerciseId, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<HeartBeat>? = null
    /**
     * Writes all five keys in a fixed order; only a non-null value_ is accepted.
     */
    override fun toJson(writer: JsonWriter, value_: HeartBeat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("heartbeat")
        this.doubleAdapter.toJson(writer, value_.heartbeat)
        writer.name("timestamp")
        this.dateAdapter.toJson(writer, value_.timestamp)
        writer.name("paused")
        // A null isPaused or completedExerciseId is written as JSON null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        this.nullableBooleanAdapter.toJson(writer, value_.isPaused)
        writer.name("completedExerciseId")
        this.nullableStringAdapter.toJson(writer, value_.completedExerciseId)
        writer.endObject()
    }
}
