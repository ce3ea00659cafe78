/*
 * Converts Feed objects to and from JSON objects with eleven keys, using one adapter per value
 * type obtained from the Moshi instance. fromJson gathers values into local variables and records
 * in a bitmask which of the two defaulted parameters were seen. When both were seen it calls the
 * Feed constructor directly; otherwise it calls a cached reflective constructor that takes the
 * mask. isChanged is set after construction in both cases.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class FeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Feed>() {
  /**
   * selectName returns a key's position in this list, so the branches in fromJson must follow the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "completedWorkoutId",
      "imageUrl", "location", "likesCount", "liked", "createdAt", "user", "commentsCount",
      "groupId", "isChanged")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "completedWorkoutId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likesCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "liked")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val feedUserAdapter: JsonAdapter<FeedUser> = moshi.adapter(FeedUser::class.java,
      emptySet(), "user")

  /**
   * Looked up on the first fromJson that needs defaults and reused afterwards; Volatile makes the
   * stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Feed>? = null

  /**
   * 26 is the starting capacity, the exact length of the returned label.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Feed").append(')') }

  override fun fromJson(reader: JsonReader): Feed {
    var id: String? = null
    var completedWorkoutId: String? = null
    var imageUrl: String? = null
    var location: String? = null
    var likesCount: Int? = null
    var liked: Boolean? = null
    var createdAt: Date? = null
    var user: FeedUser? = null
    // Starts at 0, not null, so both constructor paths always have an int to pass; when the key is
    // absent, bit 8 tells the constructor to use Feed's default instead.
    var commentsCount: Int? = 0
    var groupId: String? = null
    var isChanged: Boolean? = null
    // All bits start set; bit 8 stands for commentsCount and bit 9 for groupId, and a set bit asks
    // the constructor for its default.
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value. An explicit null for a required field fails here
        // with unexpectedNull; an absent key fails after the loop with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> completedWorkoutId = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUrl", "imageUrl", reader)
        3 -> location = nullableStringAdapter.fromJson(reader)
        4 -> likesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("likesCount", "likesCount", reader)
        5 -> liked = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("liked", "liked", reader)
        6 -> createdAt = nullableDateAdapter.fromJson(reader)
        7 -> user = feedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        8 -> {
          commentsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commentsCount", "commentsCount", reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> {
          groupId = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value read is null, so an explicit null replaces the default.
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        10 -> isChanged = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isChanged", "isChanged", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only if bits 8 and 9 were both cleared. With only commentsCount present the mask is
    // 0xfffffeff, so this test fails and the reflective path runs with bit 9 set.
    if (mask1 == 0xfffffcff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Feed(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          completedWorkoutId = completedWorkoutId,
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          location = location,
          likesCount = likesCount ?: throw Util.missingProperty("likesCount", "likesCount", reader),
          liked = liked ?: throw Util.missingProperty("liked", "liked", reader),
          createdAt = createdAt,
          user = user ?: throw Util.missingProperty("user", "user", reader),
          commentsCount = commentsCount!!,
          groupId = groupId
      ).apply {
        // An absent key leaves the value Feed assigns itself.
        this.isChanged = isChanged ?: this.isChanged
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: Feed::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Date::class.java,
          FeedUser::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter types must match Feed's defaults constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it }
      // Arguments follow those types in order: ten fields, the mask, then null for the marker.
      val result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          completedWorkoutId,
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          location,
          likesCount ?: throw Util.missingProperty("likesCount", "likesCount", reader),
          liked ?: throw Util.missingProperty("liked", "liked", reader),
          createdAt,
          user ?: throw Util.missingProperty("user", "user", reader),
          commentsCount,
          groupId,
          mask1,
          null)
      return (result as Feed).apply {
        this.isChanged = isChanged ?: this.isChanged
      }
    }
  }

  /**
   * Writes all eleven keys in a fixed order; a null value_ throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Feed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("completedWorkoutId")
    nullableStringAdapter.toJson(writer, value_.completedWorkoutId)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("likesCount")
    intAdapter.toJson(writer, value_.likesCount)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.liked)
    writer.name("createdAt")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("user")
    feedUserAdapter.toJson(writer, value_.user)
    writer.name("commentsCount")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("isChanged")
    booleanAdapter.toJson(writer, value_.isChanged)
    writer.endObject()
  }
}
