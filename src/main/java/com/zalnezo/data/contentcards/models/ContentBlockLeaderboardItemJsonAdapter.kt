/*
 * Converts ContentBlockLeaderboardItem values to and from JSON objects with thirteen names, using
 * per-type Moshi adapters created once from the given Moshi. fromJson gathers fields in any order
 * and records which were read in a bitmask. When every tracked field is present it calls the
 * constructor directly; otherwise it calls the cached synthetic defaults constructor by
 * reflection. The JSON name "private" maps to the isPrivate property in both directions, and sex
 * is read without touching the mask.
 */
package com.zalnezo.data.contentcards.models

import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentBlockLeaderboardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentBlockLeaderboardItem>() {
  /**
   * Positions here are the selectName results that fromJson branches on; "private" sits at 3 and
   * is the JSON spelling of isPrivate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rank", "name", "private",
      "userId", "text", "sex", "profileImageUrl", "score", "distance", "duration", "type",
      "blockId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * This adapter is non-nullable because isPrivate is a primitive boolean in the defaults
   * constructor, so fromJson rejects a JSON null for private.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrivate")

  /**
   * This annotation is read back by reflection through the name string below, so Moshi is asked
   * for a Sex adapter qualified with SexTypeAnnotation. The string must keep matching this
   * property's name.
   */
  @field:SexTypeAnnotation
  private val nullableSexAtSexTypeAnnotationAdapter: JsonAdapter<Sex?> =
      moshi.adapter(Sex::class.java, Types.getFieldJsonQualifierAnnotations(
      ContentBlockLeaderboardItemJsonAdapter::class.java,
      "nullableSexAtSexTypeAnnotationAdapter"), "sex")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance")

  @Volatile
  private var constructorRef: Constructor<ContentBlockLeaderboardItem>? = null

  /**
   * Capacity 49 is 21 for the prefix, 27 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ContentBlockLeaderboardItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ContentBlockLeaderboardItem {
    var id: String? = null
    var rank: Int? = null
    var name: String? = null
    // Starts as false, not null, because reflection cannot pass null into the constructor's
    // primitive boolean parameter. When private is absent, this placeholder is passed with bit 3
    // still set, so the defaults constructor decides the value.
    var isPrivate: Boolean? = false
    var userId: String? = null
    var text: String? = null
    var sex: Sex? = null
    var profileImageUrl: String? = null
    var score: Int? = null
    var distance: Double? = null
    var duration: Double? = null
    var type: String? = null
    var blockId: String? = null
    // Every bit starts set, and each field read clears the bit of its constructor parameter; any
    // bit still set tells the defaults constructor to supply that parameter.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id throws; a missing id only leaves bit 0 set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          // A JSON null for private throws, naming both the property and the JSON key.
          isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate",
              "private", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 3))
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 4))
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 5))
        }
        // Unlike every other branch, this one leaves bit 6 untouched, so bit 6 is still set after
        // the loop whether or not sex was present.
        6 -> sex = nullableSexAtSexTypeAnnotationAdapter.fromJson(reader)
        7 -> {
          profileImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 7))
        }
        8 -> {
          score = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 8))
        }
        9 -> {
          distance = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 9))
        }
        10 -> {
          duration = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 10))
        }
        11 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 11))
        }
        12 -> {
          blockId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 12))
        }
      }
    }
    reader.endObject()
    // 0xffffe040 has the low 13 bits clear except bit 6 (0x40), the bit that sex never clears, so
    // any body containing all twelve other names takes this path. Example: omitting score also
    // leaves bit 8 set, giving 0xffffe140, and the reflective path runs.
    if (mask == 0xffffe040.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ContentBlockLeaderboardItem(
          id = id as String,
          rank = rank,
          name = name,
          isPrivate = isPrivate!!,
          userId = userId,
          text = text,
          sex = sex,
          profileImageUrl = profileImageUrl,
          score = score,
          distance = distance,
          duration = duration,
          type = type,
          blockId = blockId
      )
    }
    // Reflectively invoke the synthetic defaults constructor with the parameters with defaults
    val localConstructor: Constructor<ContentBlockLeaderboardItem> = this.constructorRef
        ?: ContentBlockLeaderboardItem::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, Sex::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // The parameter types above must match the constructor exactly, including the primitive
      // boolean for isPrivate, the Int mask and the marker type.
      this.constructorRef = it
    }
    // Arguments follow the constructor's parameter order, then the mask, then null for the marker
    // parameter.
    val result = localConstructor.newInstance(
        id,
        rank,
        name,
        isPrivate,
        userId,
        text,
        sex,
        profileImageUrl,
        score,
        distance,
        duration,
        type,
        blockId,
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ContentBlockLeaderboardItem?) {
    // A null value fails here with IllegalArgumentException; nullSafe() handles null before this
    // method runs.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // All 13 names are written in a fixed order; whether null-valued properties appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // The key is written as "private", matching the name fromJson reads, so a round trip keeps the
    // same JSON key.
    writer.name("private")
    booleanAdapter.toJson(writer, value_.isPrivate)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("sex")
    nullableSexAtSexTypeAnnotationAdapter.toJson(writer, value_.sex)
    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    nullableDoubleAdapter.toJson(writer, value_.duration)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("blockId")
    nullableStringAdapter.toJson(writer, value_.blockId)
    writer.endObject()
  }
}
