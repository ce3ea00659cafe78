/*
 * Fragment-backed delegate that registers an activity-result launcher at construction. launch
 * stores the caller's callbacks and then starts the intent. The result handler saves the access
 * token and its expiry time in SharedData and calls the success callback. Every other response
 * type goes to the error callback.
 */
package com.zalnezo.data.music.provider.spotify

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.utils.extensions.millisToSeconds
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import javax.inject.Inject
import unnamed.Logger

class SpotifyAuthDelegateImpl @Inject constructor(private val fragment: Fragment, sharedData: SharedData) : SpotifyAuthDelegate {

  override val spotifyAuthLauncher: ActivityResultLauncher<Intent>?

  override val activity: Activity?
    get() = fragment.activity

  /**
   * No-op placeholders until launch runs. Each launch replaces the previous pair, so only the most
   * recent caller is notified.
   */
  private var currentSuccessCallback: () -> Unit = {}
  private var currentErrorCallback: (type: AuthorizationResponse.Type, throwable: Throwable) -> Unit = { _, _ -> }

  override fun launch(intent: Intent, onSuccess: () -> Unit, onError: (error: AuthorizationResponse.Type, throwable: Throwable) -> Unit) {
    currentSuccessCallback = onSuccess
    currentErrorCallback = onError
    spotifyAuthLauncher?.launch(intent)
  }

  init {
    // Runs at construction because AndroidX requires registration before the fragment reaches
    // STARTED; registering later throws.
    spotifyAuthLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityData ->
      val authResponse = AuthorizationClient.getResponse(activityData.resultCode, activityData.data)
      when (authResponse.type) {
        AuthorizationResponse.Type.TOKEN -> {
          Logger.tag("Spotify").v(null, "LOGGED_IN")
          sharedData.saveString("keySpotifyAccessToken" to authResponse.accessToken)
          // Expiry is stored as absolute seconds, which isSpotifyTokenValid compares against.
          // Example: now 1,000,000 s plus expiresIn 3600 gives 1,003,600.
          sharedData.saveLong(
            "keySpotifyTokenExpire" to millisToSeconds(System.currentTimeMillis()) + authResponse.expiresIn
          )
          currentSuccessCallback()
        }
        else -> {
          // Every non-TOKEN type lands here, with the response's error text as the throwable
          // message.
          currentErrorCallback(authResponse.type, Throwable(authResponse.error))
        }
      }
    }
  }
}
