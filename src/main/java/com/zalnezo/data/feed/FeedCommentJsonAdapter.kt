/*
 * Converts a FeedComment to and from a JSON object with the names "id", "body", "createdAt" and
 * "user". Dates and users are handled by whatever adapters the shared Moshi instance supplies, so
 * their JSON format is decided there. Only id is required: fromJson throws when id is null or
 * absent. The other three fields fall back to null.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class FeedCommentJsonAdapter(moshi: Moshi) : JsonAdapter<FeedComment>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "createdAt",
      "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableFeedUserAdapter: JsonAdapter<FeedUser?> = moshi.adapter(FeedUser::class.java,
      emptySet(), "user")

  public override fun toString(): String =
      buildString(33) { append("GeneratedJsonAdapter(").append("FeedComment").append(')') }

  public override fun fromJson(reader: JsonReader): FeedComment {
    var id: String? = null
    var body: String? = null
    var createdAt: Date? = null
    var user: FeedUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails right here, naming the field; an id that never
        // appears is caught later when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> body = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableDateAdapter.fromJson(reader)
        3 -> user = nullableFeedUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedComment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body,
        createdAt = createdAt,
        user = user
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedComment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("body")
    // For the nullable fields a null value is handed to the writer, which either writes null or
    // drops the name, depending on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("createdAt")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("user")
    nullableFeedUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
