/*
 * Converts WeiboUser to and from JSON with Moshi, using one nullable string adapter taken from the
 * Moshi instance for every field. fromJson walks the object key by key, maps each name to an index
 * through the options list and gathers nine values, then builds WeiboUser from eight constructor
 * fields and assigns email afterwards. toJson writes all nine keys in the same order, passing null
 * field values to the string adapter.
 */
package com.zalnezo.utils.social.weibo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeiboUserJsonAdapter(moshi: Moshi) : JsonAdapter<WeiboUser>() {

    /**
     * The index of each name here must match its branch in fromJson: for example "gender" is index
     * 1 and fills gender, so reordering this list would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_name", "gender", "profile_image_url", "cover_image", "avatar_large", "avatar_hd", "verified_contact_email", "name", "email")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "screen_name")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("WeiboUser").append(')') }

    override fun fromJson(reader: JsonReader): WeiboUser {
        reader.beginObject()
        var screen_name: String? = null
        var gender: String? = null
        var profile_image_url: String? = null
        var cover_image: String? = null
        var avatar_large: String? = null
        var avatar_hd: String? = null
        var verified_contact_email: String? = null
        var name: String? = null
        var _email: String? = null
        // Records whether an "email" key appeared at all, so a missing key keeps whatever email
        // the new WeiboUser already holds, while an explicit JSON null still sets email to null.
        var _email_set = false
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one because each branch
            // simply reassigns its variable.
            when (reader.selectName(options)) {
                0 -> {
                    screen_name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    profile_image_url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    cover_image = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    avatar_large = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    avatar_hd = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    verified_contact_email = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    _email = nullableStringAdapter.fromJson(reader)
                    _email_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // email is not a constructor argument, so it is set on the built object in the apply block
        // below.
        val result = WeiboUser(
                screen_name = screen_name,
                gender = gender,
                profile_image_url = profile_image_url,
                cover_image = cover_image,
                avatar_large = avatar_large,
                avatar_hd = avatar_hd,
                verified_contact_email = verified_contact_email,
                name = name
        )
        return result.apply {
            email = if (_email_set) _email else this.email
        }
    }

    override fun toJson(writer: JsonWriter, value: WeiboUser?) {
        // A null WeiboUser is rejected here; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_name")
        nullableStringAdapter.toJson(writer, value.screen_name)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("profile_image_url")
        nullableStringAdapter.toJson(writer, value.profile_image_url)
        writer.name("cover_image")
        nullableStringAdapter.toJson(writer, value.cover_image)
        writer.name("avatar_large")
        nullableStringAdapter.toJson(writer, value.avatar_large)
        writer.name("avatar_hd")
        nullableStringAdapter.toJson(writer, value.avatar_hd)
        writer.name("verified_contact_email")
        nullableStringAdapter.toJson(writer, value.verified_contact_email)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
