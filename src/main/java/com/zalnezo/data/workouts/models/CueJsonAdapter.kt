/*
 * Converts a [Cue] to and from a JSON object with Moshi, mapping the JSON key id to the remoteId
 * property. Reading stores each known key in a local and rejects JSON null for the four non-null
 * fields. It then builds the Cue in one of two ways: directly when all five optional keys
 * appeared, or through Kotlin's synthetic defaults constructor, cached in constructorRef, when
 * some were absent. isFinished is not a constructor argument and is assigned after construction.
 * Writing emits all nine keys in a fixed order.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [Cue]. */
class CueJsonAdapter(moshi: Moshi) : JsonAdapter<Cue>() {
  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "audioUrl",
      "triggerType", "triggerValue", "exerciseId", "exerciseTemplateId", "workoutId", "isFinished")

  /**
   * Shared by the id and audioUrl keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "triggerType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "triggerValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFinished")

  @Volatile
  private var constructorRef: Constructor<Cue>? = null

  /**
   * The capacity 25 is exactly the result's length: 21 characters of prefix, 3 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Cue").append(')')
  }

  override fun fromJson(reader: JsonReader): Cue {
    var remoteId: String? = null
    var order: Int? = null
    var audioUrl: String? = null
    var triggerType: String? = null
    var triggerValue: Double? = null
    var exerciseId: String? = null
    var exerciseTemplateId: String? = null
    var workoutId: String? = null
    var isFinished: Boolean? = null
    // Starts with every bit set, and bits 3 to 7, the constructor positions of triggerType through
    // workoutId, are cleared as their keys are read. A key present with JSON null still clears its
    // bit, so null is passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "id" -> remoteId: String
          remoteId = stringAdapter.fromJson(reader)
          // This means the key was present with JSON null; a key that never appears is reported
          // after endObject by missingProperty.
          if (remoteId == null) {
            throw Util.unexpectedNull("remoteId", "id", reader)
          }
        }
        1 -> {
          // "order" -> order: Int
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        2 -> {
          // "audioUrl" -> audioUrl: String
          audioUrl = stringAdapter.fromJson(reader)
          if (audioUrl == null) {
            throw Util.unexpectedNull("audioUrl", "audioUrl", reader)
          }
        }
        3 -> {
          triggerType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          triggerValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          exerciseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          exerciseTemplateId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          workoutId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          // isFinished: Boolean
          isFinished = booleanAdapter.fromJson(reader)
          if (isFinished == null) {
            throw Util.unexpectedNull("isFinished", "isFinished", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 3 to 7 from -1 leaves 0xFFFFFF07, so this holds only when all five optional
    // keys were read; cueId then takes the direct constructor's own default.
    if (mask0 == 0xFFFFFF07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Cue(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioUrl", reader),
          triggerType = triggerType,
          triggerValue = triggerValue,
          exerciseId = exerciseId,
          exerciseTemplateId = exerciseTemplateId,
          workoutId = workoutId
      ).apply {
        // An absent isFinished key leaves the value the instance was built with.
        this.isFinished = isFinished ?: this.isFinished
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Cue::class.java.getDeclaredConstructor(
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Double::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor receives the mask, and each set bit picks that parameter's
      // default. For example, if only triggerType is absent, the mask is 0xFFFFFF0F and only
      // triggerType and cueId, whose bit 8 is never cleared, get their defaults.
      val result = localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          audioUrl ?: throw Util.missingProperty("audioUrl", "audioUrl", reader),
          triggerType,
          triggerValue,
          exerciseId,
          exerciseTemplateId,
          workoutId,
          /* cueId */ 0,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return result.apply {
        this.isFinished = isFinished ?: this.isFinished
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value_.audioUrl)
    // Optional fields are passed through as they are; when one is null, the writer's
    // serializeNulls setting decides whether the key is written with null or dropped.
    writer.name("triggerType")
    nullableStringAdapter.toJson(writer, value_.triggerType)
    writer.name("triggerValue")
    nullableDoubleAdapter.toJson(writer, value_.triggerValue)
    writer.name("exerciseId")
    nullableStringAdapter.toJson(writer, value_.exerciseId)
    writer.name("exerciseTemplateId")
    nullableStringAdapter.toJson(writer, value_.exerciseTemplateId)
    writer.name("workoutId")
    nullableStringAdapter.toJson(writer, value_.workoutId)
    // Written even though fromJson sets it after construction, so a round trip keeps its value.
    writer.name("isFinished")
    booleanAdapter.toJson(writer, value_.isFinished)
    writer.endObject()
  }
}
