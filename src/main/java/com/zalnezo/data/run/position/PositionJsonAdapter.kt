/*
 * Converts Position objects to and from a JSON object with ten keys covering an id, coordinates,
 * speed, height, two accuracy values, a timestamp, a paused flag and a completedExerciseId, using
 * delegate adapters fetched once from the given Moshi instance. fromJson matches each key against
 * a fixed options table and decodes its value with the delegate for its type. It rejects null or
 * absent values for the seven required properties and lets accuracyY stay null. A bit mask records
 * whether the two defaulted properties, isPaused and completedExerciseId, appeared; if both did it
 * calls the constructor directly, otherwise a reflectively found defaults constructor cached in
 * constructorRef supplies their defaults. toJson writes all ten keys in a fixed order.
 */
package com.zalnezo.data.run.position

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi adapter for [Position].
 *
 * @property moshi Moshi instance providing the field adapters
 * @see com.zalnezo.data.run.heartrate.HeartBeatJsonAdapter
 */
class PositionJsonAdapter(moshi: Moshi) : JsonAdapter<Position>() {

    /**
     * selectName returns the position of the matched key in this list, so positions 0 to 9 must
     * match the when branches in fromJson; the JSON key paused feeds the isPaused property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "lat",
        "lng",
        "speed",
        "height",
        "accuracyX",
        "accuracyY",
        "timestamp",
        "paused",
        "completedExerciseId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves lat, lng, speed, height and accuracyX, since all five are non-null
     * doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "lat"
    )

    /**
     * Boxed Double lets accuracyY read and write a JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "accuracyY"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "timestamp"
    )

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
     * Capacity 30 is the exact result length: 21 characters of prefix, 8 of Position and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Position").append(')')
    }

    override fun fromJson(reader: JsonReader): Position {
        var lat: Double? = null
        var lng: Double? = null
        var speed: Double? = null
        var height: Double? = null
        var accuracyX: Double? = null
        var accuracyY: Double? = null
        var timestamp: Date? = null
        var isPaused: Boolean? = null
        var id: String? = null
        var completedExerciseId: String? = null
        reader.beginObject()
        // All bits start set; bit 8 stands for isPaused and bit 9 for completedExerciseId,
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
                        // overwrites the earlier value.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    lat = this.doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                2 -> {
                    lng = this.doubleAdapter.fromJson(reader)
                    if (lng == null) {
                        throw Util.unexpectedNull("lng", "lng", reader)
                    }
                }
                3 -> {
                    speed = this.doubleAdapter.fromJson(reader)
                    if (speed == null) {
                        throw Util.unexpectedNull("speed", "speed", reader)
                    }
                }
                4 -> {
                    height = this.doubleAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
                5 -> {
                    accuracyX = this.doubleAdapter.fromJson(reader)
                    if (accuracyX == null) {
                        throw Util.unexpectedNull("accuracyX", "accuracyX", reader)
                    }
                }
                // accuracyY has no mask bit and no null check, so a missing key and an explicit
                // null both leave it null.
                6 -> accuracyY = this.nullableDoubleAdapter.fromJson(reader)
                7 -> {
                    timestamp = this.dateAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                8 -> {
                    isPaused = this.nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of the default.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    completedExerciseId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 8 and 9 from -1 leaves 0xfffffcff; if completedExerciseId is absent the
        // mask stays 0xfffffdff, and the reflective path lets the constructor apply that
        // property's default because bit 9 is still set.
        if (mask0 == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Position(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                speed = speed ?: throw Util.missingProperty("speed", "speed", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                accuracyX = accuracyX ?: throw Util.missingProperty("accuracyX", "accuracyX", reader),
                accuracyY = accuracyY,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                isPaused = isPaused,
                completedExerciseId = completedExerciseId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Position> = this.constructorRef ?:
            Position::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaObjectType, Date::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the ten properties in parameter order, then mask0 selecting which
            // defaults apply, then null for the marker parameter; a missing required property
            // throws before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng ?: throw Util.missingProperty("lng", "lng", reader),
                speed ?: throw Util.missingProperty("speed", "speed", reader),
                height ?: throw Util.missingProperty("height", "height", reader),
                accuracyX ?: throw Util.missingProperty("accuracyX", "accuracyX", reader),
                accuracyY, timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                isPaused, completedExerciseId, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<Position>? = null
    /**
     * Writes all ten keys in a fixed order; only a non-null value_ is accepted.
     */
    override fun toJson(writer: JsonWriter, value_: Position?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.lng)
        writer.name("speed")
        this.doubleAdapter.toJson(writer, value_.speed)
        writer.name("height")
        this.doubleAdapter.toJson(writer, value_.height)
        writer.name("accuracyX")
        this.doubleAdapter.toJson(writer, value_.accuracyX)
        writer.name("accuracyY")
        // A null accuracyY, isPaused or completedExerciseId is written as JSON null; whether the
        // key then appears depends on the writer's serializeNulls setting.
        this.nullableDoubleAdapter.toJson(writer, value_.accuracyY)
        writer.name("timestamp")
        this.dateAdapter.toJson(writer, value_.timestamp)
        writer.name("paused")
        this.nullableBooleanAdapter.toJson(writer, value_.isPaused)
        writer.name("completedExerciseId")
        this.nullableStringAdapter.toJson(writer, value_.completedExerciseId)
        writer.endObject()
    }
}
