/*
 * Converts InsertedComment to and from a JSON object with the keys id, body and createdAt through
 * Moshi. fromJson stores each known key in a local variable and skips unknown keys. It builds the
 * object only after the whole JSON object has been read. toJson writes all three keys in a fixed
 * order, using the same three field adapters.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("DEPRECATION")
class InsertedCommentJsonAdapter(moshi: Moshi) : JsonAdapter<InsertedComment>() {
    /**
     * The order of keys here sets the indexes that selectName returns: 0 is id, 1 is body and 2 is
     * createdAt. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "createdAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    override fun toString(): String = "GeneratedJsonAdapter(InsertedComment)"

    override fun fromJson(reader: JsonReader): InsertedComment {
        var id: String? = null
        var body: String? = null
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull. An absent id is
                // caught after the loop with missingProperty. A repeated key overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableDateAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return InsertedComment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt = createdAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertedComment?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null. Wrapping the adapter with
            // nullSafe() handles nulls before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("body"); nullableStringAdapter.toJson(writer, value_.body)
        writer.name("createdAt"); nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
