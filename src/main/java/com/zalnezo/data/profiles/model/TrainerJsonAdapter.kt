/*
 * Converts Trainer objects to and from JSON objects using Moshi. fromJson reads keys in any order,
 * hands each value to an adapter for its type, and records in a bitmask which constructor
 * parameters were present. It then builds the Trainer through its defaults constructor, which it
 * finds by reflection once and caches. description and selected are assigned afterwards as
 * properties. toJson writes all eleven keys in a fixed order.
 */
package com.zalnezo.data.profiles.model

import com.zalnezo.data.people.UserState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Trainer>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profileImageUrl",
      "location", "following", "followers", "state", "about", "instagramImageUrls", "description",
      "selected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "following")

  private val nullableUserStateAdapter: JsonAdapter<UserState?> = moshi.adapter(UserState::class.java,
      emptySet(), "state")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "instagramImageUrls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  /**
   * Looked up on first use and cached. Two threads may both do the lookup, but each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Trainer>? = null

  /**
   * The capacity of 29 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Trainer").append(')') }

  override fun fromJson(reader: JsonReader): Trainer {
    var id: String? = null
    var name: String? = null
    var profileImageUrl: String? = null
    var location: String? = null
    var following: Int? = null
    var followers: Int? = null
    var state: UserState? = null
    var about: String? = null
    var instagramImageUrls: List<String>? = null
    var description: String? = null
    // Separates a JSON null from an absent key: an explicit null overwrites the default
    // description, while a missing key keeps it.
    var descriptionSet = false
    var selected: Boolean? = null
    // Starts with every bit set. Each key that is read clears its bit, and the constructor uses
    // its own default for any parameter whose bit is still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Only id, following, followers, state, about and instagramImageUrls clear bits (0, 4,
          // 5, 6, 7 and 8). For example, JSON with only id and following gives 0xffffffee, which
          // is -18.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          // The non-null adapter can still return null for a JSON null, so the null is rejected
          // here with the key name.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          profileImageUrl = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          location = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          following = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          followers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          state = nullableUserStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          about = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          instagramImageUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        10 -> {
          // A JSON null for this Boolean fails, while a missing key leaves the default from
          // construction.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (mask arg precedes the marker)
    @Suppress("DEPRECATION")
    val localConstructorRef = this.constructorRef
        ?: Trainer::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        UserState::class.java,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // A missing name key fails here, after all other keys have been read. The mask comes right
    // before the trailing null marker argument.
    val localInstance = localConstructorRef.newInstance(
        id,
        name ?: throw Util.missingProperty("name", "name", reader),
        profileImageUrl,
        location,
        following,
        followers,
        state,
        about,
        instagramImageUrls,
        mask0,
        null
    )
    // description and selected are not constructor parameters, so they are written onto the built
    // instance.
    localInstance.description = if (descriptionSet) description else localInstance.description
    localInstance.selected = selected ?: localInstance.selected
    return localInstance
  }

  /**
   * Writing null fails fast. Callers that need nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Trainer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those with null values, but whether nulls appear in the
    // output depends on the writer's settings.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value.profileImageUrl)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("following")
    nullableIntAdapter.toJson(writer, value.following)
    writer.name("followers")
    nullableIntAdapter.toJson(writer, value.followers)
    writer.name("state")
    nullableUserStateAdapter.toJson(writer, value.state)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value.about)
    writer.name("instagramImageUrls")
    nullableListOfStringAdapter.toJson(writer, value.instagramImageUrls)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
