/*
 * Converts a [LastPosition] to and from a JSON object with Moshi, using one shared nullable-Double
 * adapter for both coordinates, so a missing or JSON-null coordinate reads back as null.
 */
package com.zalnezo.data.workouts.completed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes the `lat`/`lng` fields of [LastPosition]; any other field is skipped.
 */
class LastPositionJsonAdapter(moshi: Moshi) : JsonAdapter<LastPosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  /**
   * The capacity 34 is exactly the result's length: 21 characters of prefix, 12 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LastPosition").append(')')
  }

  override fun fromJson(reader: JsonReader): LastPosition {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for lat, 1 for lng or -1 for any other name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> lat = nullableDoubleAdapter.fromJson(reader)
        1 -> lng = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastPosition(lat = lat, lng = lng)
  }

  override fun toJson(writer: JsonWriter, value_: LastPosition?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
