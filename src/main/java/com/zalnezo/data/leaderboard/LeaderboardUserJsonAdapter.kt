/*
 * Turns LeaderboardUser into JSON and back, covering eight keys, where the JSON key private maps
 * to the isPrivate property. Every value is nullable, so a missing or null key leaves null and no
 * key is required. The type value goes through an adapter requested with the ProfileTypeAnnotation
 * qualifier, which is read from the annotated field by the name given in the string. Only type is
 * tracked in the mask. When type is absent, the object is built through a cached constructor that
 * takes the mask and applies the declared defaults.
 */
package com.zalnezo.data.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LeaderboardUserJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardUser>() {
    /**
     * Indexes follow this order, from 0 for userId through 7 for private. selectName matches JSON
     * names, so index 7 is the key private, not isPrivate.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "rank", "name", "sex", "profileImageUrl", "score", "type", "private")
    /**
     * A single nullable string adapter is shared by userId, name, sex and profileImageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Asking for the boxed Integer class gives an adapter that accepts JSON null, which both rank
     * and score rely on.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "rank")

    /**
     * The qualifier annotations for this adapter are read by name from this field.
     */
    @field:com.zalnezo.data.profiles.model.ProfileTypeAnnotation
    private val nullableProfileTypeAtProfileTypeAnnotationAdapter: JsonAdapter<com.zalnezo.data.profiles.model.ProfileType?> =
        moshi.adapter(
            com.zalnezo.data.profiles.model.ProfileType::class.java,
            com.squareup.moshi.Types.getFieldJsonQualifierAnnotations(
                LeaderboardUserJsonAdapter::class.java,
                "nullableProfileTypeAtProfileTypeAnnotationAdapter",
            ),
            "type",
        )

    /**
     * Requested with the boxed Boolean class so that a null private value decodes to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isPrivate")

    @Volatile private var constructorRef: Constructor<LeaderboardUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LeaderboardUser)"

    override fun fromJson(reader: JsonReader): LeaderboardUser {
        var userId: String? = null
        var rank: Int? = null
        var name: String? = null
        var sex: String? = null
        var profileImageUrl: String? = null
        var score: Int? = null
        var type: com.zalnezo.data.profiles.model.ProfileType? = null
        var isPrivate: Boolean? = null
        // Bits stay set for defaulted properties missing from the JSON
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> rank = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sex = nullableStringAdapter.fromJson(reader)
                4 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                5 -> score = nullableIntAdapter.fromJson(reader)
                // Only this branch clears a bit. 0x40 is bit 6, the position of type among the
                // parameters, so -1 and not 0x40 gives -65. An explicit null still clears the bit,
                // so a null type counts as present and is passed as null.
                6 -> { type = nullableProfileTypeAtProfileTypeAnnotationAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A mask of -65 means type appeared in the JSON, so the plain constructor receives every
        // value as read.
        if (mask == -65) {
            return LeaderboardUser(
                userId = userId, rank = rank, name = name, sex = sex,
                profileImageUrl = profileImageUrl, score = score, type = type,
                isPrivate = isPrivate,
            )
        }
        // The lookup lists the eight property types in order, then the int mask and the marker
        // type. The null after mask below fills the marker slot. With mask -1, each parameter
        // whose bit is set takes its declared default in place of the value passed.
        val ctor = constructorRef ?: LeaderboardUser::class.java.getDeclaredConstructor(
            String::class.java, java.lang.Integer::class.java, String::class.java, String::class.java,
            String::class.java, java.lang.Integer::class.java,
            com.zalnezo.data.profiles.model.ProfileType::class.java, java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            userId, rank, name, sex, profileImageUrl, score, type, isPrivate, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId"); nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("rank"); nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sex"); nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("profileImageUrl"); nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("score"); nullableIntAdapter.toJson(writer, value_.score)
        writer.name("type"); nullableProfileTypeAtProfileTypeAnnotationAdapter.toJson(writer, value_.type)
        // Written under the JSON name private to match the read side.
        writer.name("private"); nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.endObject()
    }
}
