/*
 * Converts LandingPageNotification to and from a JSON object with four string properties, id,
 * title, imageUrl and url, all handled by one String adapter from Moshi. fromJson reads names in
 * any order, skips unknown ones, and clears one mask bit per property found. With all four present
 * it calls the primary constructor; otherwise it uses a reflective defaults constructor that is
 * looked up once and cached. toJson writes all four names every time.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingPageNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingPageNotification>() {
  /**
   * Index order here matches the when branches and bit numbers in fromJson, so all three change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageUrl", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<LandingPageNotification>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LandingPageNotification)"

  override fun fromJson(reader: JsonReader): LandingPageNotification {
    var id: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var url: String? = null
    // Bits 0 to 3 stand for id, title, imageUrl and url; no branch checks for null, so a JSON null
    // still counts as present and clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 clears the low four bits; missing only "imageUrl" leaves bit 2 set, giving
    // 0xfffffff4, so the defaults constructor supplies imageUrl's default.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with reflection default values are present.
      return LandingPageNotification(
          id = id,
          title = title,
          imageUrl = imageUrl,
          url = url
      )
    }
    // Reflection with all or a mix of arguments.
    val localConstructor: Constructor<LandingPageNotification>? = this.constructorRef
    return if (localConstructor == null) {
      // Four String parameters, then the int mask and the marker type, matching the arguments
      // passed to newInstance below.
      val newConstructor: Constructor<LandingPageNotification> =
          LandingPageNotification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      newConstructor.newInstance(id, title, imageUrl, url, mask, null)
    } else {
      localConstructor.newInstance(id, title, imageUrl, url, mask, null)
    }
  }

  /**
   * Throws on null rather than writing JSON null; property values may still be null and go to the
   * String adapter as they are.
   */
  override fun toJson(writer: JsonWriter, value_: LandingPageNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
