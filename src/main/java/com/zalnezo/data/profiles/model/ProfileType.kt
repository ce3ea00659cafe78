/*
 * Lists the profile kinds. fromString upper-cases its text, returns null for null and throws for
 * an unknown name.
 */
package com.zalnezo.data.profiles.model

import java.util.Locale

enum class ProfileType {
  TRAINER, USER, OWN;

  companion object {
    fun fromString(value: String?): ProfileType? {
      value ?: return null
      return ProfileType.valueOf(value.toUpperCase(Locale.ENGLISH))
    }
  }
}
