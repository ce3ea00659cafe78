/*
 * Reads and writes Paging as a JSON object with nextPage and totalCount. Because totalCount has a
 * default in the Paging constructor, fromJson uses a bit mask to track whether that key appeared.
 * If it did, the plain constructor runs. If not, a reflectively found constructor that takes the
 * mask applies the Kotlin default instead. That constructor is looked up once and cached for later
 * calls.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PagingJsonAdapter(moshi: Moshi) : JsonAdapter<Paging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "totalCount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextPage")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")

    @Volatile private var constructorRef: Constructor<Paging>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Paging)"

    override fun fromJson(reader: JsonReader): Paging {
        var nextPage: String? = null
        // The 0 is only a placeholder so the call has an int to pass. When the key is missing, bit
        // value 2 stays set in the mask and the default constructor ignores this value.
        var totalCount: Int? = 0
        // Bits stay set for defaulted properties missing from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextPage = nullableStringAdapter.fromJson(reader)
                1 -> {
                    totalCount = intAdapter.fromJson(reader)
                    if (totalCount == null) throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    // Clearing bit 1 (value 2) records that totalCount was read: -1 and not 2
                    // gives -3.
                    mask = mask and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A mask of -3 means every defaulted parameter was present, so the ordinary constructor is
        // enough. totalCount is non-null here because the bit is cleared only after the null
        // check.
        if (mask == -3) return Paging(nextPage, totalCount!!)
        // The parameters are the two properties, the int mask and the marker type. The trailing
        // null passed below fills the marker slot. Two threads may both do the lookup at once,
        // which only repeats it.
        val ctor = constructorRef ?: Paging::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(nextPage, totalCount, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Paging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPage"); nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("totalCount"); intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
