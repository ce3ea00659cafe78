/*
 * Converts FeedUser objects to and from JSON objects whose keys are "id", "private", "name",
 * "sex", "profileImageUrl" and "type". fromJson reads the keys in any order into local variables
 * and skips unknown keys. It fails if "id" or "private" is missing or null. It then builds the
 * object through FeedUser's Kotlin default-arguments constructor, which it looks up by reflection
 * once and caches. A bit mask chooses which arguments are taken from the JSON and which fall back
 * to their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.zalnezo.data.feed

import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.profiles.model.ProfileTypeAnnotation
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class FeedUserJsonAdapter
/**
 * Constructor
 **/
    (moshi: Moshi) : JsonAdapter<FeedUser>() {
    // selectName returns the position of a key in this list, so the order here must match the
    // numbered branches in fromJson.
    private val options = JsonReader.Options.of(
        "id", "private", "name", "sex", "profileImageUrl", "type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPrivate")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    // The qualifier annotation on this field is read back by reflection through the field name
    // given below, so renaming the field without changing that string loses the qualifier.
    @field:SexTypeAnnotation
    private val nullableSexAtSexTypeAnnotationAdapter = moshi.adapter<Sex?>(
        Sex::class.java,
        Types.getFieldJsonQualifierAnnotations(FeedUserJsonAdapter::class.java,
            "nullableSexAtSexTypeAnnotationAdapter"), "sex"
    )

    @field:ProfileTypeAnnotation
    private val nullableProfileTypeAtProfileTypeAnnotationAdapter = moshi.adapter<ProfileType?>(
        ProfileType::class.java,
        Types.getFieldJsonQualifierAnnotations(FeedUserJsonAdapter::class.java,
            "nullableProfileTypeAtProfileTypeAnnotationAdapter"), "type"
    )

    // Caches the reflective constructor lookup; if two threads race, both only store the same
    // constructor.
    @Volatile
    private var constructorRef: Constructor<FeedUser>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FeedUser").append(')') }

    override fun fromJson(reader: JsonReader): FeedUser = with(reader) {
        var id: String? = null
        var isPrivate: Boolean? = null
        var name: String? = null
        var sex: Sex? = null
        var profileImageUrl: String? = null
        var type: ProfileType? = null
        // Each set bit tells the synthetic constructor to use the parameter's declared default;
        // clearing bit n makes it use argument n instead, for example reading only "name" leaves
        // 0xFFFFFFFB, so only name is taken from the JSON.
        var mask = -1
        beginObject()
        while (hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "id",
                        "id", this
                    )
                }

                1 -> {
                    isPrivate = booleanAdapter.fromJson(this)
                           ?: throw Util.unexpectedNull(
                        "isPrivate",
                        "private", this
                    )
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(this)
                   mask = mask and 0xFFFFFFFB.toInt() // Names are optional!
                }

                3 -> {
                   sex = nullableSexAtSexTypeAnnotationAdapter.fromJson(this)
                   mask = mask and 0xFFFFFFF7.toInt() // Sex is optional!
                }

                4 -> {
                    profileImageUrl = nullableStringAdapter.fromJson(this)
                }

                5 -> {
                    type = nullableProfileTypeAtProfileTypeAnnotationAdapter.fromJson(this)
                    mask = mask and 0xFFFFFFDF.toInt() // Type is optional!
                }
            }
        }
        endObject()
        // The parameter list is FeedUser's six properties followed by the int mask and the
        // default-constructor marker, which is the signature Kotlin generates for a constructor
        // with default arguments.
        val localConstructor: Constructor<FeedUser> = constructorRef ?: FeedUser::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.java,
            String::class.java,
            Sex::class.java,
            String::class.java,
            ProfileType::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }
        // An absent required key throws missingProperty here, while an explicit JSON null already
        // threw unexpectedNull in the loop; the final null fills the marker slot.
        val instance = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", this),
            isPrivate ?: throw Util.missingProperty("isPrivate", "private", this),
            name,
            sex,
            profileImageUrl,
            type,
            mask,
            null
        )
        instance
    }

    override fun toJson(writer: JsonWriter, value: FeedUser?) {
        // A null value throws here instead of writing JSON null.
        Objects.requireNonNull(value,
            "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value!!.id)
        writer.name("private")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("sex")
        nullableSexAtSexTypeAnnotationAdapter.toJson(writer, value.sex)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("type")
        nullableProfileTypeAtProfileTypeAnnotationAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
