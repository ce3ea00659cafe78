/*
 * Converts between JSON objects and Achievement values for Moshi. fromJson matches each key
 * against the options table and reads its value with one of four delegate adapters. For each
 * property it finds, it clears a bit in a mask. If all nine properties were seen, it calls the
 * primary constructor; otherwise it finds a defaulting constructor by reflection, caches it in
 * constructorRef and calls it. toJson writes the same nine keys in a fixed order, and the JSON key
 * "status" fills the statusString property.
 */
package com.zalnezo.data.challenges.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class AchievementJsonAdapter(moshi: Moshi) : JsonAdapter<Achievement>() {
    /**
     * The position of each name in this list is the value selectName returns, so the when branches
     * in fromJson must keep this order; a key's position is not always its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "url",
            "badgeImageUrl", "badgeTitle", "achievedAt", "challenge", "challengeId", "challengeName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "statusString")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "achievedAt")

    private val nullableChallengeAdapter: JsonAdapter<ChallengeFromParticipation?> =
            moshi.adapter(ChallengeFromParticipation::class.java, emptySet(), "challenge")

    /**
     * Filled by the first fromJson call that needs defaults and reused after that; volatile makes
     * a stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Achievement>? = null
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Achievement").append(')')
    }
    override fun fromJson(reader: JsonReader): Achievement {
        var id: String? = null
        var statusString: String? = null
        var url: String? = null
        var badgeImageUrl: String? = null
        var badgeTitle: String? = null
        var achievedAt: Date? = null
        var challenge: ChallengeFromParticipation? = null
        var challengeId: String? = null
        var challengeName: String? = null
        // A set bit means the property was absent and the constructor default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws at once, while a missing id only leaves bit 0 set;
                    // a repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    statusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    badgeImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    badgeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    achievedAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // challenge is the ninth constructor parameter, so it clears bit 8 although
                    // its key index is 6.
                    challenge = nullableChallengeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                7 -> {
                    challengeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                8 -> {
                    challengeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so it means every key appeared; a payload
        // lacking only url leaves -508 and takes the reflective path.
        if (mask0 == -512) {
            // id is non-null here because bit 0 is cleared only after the null check has passed.
            return Achievement(
                id = id as String,
                statusString = statusString,
                url = url,
                badgeImageUrl = badgeImageUrl,
                badgeTitle = badgeTitle,
                achievedAt = achievedAt,
                challenge = challenge,
                challengeId = challengeId,
                challengeName = challengeName
            )
        } else {
            // The parameter types are the nine properties in constructor order, followed by the
            // int mask and the marker; any change to the Achievement constructor must be mirrored
            // here.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    Achievement::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Date::class.java, String::class.java,
                            String::class.java, ChallengeFromParticipation::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // Arguments must follow the constructor's order, so challengeId and challengeName come
            // before challenge, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                statusString,
                url,
                badgeImageUrl,
                badgeTitle,
                achievedAt,
                challengeId,
                challengeName,
                challenge,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Achievement?) {
        // A null Achievement is rejected rather than written; callers that need null output must
        // use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, including keys whose values are null; whether those
        // nulls appear in the output depends on the writer's settings.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.statusString)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("badgeImageUrl")
        nullableStringAdapter.toJson(writer, value_.badgeImageUrl)
        writer.name("badgeTitle")
        nullableStringAdapter.toJson(writer, value_.badgeTitle)
        writer.name("achievedAt")
        nullableDateAdapter.toJson(writer, value_.achievedAt)
        writer.name("challenge")
        nullableChallengeAdapter.toJson(writer, value_.challenge)
        writer.name("challengeId")
        nullableStringAdapter.toJson(writer, value_.challengeId)
        writer.name("challengeName")
        nullableStringAdapter.toJson(writer, value_.challengeName)
        writer.endObject()
    }
}
