/*
 * Converts FeedData to and from a JSON object holding a list of comments under "data", a Paging
 * under "paging" and two counts. "data" and "paging" must be present and non-null. Either count
 * may be left out, in which case FeedData's own default for it applies. fromJson records in a bit
 * mask which counts were seen. It then calls the constructor directly or, through reflection, the
 * constructor variant that fills in defaults.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "paging", "commentsCount",
      "likeCount")

  private val listOfFeedCommentAdapter: JsonAdapter<List<FeedComment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedComment::class.java),
      emptySet(), "data")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(Paging::class.java, emptySet(),
      "paging")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "commentsCount")

  @Volatile
  private var constructorRef: Constructor<FeedData>? = null

  public override fun toString(): String =
      buildString(30) { append("GeneratedJsonAdapter(").append("FeedData").append(')') }

  public override fun fromJson(reader: JsonReader): FeedData {
    var data_: List<FeedComment>? = null
    var paging: Paging? = null
    // The counts start at 0 so they can be passed as primitive ints even when absent; the mask
    // then tells the defaults constructor to ignore those values.
    var commentsCount: Int? = 0
    var likeCount: Int? = 0
    // All bits start set; reading "commentsCount" clears bit 2 and reading "likeCount" clears bit
    // 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = listOfFeedCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> paging = pagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paging",
            "paging", reader)
        2 -> {
          commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
              "commentsCount", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
              "likeCount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both counts read, mask0 is 0xfffffff3 and the plain constructor is used. If only
    // commentsCount was sent, mask0 stays 0xfffffffb with bit 3 still set. The reflective path
    // then runs, so likeCount takes its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedData(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          paging = paging ?: throw Util.missingProperty("paging", "paging", reader),
          commentsCount = commentsCount!!,
          likeCount = likeCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedData> = this.constructorRef ?:
          FeedData::class.java.getDeclaredConstructor(List::class.java, Paging::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          paging ?: throw Util.missingProperty("paging", "paging", reader),
          commentsCount,
          likeCount,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFeedCommentAdapter.toJson(writer, value_.data)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.name("commentsCount")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("likeCount")
    intAdapter.toJson(writer, value_.likeCount)
    writer.endObject()
  }
}
