/*
 * SharedData extensions that decide whether stored Spotify state counts as usable. The token check
 * uses the stored expiry in seconds, the connection check reads a settings flag, and the third
 * check combines both.
 */
@file:JvmName("SpotifyAuthKt")

package com.zalnezo.data.music.provider.spotify

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.settings.SettingIdentifier
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.millisToSeconds

fun SharedData.isSpotifyTokenValid(): Boolean {
  val expire = getLong(
    "keySpotifyTokenExpire",
    0L
  ) > millisToSeconds(System.currentTimeMillis())
  // Both parts are required. The default expiry of 0 makes a missing value count as expired.
  return getString("keySpotifyAccessToken", "").valid() && expire
}

/**
 * Returns false when the settings id maps to NONE. Otherwise it returns the boolean stored under
 * that setting's name.
 */
fun SharedData.isSpotifyConnected() = SettingIdentifier.forIdRes(R.id.settingsSpotify)
  .takeIf { it != SettingIdentifier.NONE }
  ?.let { getBoolean(it.name) } ?: false

fun SharedData.isSpotifyConnectionValid() =
  isSpotifyTokenValid() && isSpotifyConnected()
