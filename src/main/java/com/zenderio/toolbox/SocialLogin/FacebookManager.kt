/*
 * Signs a user in through the Facebook SDK and emits the result as a SocialUser from an
 * Observable. login starts the SDK flow on the activity behind the view, and performLogin
 * registers a callback on callbackManager. The host must forward its activity results through
 * onActivityResult for that callback to fire. On success the token is saved to default shared
 * preferences, and a Graph "me" request fetches the fields in loginGraphParameters. When
 * downloadImages is set, the profile and cover images are fetched through the base class before
 * the user is emitted.
 */
package com.zenderio.toolbox.SocialLogin

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import io.reactivex.Observable
import unnamed.Logger

open class FacebookManager(view: SocialView) : SocialManager(view) {

    /**
     * Receives activity results via onActivityResult and passes them to the callback that
     * performLogin registers.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Read permissions requested by login; change them before calling it.
     */
    var loginProfile: MutableList<String> = mutableListOf("user_friends", "email", "user_location")

    /**
     * Comma-separated field list sent as the "fields" parameter of the Graph request.
     */
    var loginGraphParameters = "id, name, first_name, last_name, email, gender, location, cover"

    private var publishParams: MutableList<String> = mutableListOf("publish_actions")

    /**
     * When false, the user is emitted straight after parsing, without waiting for image downloads.
     */
    var downloadImages = true

    /**
     * JvmName keeps this function from clashing on the JVM with the setter Kotlin generates for
     * the downloadImages property.
     */
    @JvmName("changeDownloadImages")
    fun setDownloadImages(value: Boolean) {
        downloadImages = value
    }


    private val loginManager: LoginManager = LoginManager.getInstance()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun login(): Observable<SocialUser> {
        // Tries the installed Facebook app first and falls back to another login method otherwise.
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        val currentView = view

        // The permission dialog needs an activity, so a fragment view supplies its host through
        // requireActivity, and a view that is neither starts no login.
        if (currentView is BaseActivity) {
            loginManager.logInWithReadPermissions(currentView, loginProfile)
        } else if (currentView is BaseFragment) {
            loginManager.logInWithReadPermissions(currentView.requireActivity(), loginProfile)
        }

        // The returned Observable registers the SDK callback only when it is subscribed, so it
        // must be subscribed before the result comes back through onActivityResult.
        return performLogin()
    }


    protected open fun performLogin(): Observable<SocialUser> {

        return Observable.create {
            loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    // A success without a token is reported as an error, and nothing is saved.
                    if (accessToken == null) {
                        it.onError(Throwable("AccessToken is Null"))
                        return
                    }

                    saveToken(accessToken.token)

                    // This runs when the asynchronous Graph call returns; a null data object
                    // becomes an error instead of a user.
                    val request = GraphRequest.newMeRequest(accessToken) { data, response ->
                        Logger.v("FB " + response?.rawResponse)
                        if (data == null) {
                            it.onError(Throwable("facebook callback data was empty"))
                            return@newMeRequest
                        }
                        try {
                            val id = data.optString("id")

                            val name = data.optString("name")

                            val firstName = data.optString("first_name")

                            val lastName = data.optString("last_name")

                            val email = data.optString("email")

                            val gender = data.optString("gender")

                            // The profile picture URL is built from the user id rather than
                            // requested as a field.
                            val profileImage = if (id != null) "https://graph.facebook.com/$id/picture?type=large" else null

                            val birthday = data.optString("birthday")

                            val coverImage = data.optJSONObject("cover")?.optString("source")

                            val user = SocialUser(email, id, name, firstName, lastName, gender, profileImage, birthday, coverImage, provider = "facebook")

                            user.token = accessToken.token

                            // Hometown is absent unless loginGraphParameters requests it;
                            // optJSONObject then yields null, and null is passed on.
                            user.setHometown(data.optJSONObject("hometown")?.optString("name"))

                            if (!downloadImages) {
                                it.onNext(user)
                                return@newMeRequest
                            }


                            // images come back in request order: profile first, then cover
                            downloadImages(profileImage, coverImage).subscribe(
                                    { images ->
                                        if (!images.isEmpty()) {
                                            // Index 0 is the profile image and index 1 the cover,
                                            // following the URL order given to downloadImages.
                                            user.setDownloadedProfileImage(images[0])
                                            if (images.size > 1) {
                                                user.setDownloadedCoverImage(images[1])
                                            }
                                        }
                                        it.onNext(user)
                                    }
                                    ,
                                    { error ->
                                        error.printStackTrace()
                                        // A failed download still emits the user, just without
                                        // downloaded images.
                                        it.onNext(user)
                                    }
                                    )

                        } catch (ex: Exception) {
                            it.onError(Throwable(ex))
                        }
                    }
                    // The field list goes in a Bundle under "fields"; without it, the Graph API
                    // returns only its default fields.
                    val parameters = Bundle()
                    parameters.putString("fields", loginGraphParameters)
                    request.parameters = parameters
                    request.executeAsync()
                }

                // Cancelling the SDK dialog surfaces to the subscriber as an error.
                override fun onCancel() {
                    it.onError(Throwable("request canceled"))
                    it.onComplete()
                }

                override fun onError(error: FacebookException) {
                    it.onError(Throwable(error))
                }
            })
        }
    }

    /**
     * Stores the raw token under a fixed key in default shared preferences; apply writes it
     * asynchronously.
     */
    internal fun saveToken(token: String) {

        val editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
        editor.putString(FACBEBOOK_TOKEN, token)
        editor.apply()
    }



    /**
     * SDK logout runs only when the SDK holds a current access token.
     */
    open fun logout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            loginManager.logOut()
        }
    }

    companion object {
        private val FACBEBOOK_TOKEN = "facebook.token"
    }

}
