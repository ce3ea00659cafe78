/*
 * Converts Consent to and from a JSON object in which type is required and given and request are
 * optional. fromJson throws if type is null or absent. It tracks the optional keys it has seen in
 * a bit mask, and when one is missing it calls a cached reflective constructor that applies Kotlin
 * defaults for the bits still set. toJson writes all three keys in order.
 */
package com.zalnezo.data.consents.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Consent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "given", "request")

    /**
     * The qualifier on this field is read back by field name through
     * getFieldJsonQualifierAnnotations, so renaming the field without changing the string breaks
     * the lookup.
     */
    @field:ConsentTypeAnnotation
    private val consentTypeAtConsentTypeAnnotationAdapter: JsonAdapter<ConsentType> = moshi.adapter(
        ConsentType::class.java, Types.getFieldJsonQualifierAnnotations(ConsentJsonAdapter::class.java,
        "consentTypeAtConsentTypeAnnotationAdapter"), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "given")

    private val nullableConsentRequestAdapter: JsonAdapter<ConsentRequest?> = moshi.adapter(
        ConsentRequest::class.java, emptySet(), "request")

    @Volatile
    private var constructorRef: Constructor<Consent>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Consent").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): Consent {
        var type: ConsentType? = null
        var given: Boolean? = null
        var request: ConsentRequest? = null
        // Bit 0 belongs to type, which is always passed explicitly and never cleared; given clears
        // bit 1 and request clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type fails here at once, while an absent type
                    // fails only after the whole object has been read.
                    type = consentTypeAtConsentTypeAnnotationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    given = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    request = nullableConsentRequestAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means both given and request appeared. An object holding only type leaves the
        // mask at -1 and goes through the reflective constructor, so both optional fields take
        // their defaults.
        if (mask == 0xfffffff9.toInt()) {
            return Consent(type = type ?: throw Util.missingProperty("type", "type", reader),
                    given = given, request = request)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Consent> = this.constructorRef ?:
                Consent::class.java.getDeclaredConstructor(ConsentType::class.java,
                Boolean::class.javaObjectType, ConsentRequest::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type",
                    reader), given, request, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Consent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        consentTypeAtConsentTypeAnnotationAdapter.toJson(writer, value_.type)
        writer.name("given")
        nullableBooleanAdapter.toJson(writer, value_.given)
        writer.name("request")
        nullableConsentRequestAdapter.toJson(writer, value_.request)
        writer.endObject()
    }
}
