/*
 * Converts Profile values to and from JSON objects through Moshi, with one sub-adapter per value
 * type. Reading matches each key against a fixed name table, decodes the value with the matching
 * sub-adapter and clears one bit of a mask for every key seen. After the object closes, the mask
 * decides between calling the primary constructor directly and calling Kotlin's synthetic defaults
 * constructor, which fills in the keys that were absent. Writing emits all fifteen keys in a fixed
 * order. The only state that changes after construction is the cached reflective constructor.
 */
package com.zalnezo.data.profiles.model

import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Profile)": 21 + 7 + 1
     * characters.
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Profile").append(')')
        }

    /**
     * The position of each name is the index that selectName returns, the branch number in
     * fromJson and the mask bit that branch clears, so reordering this list means changing all
     * three. The key "private" feeds the isPrivate property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sex", "location", "private",
        "profileImageUrl", "coverImageUrl", "followingCount", "followersCount", "following", "totalScore", "bio",
        "instagramHandle", "type", "isLoading")

    /**
     * One String? adapter serves all seven nullable string properties, not just id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "id")

    // The qualifier is read back from this field, so it must sit on the field itself.
    @field:SexTypeAnnotation
    private val nullableSexAtSexTypeAnnotationAdapter: JsonAdapter<Sex?> = moshi.adapter<Sex?>(Sex::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableSexAtSexTypeAnnotationAdapter"), "sex")

    /**
     * The primitive Boolean type is shared by isPrivate, following and isLoading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "isPrivate")

    /**
     * The primitive Int type is shared by followingCount, followersCount and totalScore.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "followingCount")

    /**
     * As with sex, the qualifier is read back from this field, so the annotation must target the
     * field.
     */
    @field:ProfileTypeAnnotation
    private val nullableProfileTypeAtProfileTypeAnnotationAdapter: JsonAdapter<ProfileType?> =
        moshi.adapter<ProfileType?>(ProfileType::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableProfileTypeAtProfileTypeAnnotationAdapter"),
            "type")

    /**
     * This is null until the first read that lacks some key. It is volatile so other threads see
     * the cached reference. Two threads racing here may each look the constructor up, which only
     * repeats that work.
     */
    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
     * same bit again.
     */
    override fun fromJson(reader: JsonReader): Profile {
        var id: String? = null
        var name: String? = null
        var sex: Sex? = null
        var location: String? = null
        // Primitive parameters start at false or 0 rather than null. The reflective call unboxes
        // them even when their bit tells the constructor to use its own default.
        var isPrivate: Boolean? = false
        var profileImageUrl: String? = null
        var coverImageUrl: String? = null
        var followingCount: Int? = 0
        var followersCount: Int? = 0
        var following: Boolean? = false
        var totalScore: Int? = 0
        var bio: String? = null
        var instagramHandle: String? = null
        var type: ProfileType? = null
        var isLoading: Boolean? = false
        // All bits set means every parameter still takes its default. Each key seen clears its own
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be skipped so the reader moves on to the next name.
                    reader.skipValue()
                }

                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // Branch n clears bit 1 shl n. For example, branch 7 clears 128 and branch 14
                    // clears 16384.
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    sex =
                        this.nullableSexAtSexTypeAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    location = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    // Primitive properties reject JSON null. The error names both the property and
                    // the JSON key, here isPrivate and "private".
                    isPrivate = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPrivate", "private", reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    profileImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    coverImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    followingCount = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followingCount", "followingCount", reader)
                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    followersCount = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followersCount", "followersCount", reader)
                    mask0 = mask0 and (256.inv())
                }

                9 -> {
                    following = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("following", "following", reader)
                    mask0 = mask0 and (512.inv())
                }

                10 -> {
                    totalScore = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalScore", "totalScore", reader)
                    mask0 = mask0 and (1024.inv())
                }

                11 -> {
                    bio = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }

                12 -> {
                    instagramHandle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }

                13 -> {
                    type =
                        this.nullableProfileTypeAtProfileTypeAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }

                14 -> {
                    isLoading = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLoading", "isLoading", reader)
                    mask0 = mask0 and (16384.inv())
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves 0xFFFF8000, which is -32768. Only a read that
        // saw all fifteen keys reaches the direct call, so the non-null assertions below cannot
        // fail.
        if (mask0 == -32768) {
            // All parameters with defaults are set, invoke the constructor directly
            return Profile(
                /* id = */ id,
                /* name = */ name,
                /* sex = */ sex,
                /* location = */ location,
                /* isPrivate = */ isPrivate!!,
                /* profileImageUrl = */ profileImageUrl,
                /* coverImageUrl = */ coverImageUrl,
                /* followingCount = */ followingCount!!,
                /* followersCount = */ followersCount!!,
                /* following = */ following!!,
                /* totalScore = */ totalScore!!,
                /* bio = */ bio,
                /* instagramHandle = */ instagramHandle,
                /* type = */ type,
                /* isLoading = */ isLoading!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<Profile> = this.constructorRef ?: Profile::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Sex::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            ProfileType::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask keeps a bit set for each absent key. For example, if only "id" was missing the
        // mask is -32767, with bit 0 set, so the constructor substitutes its own default for id.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            sex,
            location,
            isPrivate,
            profileImageUrl,
            coverImageUrl,
            followingCount,
            followersCount,
            following,
            totalScore,
            bio,
            instagramHandle,
            type,
            isLoading,
            /* mask0 = */ mask0,
            /* DefaultConstructorMarker = */ null
        )
    }

    /**
     * A null Profile is refused here. Callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sex")
        this.nullableSexAtSexTypeAnnotationAdapter.toJson(writer, value_.sex)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value_.location)
        // This mirrors the reader: the isPrivate property is written under the key "private".
        writer.name("private")
        this.booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("profileImageUrl")
        this.nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("coverImageUrl")
        this.nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("followingCount")
        this.intAdapter.toJson(writer, value_.followingCount)
        writer.name("followersCount")
        this.intAdapter.toJson(writer, value_.followersCount)
        writer.name("following")
        this.booleanAdapter.toJson(writer, value_.following)
        writer.name("totalScore")
        this.intAdapter.toJson(writer, value_.totalScore)
        writer.name("bio")
        this.nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("instagramHandle")
        this.nullableStringAdapter.toJson(writer, value_.instagramHandle)
        writer.name("type")
        // Nullable properties go through the same sub-adapters, so the qualified adapters decide
        // how sex and type are written.
        this.nullableProfileTypeAtProfileTypeAnnotationAdapter.toJson(writer, value_.type)
        writer.name("isLoading")
        this.booleanAdapter.toJson(writer, value_.isLoading)
        writer.endObject()
    }
}
