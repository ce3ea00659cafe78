/*
 * Converts WorkoutRating objects to and from JSON objects with Moshi, handing each field's value
 * to a per-type adapter obtained once from the Moshi instance. Reading matches each incoming key
 * against a fixed name table, stores the value in a local variable, and records in a bit mask
 * which defaultable constructor parameters were seen. When all of them were seen, the constructor
 * is called directly; otherwise a cached reflective constructor receives the mask so the class
 * fills in its own defaults. Writing emits all nine keys in a fixed order.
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

/**
 * JSON adapter for WorkoutRating
 */
class WorkoutRatingJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutRating>() {
  
  /**
   * Order matters: selectName returns an index into this list, and the when-branches in fromJson
   * depend on that index. The key "tagsIds" is the JSON name for the tags property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "completedWorkoutId",
    "workoutId",
    "rating",
    "tagsIds",
    "comment",
    "timestamp",
    "deviceModel",
    "deviceManufacturer",
    "isSynced"
  )
  
  /**
   * Shared by completedWorkoutId and workoutId; fromJson rejects a JSON null read through it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "completedWorkoutId"
  )
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.java,
    emptySet(),
    "rating"
  )
  
  /**
   * Built from a MutableList parameterized type, which Moshi resolves to a list adapter for
   * WorkoutRatingTag elements.
   */
  private val nullableListOfWorkoutRatingTagAdapter: JsonAdapter<List<WorkoutRatingTag>?> = moshi.adapter(
    Types.newParameterizedType(
      MutableList::class.java,
      WorkoutRatingTag::class.java
    ),
    emptySet(),
    "tags"
  )
  
  /**
   * Shared by comment, deviceModel and deviceManufacturer, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "comment"
  )
  
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
    Date::class.java,
    emptySet(),
    "timestamp"
  )
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isSynced"
  )
  
  /**
   * Set on the first reflective read and reused afterwards; volatile so that other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<WorkoutRating>? = null
  
  override fun toString(): String {
    return "GeneratedJsonAdapter(WorkoutRating)"
  }
  
  override fun fromJson(reader: JsonReader): WorkoutRating {
    var completedWorkoutId: String? = null
    var workoutId: String? = null
    var rating: Int? = null
    var tags: List<WorkoutRatingTag>? = null
    var comment: String? = null
    var timestamp: Date? = null
    var deviceModel: String? = null
    var deviceManufacturer: String? = null
    var isSynced: Boolean? = false
    
    // Each cleared bit marks a defaultable parameter that was read, at its parameter position: bit
    // 4 is comment, bit 5 is timestamp, bit 8 is isSynced.
    var mask: Int
    
    reader.beginObject()
    mask = -1 // Initialize to -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed along with their values and ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          completedWorkoutId = stringAdapter.fromJson(reader)
          if (completedWorkoutId == null) {
            // An explicit null for a required field fails here; an absent key is caught later by
            // missingProperty.
            throw Util.unexpectedNull("completedWorkoutId", "completedWorkoutId", reader)
          }
        }
        1 -> {
          workoutId = stringAdapter.fromJson(reader)
          if (workoutId == null) {
            throw Util.unexpectedNull("workoutId", "workoutId", reader)
          }
        }
        2 -> {
          rating = intAdapter.fromJson(reader)
          if (rating == null) {
            throw Util.unexpectedNull("rating", "rating", reader)
          }
        }
        3 -> tags = nullableListOfWorkoutRatingTagAdapter.fromJson(reader)
        4 -> {
          comment = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 even when the value read is null, because a present key overrides the
          // default.
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          timestamp = dateAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> deviceModel = nullableStringAdapter.fromJson(reader)
        7 -> deviceManufacturer = nullableStringAdapter.fromJson(reader)
        8 -> {
          isSynced = booleanAdapter.fromJson(reader)
          if (isSynced == null) {
            throw Util.unexpectedNull("isSynced", "isSynced", reader)
          }
          mask = mask and 0xFFFFFEFF.toInt()
        }
      }
    }
    reader.endObject()
    
    // 0xFFFFFECF is -1 with bits 4, 5 and 8 cleared, so this branch runs only when comment,
    // timestamp and isSynced all appeared. For example, a body with only the two ids, rating and
    // timestamp leaves the mask at 0xFFFFFFDF, so the reflective branch is taken.
    if (mask == 0xFFFFFECF.toInt()) {
      // All required constructor parameters are present:
      @Suppress("UNCHECKED_CAST")
      return WorkoutRating(
        completedWorkoutId = completedWorkoutId ?: throw Util.missingProperty("completedWorkoutId", "completedWorkoutId", reader),
        workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workoutId", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        tags = tags,
        comment = comment,
        timestamp = timestamp!!,
        deviceModel = deviceModel,
        deviceManufacturer = deviceManufacturer,
        isSynced = isSynced!!
      )
    } else {
      // Some constructor parameters are missing, use reflection
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WorkoutRating> = this.constructorRef ?:
      WorkoutRating::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        List::class.java,
        String::class.java,
        Date::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The mask and the trailing null fill the extra parameters of Kotlin's synthetic defaults
      // constructor. Each set bit makes that constructor use the declared default in place of the
      // value passed at that position.
      return localConstructor.newInstance(
        completedWorkoutId ?: throw Util.missingProperty("completedWorkoutId", "completedWorkoutId", reader),
        workoutId ?: throw Util.missingProperty("workoutId", "workoutId", reader),
        rating ?: throw Util.missingProperty("rating", "rating", reader),
        tags,
        comment,
        timestamp,
        deviceModel,
        deviceManufacturer,
        isSynced,
        mask,
        null
      )
    }
  }
  
  override fun toJson(writer: JsonWriter, value_: WorkoutRating?) {
    if (value_ == null) {
      // Nullable values must go through a nullSafe() wrapper of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedWorkoutId")
    stringAdapter.toJson(writer, value_.completedWorkoutId)
    writer.name("workoutId")
    stringAdapter.toJson(writer, value_.workoutId)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    // Written under "tagsIds" so that the output reads back through the same options table.
    writer.name("tagsIds")
    nullableListOfWorkoutRatingTagAdapter.toJson(writer, value_.tags)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.timestamp)
    writer.name("deviceModel")
    nullableStringAdapter.toJson(writer, value_.deviceModel)
    writer.name("deviceManufacturer")
    nullableStringAdapter.toJson(writer, value_.deviceManufacturer)
    writer.name("isSynced")
    booleanAdapter.toJson(writer, value_.isSynced)
    writer.endObject()
  }
}
