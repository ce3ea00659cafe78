/*
 * Converts JuicerItem objects to and from JSON objects with the keys "id", "image" and "full_url",
 * skipping any other key. "id" and "image" must be present and non-null. "full_url" may be absent,
 * and its value may be null. The object is built through the reflectively cached default-arguments
 * constructor, and a bit mask tells that constructor whether fullUrl came from the JSON or should
 * keep its default of null.
 */
package com.zalnezo.data.profiles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class JuicerItemJsonAdapter(moshi: Moshi) : JsonAdapter<JuicerItem>() {

    /**
     * Positions 0 to 2 here are the branch numbers in fromJson's when.
     */
    private val options = JsonReader.Options.of("id", "image", "full_url")

    private val stringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "fullUrl")

    @Volatile
    private var constructorRef: Constructor<JuicerItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JuicerItem").append(')') }

    override fun fromJson(reader: JsonReader): JuicerItem = with(reader) {
        var id: String? = null
        var image: String? = null
        var juicerItem: String? = null
        // Starting with every bit set means each defaulted parameter uses its default; branch 2
        // clears bit 2 (0xFFFFFFFB), so even a JSON null for "full_url" is passed through as null.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id",
                            "id", this)
                }
                1 -> {
                    image = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("image",
                            "image", this)
                }
                2 -> {
                    juicerItem = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xFFFFFFFB.toInt() // Full URL is optional!
                }
            }
        }
        endObject()
        // The lookup asks for three strings, the int mask and the marker, the shape of
        // JuicerItem's generated defaults constructor; the result is cached in constructorRef.
        val localConstructor: Constructor<JuicerItem> = constructorRef
                ?: JuicerItem::class.java.getDeclaredConstructor( String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // Missing "id" or "image" raises missingProperty; the trailing null fills the marker
        // parameter.
        val instance = localConstructor.newInstance( id ?: throw
        Util.missingProperty("id", "id", this), image ?: throw
        Util.missingProperty("image", "image", this), juicerItem, mask,
                null)

        instance
    }

    override fun toJson(writer: JsonWriter, value: JuicerItem?) {
        // Callers must wrap this adapter with nullSafe() to handle null values.
        Objects.requireNonNull(value,
                "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value!!.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("full_url")
        nullableStringAdapter.toJson(writer, value.fullUrl)
        writer.endObject()
    }
}
