/*
 * Converts SocialUserCreator to and from a JSON object with seven optional string keys and a
 * required boolean "newsletter". Each string key is read through one nullable string adapter and
 * stays null when absent. The constructor is therefore called with all eight arguments, and no
 * defaults constructor is needed. Only newsletter is checked: fromJson fails on a null value and
 * on a missing key. toJson writes all eight keys in a fixed order.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** SocialUserCreator moshi adapter. */
class SocialUserCreatorJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserCreator>() {
  override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SocialUserCreator").append(')')
    }

  /**
   * Indices 0 to 7 of these names select the when branches in fromJson, so reordering the names
   * means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "provider", "providerId",
      "fbAccessToken", "twitterToken", "twitterTokenSecret", "country", "newsletter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "newsletter")

  override fun fromJson(reader: JsonReader): SocialUserCreator {
    var email: String? = null
    var provider: String? = null
    var providerId: String? = null
    var fbAccessToken: String? = null
    var twitterToken: String? = null
    var twitterTokenSecret: String? = null
    var country: String? = null
    var newsletter: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> provider = nullableStringAdapter.fromJson(reader)
        2 -> providerId = nullableStringAdapter.fromJson(reader)
        3 -> fbAccessToken = nullableStringAdapter.fromJson(reader)
        4 -> twitterToken = nullableStringAdapter.fromJson(reader)
        5 -> twitterTokenSecret = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        // A JSON null for newsletter is rejected at once, with an error naming the property.
        7 -> newsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsletter",
            "newsletter", reader)
      }
    }
    reader.endObject()
    // newsletter is still null here only when the key never appeared, and missingProperty reports
    // that instead of passing false.
    return SocialUserCreator(email, provider, providerId, fbAccessToken, twitterToken,
        twitterTokenSecret, country, newsletter ?: throw Util.missingProperty("newsletter",
        "newsletter", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SocialUserCreator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("providerId")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("fbAccessToken")
    nullableStringAdapter.toJson(writer, value_.fbAccessToken)
    writer.name("twitterToken")
    nullableStringAdapter.toJson(writer, value_.twitterToken)
    writer.name("twitterTokenSecret")
    nullableStringAdapter.toJson(writer, value_.twitterTokenSecret)
    writer.name("country")
    // Null strings are written as JSON null or left out entirely, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("newsletter")
    booleanAdapter.toJson(writer, value_.newsletter)
    writer.endObject()
  }
}
