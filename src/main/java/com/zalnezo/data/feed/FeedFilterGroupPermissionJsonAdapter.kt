/*
 * Converts FeedFilterGroupPermission to and from a JSON object with the optional flags "canPost"
 * and "canDelete". Both fields go through one shared nullable Boolean adapter, so an absent flag
 * and a JSON null both read back as null. Names other than these two are skipped.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeedFilterGroupPermissionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedFilterGroupPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canPost", "canDelete")

  /**
   * The boxed Boolean type (javaObjectType) is what lets this adapter accept and return null for
   * either flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canPost")

  public override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("FeedFilterGroupPermission").append(')')
      }

  public override fun fromJson(reader: JsonReader): FeedFilterGroupPermission {
    var canPost: Boolean? = null
    var canDelete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> canPost = nullableBooleanAdapter.fromJson(reader)
        1 -> canDelete = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedFilterGroupPermission(
        canPost = canPost,
        canDelete = canDelete
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedFilterGroupPermission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canPost")
    nullableBooleanAdapter.toJson(writer, value_.canPost)
    writer.name("canDelete")
    nullableBooleanAdapter.toJson(writer, value_.canDelete)
    writer.endObject()
  }
}
