/*
 * Converts LandingPageData to and from a JSON object holding "notifications" and "sections" lists,
 * each read and written by a list adapter obtained from Moshi. fromJson skips unknown names and
 * tracks which of the two lists appeared in a bit mask. It uses the primary constructor when both
 * appeared, or else a cached reflective defaults constructor. toJson always writes both names.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notifications", "sections")

  private val landingPageNotificationsAdapter: JsonAdapter<List<LandingPageNotification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LandingPageNotification::class.java),
      emptySet(), "notifications")

  private val landingPageSectionsAdapter: JsonAdapter<List<LandingPageSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LandingPageSection::class.java),
      emptySet(), "sections")

  @Volatile
  private var constructorRef: Constructor<LandingPageData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LandingPageData)"

  override fun fromJson(reader: JsonReader): LandingPageData {
    var notifications: List<LandingPageNotification>? = null
    var sections: List<LandingPageSection>? = null
    // Bit 0 stands for notifications and bit 1 for sections; a bit still set after the loop means
    // that list was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notifications = landingPageNotificationsAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          sections = landingPageSectionsAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared; if only "sections" is present, bit 0 stays set and the
    // mask is 0xfffffffd, so the reflective path lets notifications take its default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with reflection default values are present.
      return LandingPageData(
          notifications = notifications,
          sections = sections
      )
    }
    // Reflection with all or a mix of arguments.
    val localConstructor: Constructor<LandingPageData>? = this.constructorRef
    return if (localConstructor == null) {
      // The lookup needs two List parameters, then the int mask and the marker type, matching the
      // arguments passed to newInstance, where null fills the marker slot.
      val newConstructor: Constructor<LandingPageData> =
          LandingPageData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      newConstructor.newInstance(notifications, sections, mask, null)
    } else {
      localConstructor.newInstance(notifications, sections, mask, null)
    }
  }

  /**
   * Null values are rejected here; each list property is handed to its adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: LandingPageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    landingPageNotificationsAdapter.toJson(writer, value_.notifications)
    writer.name("sections")
    landingPageSectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
