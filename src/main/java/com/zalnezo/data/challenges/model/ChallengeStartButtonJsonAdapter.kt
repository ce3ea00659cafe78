/*
 * Reads and writes ChallengeStartButton as a JSON object with optional title and url strings,
 * sharing one nullable string adapter for both.
 */
package com.zalnezo.data.challenges.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChallengeStartButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeStartButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChallengeStartButton").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeStartButton {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options are skipped along with their values. A repeated key overwrites
            // the earlier value, and a missing key leaves null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both values are passed by position, so title must stay the first constructor parameter
        // and url the second.
        return ChallengeStartButton(title, url)
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeStartButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even when their value is null; how a null is emitted is left to
        // the string adapter and the writer.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
