/*
 * Converts qualified ProfileType fields for Moshi. It writes the enum name in lower case and reads
 * it through fromString, so the case of the incoming text doesn't matter.
 */
package com.zalnezo.data.profiles.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class ProfileTypeAdapter {

  @ToJson
  fun toJson(@ProfileTypeAnnotation value: ProfileType?): String? {
    return value?.toString()?.toLowerCase(Locale.ENGLISH)
  }

  @FromJson
  @ProfileTypeAnnotation
  fun fromJson(value: String?): ProfileType? {
    return ProfileType.fromString(value)
  }
}
