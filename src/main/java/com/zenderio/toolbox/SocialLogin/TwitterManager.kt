/*
 * Wraps the Twitter sign-in in an RxJava Observable that emits a SocialUser. login finds the
 * hosting Activity and starts authorization. On success it saves the token in the default shared
 * preferences and hands off to parseUser. That method asks for the account of the active session
 * and builds the user, and may wait for image downloads before it emits. The host must forward its
 * onActivityResult here, or the authorization callback never runs.
 */
package com.zenderio.toolbox.SocialLogin

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager

import androidx.fragment.app.Fragment

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

@Suppress("MemberVisibilityCanPrivate", "unused")
open class TwitterManager(view: SocialView) : SocialManager(view) {
    /**
     * Fetched once, when the manager is constructed.
     */
    private val twitterCore: TwitterCore = TwitterCore.getInstance()
    /**
     * Created on first use by login or onActivityResult.
     */
    private val twitterAuthClient: TwitterAuthClient by lazy { TwitterAuthClient() }
    /**
     * When false, parseUser emits the user as soon as it is built and skips the image downloads.
     */
    var downloadImages = true

    /**
     * Initializes the Twitter SDK from the view's own context. A view that is neither a
     * BaseActivity nor a BaseFragment gets no initialization here.
     */
    init {
        when(view) {
            is BaseActivity -> {
                Twitter.initialize(view)
            }
            is BaseFragment -> {
                Twitter.initialize(view.context)
            }
        }
    }

    override fun login(): Observable<SocialUser> {
        // Resolved when login is called, not when the Observable is subscribed, so a detached
        // Fragment throws right away.
        val activity = when (view) {
            is Activity -> view
            is Fragment -> view.activity ?: throw RuntimeException("Fragment parent is destroyed or null")
            else -> throw RuntimeException("Fragment parent is destroyed or null or parent type is not activity")
        }
        return Observable.create({ emitter ->
            twitterAuthClient.authorize(activity, object : Callback<TwitterSession>() {
                override fun failure(e: TwitterException?) {
                    emitter.onError(Throwable(e))
                }

                override fun success(result: com.twitter.sdk.android.core.Result<TwitterSession>?) {
                    // Null when the result, its data or a TwitterAuthToken is missing. The null is
                    // still saved and passed on.
                    val token = (result?.data?.authToken as? TwitterAuthToken)?.token
                    saveToken(token)
                    parseUser(emitter, token)
                }
            })
        })
    }

    internal fun parseUser(emitter: ObservableEmitter<SocialUser>, token : String?) {
        // Relies on authorization having set an active session; the cast throws if there is none.
        val accountService = twitterCore.getApiClient(twitterCore.sessionManager.activeSession as TwitterSession)
                .accountService
        accountService.verifyCredentials(true, false, true).enqueue(object : Callback<User>() {
            override fun failure(e: TwitterException?) {
                emitter.onError(Throwable(e))
            }

            override fun success(result: com.twitter.sdk.android.core.Result<User>?) {
                // With no user data the method returns without emitting anything, so the
                // Observable stays open.
                val user = result?.data ?: return
                val fullnames = result.data.name.split("\\s+".toRegex())
                // Splits on runs of whitespace and takes only the first two words. "Ada King
                // Lovelace" gives ("Ada", "King"), while "Cher" gives ("Cher", "").
                val names = if(fullnames.size < 2) Pair(result.data.name, "") else Pair(fullnames[0], fullnames[1])
                val socialUser = SocialUser(user.email, user.idStr, user.name, names.first, names.second,
                        "", user.profileImageUrl, "", null, null, "twitter", user.location)
                socialUser.token = token
                if (!downloadImages) {
                    emitter.onNext(socialUser)
                    return
                }
                // Only the first downloaded array is handed on, as the profile image. A download
                // error is printed and the user is still emitted, so image failures never fail the
                // login.
                downloadImages(user.profileImageUrl, user.profileBannerUrl).subscribe({ byteArrayArray ->
                    run {
                        if (!byteArrayArray.isEmpty()) {
                            socialUser.setDownloadedProfileImage(byteArrayArray[0])
                        }
                        emitter.onNext(socialUser)
                    }
                }, { throwable ->
                    run {
                        throwable.printStackTrace()
                        emitter.onNext(socialUser)
                    }
                }, { emitter.onComplete() })
            }
        })
    }

    /**
     * apply writes in the background. Per Android, putting a null string is the same as removing
     * the key.
     */
    internal fun saveToken(token: String?) {
        val editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        editor.putString(TWITTER_TOKEN, token)
        editor.apply()

    }

    /**
     * Clears only the SDK session; the token saved by saveToken stays in preferences.
     */
    open fun logout() {
        if (twitterCore.sessionManager != null) {
            twitterCore.sessionManager.clearActiveSession()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TWITTER_TOKEN = "twitter.token"
    }
}
