/*
 * Maps Settings to a JSON object whose single key "unitsDistance" holds the measurementSystem
 * property. That value is converted by whichever MeasurementSystem adapter Moshi finds for
 * MeasurementSystemQualifier. fromJson records in a bitmask whether the key appeared. If it did,
 * the plain constructor is used; otherwise the reflective defaults constructor is used, cached in
 * constructorRef after the first lookup.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Settings class moshi adapter. */
class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
  override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Settings").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("unitsDistance")

  // Qualifier annotations are read back from this field by name.
  @field:MeasurementSystemQualifier
  private
      /**
       * The string passed to getFieldJsonQualifierAnnotations must be this field's exact name, so
       * renaming the field means changing both.
       */
      val nullableMeasurementSystemAtMeasurementSystemQualifierAdapter: JsonAdapter<MeasurementSystem?>
      =
      moshi.adapter(MeasurementSystem::class.java,
      Types.getFieldJsonQualifierAnnotations(SettingsJsonAdapter::class.java,
      "nullableMeasurementSystemAtMeasurementSystemQualifierAdapter"),
      "measurementSystem")

  override fun fromJson(reader: JsonReader): Settings {
    var measurementSystem: MeasurementSystem? = null
    // Starts as -1, with all bits set, and finding "unitsDistance" clears bit 0 to give
    // 0xfffffffe. A missing key leaves -1, so the defaults constructor supplies the default value
    // for measurementSystem.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          measurementSystem =
              nullableMeasurementSystemAtMeasurementSystemQualifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

      }
    }
    reader.endObject()
    // Property present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return Settings(measurementSystem)
    }
    val constructorRef = constructorRef ?: Settings::class.java.getDeclaredConstructor(
        MeasurementSystem::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also {
      this.constructorRef = it
    }
    return constructorRef.newInstance(measurementSystem, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Settings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitsDistance")
    nullableMeasurementSystemAtMeasurementSystemQualifierAdapter.toJson(writer,
        value_.measurementSystem)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor stored by one thread is seen by other threads calling fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<Settings>? = null
}
