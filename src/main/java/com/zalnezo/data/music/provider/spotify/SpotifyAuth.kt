/*
 * Connects the app's local player to Spotify and reports the outcome as a stream of SpotifyStatus
 * values. startAuth either trusts the stored login state or starts the Spotify authorization
 * screen through a SpotifyAuthDelegate. After that it connects the App Remote, passes it to the
 * player, and emits Connected. persistentSubject is shared by the login path, destroy and
 * emitError, so its subscribers can see Connected, NotConnected or an error. emitError replaces
 * the processor after failing it, so later calls get a new stream.
 */
package com.zalnezo.data.music.provider.spotify

import android.content.Context
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.R
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger

@Singleton
class SpotifyAuth @Inject constructor(
  val context: Context,
  val sharedData: SharedData,
  val player: SpotifyLocalPlayer
) {

  /**
   * Read from string resources on first access and reused after that; the same values feed every
   * authorization request and the App Remote connection.
   */
  private val clientId by lazy { context.getString(R.string.spotify_client_id) }
  private val redirectUri by lazy { context.getString(R.string.spotify_redirect) }

  /**
   * Permissions sent with each authorization request built in this class.
   */
  private val scopes = arrayOf(
      "app-remote-control",
      "playlist-read-private",
      "playlist-read-collaborative",
      "playlist-modify-private",
      "playlist-modify-public",
      "user-library-read",
      "user-library-modify",
      "user-read-private",
      "user-top-read",
      "user-read-recently-played"
  )

  private var checkUserDisposable: Disposable? = null

  /**
   * Shared login stream. It is a var because emitError fails the current processor and installs a
   * new one.
   */
  private var persistentSubject: BehaviorProcessor<SpotifyStatus> = BehaviorProcessor.create()

  /**
   * Set only in onConnected. It is reused so a still-connected remote skips a second connect call.
   */
  private var spotifyAppRemote: SpotifyAppRemote? = null

  private var authDelegate: SpotifyAuthDelegate? = null

  fun startAuth(delegate: SpotifyAuthDelegate, force: Boolean = false): Flowable<SpotifyStatus> {
    authDelegate = delegate

    // With force, the stored token must be unexpired and the setting on. Without force, only the
    // setting is checked. Example: force=true, setting on, token expired gives false, so the login
    // screen opens.
    val shouldCheck = (force && sharedData.isSpotifyConnectionValid())
        || (!force && sharedData.isSpotifyConnected())

    when {
      shouldCheck -> {
        Logger.tag("Spotify").v(null, "LOGIN - token valid")
        return if (player.playerValid()) {
          // player exists. connection OK
          Flowable.just(SpotifyStatus.Connected)
        } else {
          // A new processor per call keeps this result off the shared stream. Because
          // BehaviorProcessor replays its latest value, a subscriber that arrives after a
          // synchronous getPlayer still receives Connected.
          val subject = BehaviorProcessor.create<SpotifyStatus>()
          if (spotifyAppRemote?.isConnected == true) {
            // try to get player
            getPlayer(subject)
          } else {
            // try to log into player
            connectToSpotifyAppRemote(subject)
          }
          subject
        }
      }
      else -> {
        Logger.tag("Spotify").v(null, "LOGIN - token invalid")
        // Token-type request. setShowDialog(force) shows the consent screen again only on a forced
        // login.
        AuthorizationRequest.Builder(clientId, AuthorizationResponse.Type.TOKEN, redirectUri)
          .apply {
            setScopes(scopes)
            setShowDialog(force)
          }
          .build()
          .takeIf { authDelegate?.activity != null }
          ?.let { req ->
            authDelegate
              ?.launch(AuthorizationClient.createLoginActivityIntent(delegate.activity, req),
                { connectToSpotifyAppRemote() }
              ) { error, throwable ->
                when (error) {
                  // Both branches emit the same error on persistentSubject. Only the logged
                  // throwable differs.
                  AuthorizationResponse.Type.ERROR -> {
                    Logger.tag("Spotify").e(throwable, "SPOTIFY LOGIN ERROR")
                    emitError(Throwable("LOGIN ERROR"))
                  }
                  else -> {
                    Logger.tag("Spotify").e(Throwable("SPOTIFY UNDEFINED ERROR"), "SPOTIFY LOGIN ERROR")
                    emitError(Throwable("LOGIN ERROR"))
                  }
                }
              }
          }

        // hide() stops callers from pushing values into the processor. The login success callback
        // uses the default persistentSubject, so Connected arrives here. If the delegate has no
        // activity, nothing is launched and this stream emits nothing.
        return persistentSubject.hide()
      }
    }
  }

  /**
   * Never forces a dialog. If the setting is off, callers get an immediate error instead of a
   * login screen.
   */
  fun tryAuth(delegate: SpotifyAuthDelegate): Flowable<SpotifyStatus> {
    if (sharedData.isSpotifyConnected()) {
      return startAuth(delegate)
    }
    return Flowable.error(Throwable("LOGIN ERROR"))
  }

  /**
   * The default is the shared stream, used by the login success callback. startAuth passes its
   * per-call processor instead.
   */
  private fun connectToSpotifyAppRemote(subject: BehaviorProcessor<SpotifyStatus> = persistentSubject) {
    if (spotifyAppRemote?.isConnected == true) {
      getPlayer(subject)
    } else {
      SpotifyAppRemote.connect(
        context,
        ConnectionParams.Builder(clientId)
          .setRedirectUri(redirectUri)
          .showAuthView(true)
          .build(),
        object : Connector.ConnectionListener {
          override fun onConnected(appRemote: SpotifyAppRemote) {
            spotifyAppRemote = appRemote
            getPlayer(subject)
          }

          // destroy reports NotConnected on persistentSubject, not on the subject passed in.
          override fun onFailure(throwable: Throwable) {
            Logger.tag("SpotifyAuth").e(throwable, "Error connecting to spotify")
            destroy()
          }
        }
      )
    }
  }

  /**
   * The player must hold the remote before Connected is emitted, so subscribers can use it right
   * away.
   */
  private fun getPlayer(subject: BehaviorProcessor<SpotifyStatus>) {
    player.setSpotifyAppRemote(spotifyAppRemote)
    subject.onNext(SpotifyStatus.Connected)
  }

  fun logout() {
    AuthorizationRequest.Builder(clientId, AuthorizationResponse.Type.TOKEN, redirectUri)
      .setShowDialog(true)
      .setScopes(scopes)
      .build()
    // Teardown goes through destroy: player logout, remote disconnect, then NotConnected on the
    // shared stream.
    destroy()
  }

  /**
   * Disconnect is called even when spotifyAppRemote is null.
   */
  private fun destroy() {
    player.logout()
    SpotifyAppRemote.disconnect(spotifyAppRemote)
    checkUserDisposable?.dispose()
    persistentSubject.onNext(SpotifyStatus.NotConnected)
  }

  /**
   * onError terminates the processor, so later onNext calls would be ignored. The replacement
   * serves new subscribers, while existing subscribers keep the failed one.
   */
  private fun emitError(t: Throwable) {
    persistentSubject.onError(t)
    persistentSubject = BehaviorProcessor.create()
  }
}
