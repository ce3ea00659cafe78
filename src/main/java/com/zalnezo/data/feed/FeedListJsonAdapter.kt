/*
 * Reads and writes a FeedList: a JSON object whose data array is parsed into Feed items by the
 * adapter Moshi supplies for a List of Feed, together with a paging object. Both keys are required
 * and unknown keys are skipped.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "paging")

  private val listOfFeedAdapter: JsonAdapter<List<Feed>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feed::class.java), emptySet(),
      "data")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(Paging::class.java, emptySet(),
      "paging")

  /**
   * 30 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("FeedList").append(')') }

  override fun fromJson(reader: JsonReader): FeedList {
    var data_: List<Feed>? = null
    var paging: Paging? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data repeats, the later array replaces the earlier one; null fails immediately,
        // absence only at construction.
        0 -> data_ = listOfFeedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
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
    return FeedList(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        paging ?: throw Util.missingProperty("paging", "paging", reader)
    )
  }

  /**
   * Output always has data first, then paging; a null value_ throws.
   */
  override fun toJson(writer: JsonWriter, value_: FeedList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFeedAdapter.toJson(writer, value_.data)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
