/*
 * Reads and writes ProfilingStatus as a JSON object with two string-list keys, "complete" and
 * "incomplete", through one shared list adapter. fromJson records in a bitmask which keys
 * appeared. It then picks either the two-argument constructor or Kotlin's defaults constructor,
 * which it looks up by reflection once and caches in constructorRef.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ProfilingStatus moshi adapter. */
class ProfilingStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ProfilingStatus>() {
  override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfilingStatus").append(')')
    }

  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("complete", "incomplete")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "complete")

  override fun fromJson(reader: JsonReader): ProfilingStatus {
    var complete: List<String>? = null
    var incomplete: List<String>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default value. Reading "complete" clears bit 0 and reading "incomplete" clears bit 1, so a
    // JSON object with only "incomplete" gives 0xfffffffd and complete takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          complete = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          incomplete = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Both properties present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProfilingStatus(complete, incomplete)
    }
    val constructorRef = constructorRef ?: ProfilingStatus::class.java.getDeclaredConstructor(
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also {
      this.constructorRef = it
    }
    // The trailing null fills the marker parameter, which exists only to tell the defaults
    // constructor apart from other constructors.
    return constructorRef.newInstance(complete, incomplete, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ProfilingStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete")
    nullableListOfStringAdapter.toJson(writer, value_.complete)
    writer.name("incomplete")
    nullableListOfStringAdapter.toJson(writer, value_.incomplete)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ProfilingStatus>? = null
}
