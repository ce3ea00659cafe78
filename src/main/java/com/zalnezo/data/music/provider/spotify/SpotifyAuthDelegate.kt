/*
 * Lets SpotifyAuth start the Spotify login activity from a UI host and receive its result through
 * success and error callbacks.
 */
package com.zalnezo.data.music.provider.spotify

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.spotify.sdk.android.auth.AuthorizationResponse

interface SpotifyAuthDelegate {

  val spotifyAuthLauncher: ActivityResultLauncher<Intent>?

  val activity: Activity?

  fun launch(intent: Intent, onSuccess: () -> Unit, onError: (error: AuthorizationResponse.Type, throwable: Throwable) -> Unit)
}
