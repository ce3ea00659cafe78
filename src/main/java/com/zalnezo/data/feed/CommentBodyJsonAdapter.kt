/*
 * Reads and writes a CommentBody as a JSON object with a single "body" field. When reading, it
 * walks the object's names, keeps only "body" and skips everything else, so a missing or null body
 * gives a CommentBody whose body is null. When writing, the "body" name is emitted every time.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CommentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  public override fun toString(): String =
      buildString(33) { append("GeneratedJsonAdapter(").append("CommentBody").append(')') }

  public override fun fromJson(reader: JsonReader): CommentBody {
    var body: String? = null
    reader.beginObject()
    // If "body" appears more than once, each later value overwrites the earlier one, so the last
    // one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommentBody(
        body = body
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
