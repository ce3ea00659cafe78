/*
 * Reads and writes a FeedLikesList as a JSON object with a required data array of FeedLikeData and
 * a required paging object, skipping any other keys. Each value is parsed by an adapter from the
 * Moshi instance and checked for null before the list is built.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedLikesListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedLikesList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "paging")

  private val listOfFeedLikeDataAdapter: JsonAdapter<List<FeedLikeData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedLikeData::class.java),
      emptySet(), "data")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(Paging::class.java, emptySet(),
      "paging")

  /**
   * 35 is the exact length of the label this returns.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("FeedLikesList").append(')') }

  override fun fromJson(reader: JsonReader): FeedLikesList {
    var data_: List<FeedLikeData>? = null
    var paging: Paging? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property data_ and the JSON key data; an explicit null fails
        // here, an absent key only at construction.
        0 -> data_ = listOfFeedLikeDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        1 -> paging = pagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paging", "paging",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedLikesList(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        paging ?: throw Util.missingProperty("paging", "paging", reader)
    )
  }

  /**
   * Writes data before paging; a null value_ throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FeedLikesList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFeedLikeDataAdapter.toJson(writer, value_.data)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
