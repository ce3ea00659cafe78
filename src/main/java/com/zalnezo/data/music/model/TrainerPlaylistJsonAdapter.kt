/*
 * Converts TrainerPlaylist objects to and from JSON objects with Moshi, handing each value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson reads names in any
 * order, skips unknown ones, and records which of the eleven properties appeared by clearing bits
 * in a mask. When all eleven appear it calls the primary constructor directly. Otherwise it calls
 * the Kotlin defaults constructor by reflection, passing the mask so absent properties take their
 * declared defaults, and caches that constructor. toJson writes every property under the same
 * names in a fixed order.
 */
package com.zalnezo.data.music.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainerPlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<TrainerPlaylist>() {
  /**
   * selectName returns a name's index in this list, which picks the matching when branch, and
   * branch n clears bit n of the mask, so adding, removing or reordering a name means changing all
   * three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "url",
      "coverImageUrl", "providerUserId", "providerPlaylistId", "_authorName", "_durationSec",
      "_songCount", "_playlistState")

  /**
   * A single String adapter is shared by all seven string properties, for both reading and
   * writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  // The qualifier annotation on this field is looked up by name for the "type" adapter.
  @field:TrainerPlaylistTypeAnnotation
  private val nullableTrainerPlaylistTypeAtTrainerPlaylistTypeAnnotationAdapter:
      JsonAdapter<TrainerPlaylistType> = moshi.adapter(TrainerPlaylistType::class.java,
      Types.getFieldJsonQualifierAnnotations(TrainerPlaylistJsonAdapter::class.java,
      "nullableTrainerPlaylistTypeAtTrainerPlaylistTypeAnnotationAdapter"), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "_durationSec")

  private val trainerPlaylistStateAdapter: JsonAdapter<TrainerPlaylistState> =
      moshi.adapter(TrainerPlaylistState::class.java, emptySet(), "_playlistState")

  /**
   * Holds the defaults constructor after the first partial read; Volatile makes a stored reference
   * visible to other threads, and threads racing on a null value each look it up and store an
   * equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<TrainerPlaylist>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TrainerPlaylist)"

  override fun fromJson(reader: JsonReader): TrainerPlaylist {
    var id: String? = null
    var type: TrainerPlaylistType? = null
    var title: String? = null
    var url: String? = null
    var coverImageUrl: String? = null
    var providerUserId: String? = null
    var providerPlaylistId: String? = null
    var _authorName: String? = null
    // Starts at 0 rather than null because the defaults constructor takes a primitive int here,
    // and reflection needs a non-null value even when the mask bit tells it to use the default;
    // _songCount works the same way.
    var _durationSec: Int? = 0
    var _songCount: Int? = 0
    var _playlistState: TrainerPlaylistState? = null
    // All 32 bits start set; reading a property clears its bit, so after the loop any set bit
    // among the low eleven marks a property the JSON lacked.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableTrainerPlaylistTypeAtTrainerPlaylistTypeAnnotationAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          coverImageUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          providerUserId = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          providerPlaylistId = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          _authorName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          _durationSec = intAdapter.fromJson(reader)
          // A null result is rejected with an error naming the property, whereas the string and
          // type properties accept null; the same check guards _songCount and _playlistState.
          if (_durationSec == null) {
            throw Util.unexpectedNull("_durationSec", "_durationSec", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          _songCount = intAdapter.fromJson(reader)
          if (_songCount == null) {
            throw Util.unexpectedNull("_songCount", "_songCount", reader)
          }
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          _playlistState = trainerPlaylistStateAdapter.fromJson(reader)
          if (_playlistState == null) {
            throw Util.unexpectedNull("_playlistState", "_playlistState", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with bits 0 to 10 cleared, so it matches only when all eleven properties
    // were read; for example, JSON without "_songCount" leaves bit 9 set, giving 0xfffffa00, which
    // takes the reflection path.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with reflection default values are present.
      return TrainerPlaylist(
          id = id,
          type = type,
          title = title,
          url = url,
          coverImageUrl = coverImageUrl,
          providerUserId = providerUserId,
          providerPlaylistId = providerPlaylistId,
          _authorName = _authorName,
          _durationSec = _durationSec!!,
          _songCount = _songCount!!,
          _playlistState = _playlistState!!
      )
    }
    // Reflection with all or a mix of arguments.
    val localConstructor: Constructor<TrainerPlaylist>? = this.constructorRef
    return if (localConstructor == null) {
      // Parameter types must match the eleven properties in order, followed by the int mask and
      // the marker type; the constructor uses defaults for each parameter whose bit is still set,
      // and null is passed for the marker.
      val newConstructor: Constructor<TrainerPlaylist> =
          TrainerPlaylist::class.java.getDeclaredConstructor(String::class.java,
          TrainerPlaylistType::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, TrainerPlaylistState::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      newConstructor.newInstance(id, type, title, url, coverImageUrl, providerUserId,
          providerPlaylistId, _authorName, _durationSec, _songCount, _playlistState, mask, null)
    } else {
      localConstructor.newInstance(id, type, title, url, coverImageUrl, providerUserId,
          providerPlaylistId, _authorName, _durationSec, _songCount, _playlistState, mask, null)
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, so callers that need null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TrainerPlaylist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven names are written every time, so a property that was absent on read is written
    // out with the value the constructor gave it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableTrainerPlaylistTypeAtTrainerPlaylistTypeAnnotationAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("coverImageUrl")
    stringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("providerUserId")
    stringAdapter.toJson(writer, value_.providerUserId)
    writer.name("providerPlaylistId")
    stringAdapter.toJson(writer, value_.providerPlaylistId)
    writer.name("_authorName")
    stringAdapter.toJson(writer, value_._authorName)
    writer.name("_durationSec")
    intAdapter.toJson(writer, value_._durationSec)
    writer.name("_songCount")
    intAdapter.toJson(writer, value_._songCount)
    writer.name("_playlistState")
    trainerPlaylistStateAdapter.toJson(writer, value_._playlistState)
    writer.endObject()
  }
}
