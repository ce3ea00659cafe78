/*
 * Parses and writes LandingPageSection as a JSON object with six keys: id, title, style,
 * searchable, contentPreviewUrl and contentUrl. fromJson reads the keys in any order and clears
 * one bit of a mask for each key it meets. When all six were present it calls the plain
 * constructor. Otherwise it calls a cached reflective constructor with the mask, so parameters
 * whose bits are still set take their declared defaults. toJson always writes all six names in a
 * fixed order.
 */
package com.zalnezo.data.opportunities.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class LandingPageSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LandingPageSection>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "style",
            "searchable", "contentPreviewUrl", "contentUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableLandingPageSectionTypeAdapter:
            JsonAdapter<LandingPageSectionType?> =
            moshi.adapter(LandingPageSectionType::class.java, emptySet(), "style")

    /**
     * The FallbackOnNull qualifier turns a JSON null for searchable into false. It is found by
     * reading this field's own annotations by its name string, so renaming the property without
     * updating that string silently drops the fallback.
     */
    @FallbackOnNull(fallbackBoolean = false)
    private val booleanAtFallbackOnNullAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java,
            Types.getFieldJsonQualifierAnnotations(LandingPageSectionJsonAdapter::class.java,
            "booleanAtFallbackOnNullAdapter"),
             "searchable")

    /**
     * This is filled on the first read that lacks a key. Two threads may both look it up, but they
     * get equivalent constructors and the last write wins.
     */
    @Volatile
    private var constructorRef:
            Constructor<LandingPageSection>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LandingPageSection").append(')')
    }

    override fun fromJson(reader: JsonReader): LandingPageSection {
        // All 32 bits start set. Bit 0 stands for id, bit 1 for title, and so on up to bit 5 for
        // contentUrl.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var style: LandingPageSectionType? = null
        var searchable: Boolean = false
        var contentPreviewUrl: String? = null
        var contentUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0000_0000_0001.inv().toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0000_0000_0002.inv().toInt()
                }
                2 -> {
                    style = nullableLandingPageSectionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0000_0000_0004.inv().toInt()
                }
                3 -> {
                    // The throw runs only if the adapter still yields null despite the fallback
                    // qualifier.
                    searchable = booleanAtFallbackOnNullAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("searchable", "searchable", reader)
                    mask0 = mask0 and 0x0000_0000_0000_0008.inv().toInt()
                }
                4 -> {
                    contentPreviewUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0000_0000_0010.inv().toInt()
                }
                5 -> {
                    contentUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0000_0000_0020.inv().toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits are cleared, so every key was present. For example, a
        // reply with only id and title leaves the mask at 0xfffffffc, and the branch below fills
        // the other four parameters with their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            LandingPageSection(
                    id = id,
                    title = title,
                    style = style,
                    searchable = searchable,
                    contentPreviewUrl = contentPreviewUrl,
                    contentUrl = contentUrl
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
            @Suppress("UNCHECKED_CAST")
            constructorRef = localConstructorRef ?: LandingPageSection::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                    LandingPageSectionType::class.java, Boolean::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the default-argument constructor
            // signature requires.
            constructorRef!!.newInstance(
                    id,
                    title,
                    style,
                    searchable,
                    contentPreviewUrl,
                    contentUrl,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LandingPageSection?) {
        // A null value throws a NullPointerException with this message instead of writing
        // anything.
        Objects.requireNonNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("style")
        nullableLandingPageSectionTypeAdapter.toJson(writer, value.style)

        writer.name("searchable")
        booleanAtFallbackOnNullAdapter.toJson(writer, value.searchable)

        writer.name("contentPreviewUrl")
        nullableStringAdapter.toJson(writer, value.contentPreviewUrl)

        writer.name("contentUrl")
        nullableStringAdapter.toJson(writer, value.contentUrl)

        writer.endObject()
    }
}
