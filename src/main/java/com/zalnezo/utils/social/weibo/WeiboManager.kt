/*
 * Connects an Android screen to the Weibo SDK for sign-in and sharing, and returns the results as
 * RxJava streams. setup(activity) must run first so the SSO and share handlers exist. login() and
 * publish() then call install(), which builds AuthInfo and installs the SDK once per instance. The
 * host forwards onActivityResult to finish authorization and onNewIntent to finish a share, and
 * these callbacks feed the waiting emitter. A successful login fetches the profile over Retrofit
 * and emits it as a SocialUser.
 */
package com.zalnezo.utils.social.weibo

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zalnezo.PumaTracConstants
import com.zalnezo.R
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.BaseMediaObject
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.VideoSourceObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.Logger

/**
 * Wraps Weibo SDK login and sharing. setup(activity) creates the handlers.
 */
class WeiboManager @Inject constructor(
    private val application: Context,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient
) : LifecycleCallbackAdapter, IntentCallback {
    /**
     * Reassigned by every install() call, while install() itself passes it to WbSdk only on the
     * first call.
     */
    private lateinit var authInfo: AuthInfo
    /**
     * Set once and never reset; onActivityResult ignores authorization results until it is true.
     */
    private var isSdkInitialized = false

    /**
     * getInteger returns a non-null Int, so the constant is used only when resources is null; the
     * key is sent as the source parameter of getWeiboUser.
     */
    private val appKey: String = application.resources?.getInteger(R.integer.weibo_app_key)?.toString() ?: PumaTracConstants.WEIBO_APP_KEY

    /**
     * Built on first use; the weibo.apiUrl system property overrides the default base URL.
     */
    private val service: WeiboService by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("weibo.apiUrl", "https://api.weibo.com/2/"))
            .client(httpClient)
            .build()
            .create(WeiboService::class.java)
    }

    private var ssoHandler: SsoHandler? = null
    private var shareHandler: WbShareHandler? = null


    private val callbackScope = listOf(
        "email",
        "direct_messages_read",
        "direct_messages_write",
        "friendships_groups_read",
        "friendships_groups_write",
        "statuses_to_me_read",
        "follow_app_official_microblog",
        "invitation_write"
    ).joinToString(",")

    fun setup(activity: Activity) {
        install(activity)
        ssoHandler = SsoHandler(activity)
        shareHandler = WbShareHandler(activity)
    }

    /**
     * Deferred, so install runs on each subscription. The stream emits one SocialUser on success,
     * errors on failure, an invalid session or a cancel, and never completes.
     */
    fun login(activity: Activity): Observable<Any> {
        return Observable.defer {
            install(activity)
            Observable.create(WeiboLogin())
        }
    }


     /**
      * toString gives the lowercase labels used as share values and error messages, e.g. CANCELLED
      * becomes "cancelled".
      */
     enum class State{
        SUCCESS,FAILURE,CANCELLED;

        override fun toString(): String {
            return when(this){
                SUCCESS->"success"
                FAILURE->"failure"
                CANCELLED->"cancelled"
            }
        }

    }




    /**
     * Replaced by MediaBuilder.build(); publish never clears it, so a later publish resends the
     * same items.
     */
    private var shareItems = mutableListOf<BaseMediaObject>()
    /**
     * Set by each publish subscription, so only the most recent subscriber receives the result
     * delivered through onNewIntent.
     */
    private var shareFunction : (State) -> Unit = {}

    /**
     * install and registerApp run when publish() is called, and the emitter is set up on
     * subscription. Success emits "success" without completing.
     */
    fun publish(): Observable<String> {
        install(application)
        shareHandler?.registerApp()

        return Observable.defer {
            Observable.create<String>{ emitter->
                shareFunction = {
                    state->
                    when(state){
                        State.SUCCESS->{
                            emitter.onNext(State.SUCCESS.toString())
                        }
                        State.FAILURE->{
                            emitter.onError(Throwable(State.FAILURE.toString()))
                        }
                        State.CANCELLED->{
                            emitter.onError(Throwable(State.CANCELLED.toString()))
                        }
                    }
                }

                // shareFunction is assigned before this check, so even a subscription with an
                // empty list becomes the target of later share results.
                if(shareItems.isEmpty()){
                    emitter.onError(Throwable("Items to share are empty"))
                    return@create
                }
                sendMultiMessage()
            }
        }
    }


    /**
     * Before setup there is no SSO handler: no authorization starts and the emitter never receives
     * anything.
     */
    private fun WeiboLogin.subscribeDoInside(emitter: ObservableEmitter<Any>){

        ssoHandler?.authorizeWeb(object: WbAuthListener {
            override fun onSuccess(token: Oauth2AccessToken?) {
                // A null token or an invalid session ends the stream instead of requesting the
                // profile.
                if (token != null && token.isSessionValid) {
                    onAuthSucceed(emitter, token)
                } else {
                    emitter.onError(Throwable("Session invalid"))
                }
            }
            override fun onFailure(message: WbConnectErrorMessage?) {
                Logger.e("WeiboFailure ${message?.errorMessage}")
                emitter.onError(Throwable("${State.FAILURE} Error: ${message?.errorMessage}"))
            }
            override fun cancel() {
                emitter.onError(Throwable(State.CANCELLED.toString()))
            }
        })
    }

    inner class WeiboLogin : ObservableOnSubscribe<Any> {
        override fun subscribe(emitter: ObservableEmitter<Any>) {
            if (isSdkInitialized) {
                subscribeDoInside(emitter)
            } else {
                WbSdk.install(application, authInfo)
                subscribeDoInside(emitter)
            }
        }

        /**
         * Requests the profile on the IO scheduler and pushes the mapped SocialUser. Mapping
         * exceptions and HTTP errors both become onError. A null token emits nothing.
         */
        fun onAuthSucceed(emitter: ObservableEmitter<Any>, token: Oauth2AccessToken?) {
            token?.let { accessToken ->
                service.getWeiboUser(appKey, accessToken.token, accessToken.uid)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ user ->
                        try {
                            emitter.onNext(user.getSocialUser(accessToken))
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    }, {
                        emitter.onError(it)
                    })
            }
        }
    }

    private fun install(context: Context) {
        authInfo = AuthInfo(context, appKey, "https://api.weibo.com/oauth2/default.html", callbackScope)
        if (!isSdkInitialized) {
            WbSdk.install(context, authInfo)
            isSdkInitialized = true
        }
    }

    /**
     * Each item fills its slot by type, so of two images only the last is sent; other media types
     * are dropped.
     */
    private fun sendMultiMessage()  {
        val weiboMessage = WeiboMultiMessage()
        for (media in shareItems) {
            when (media) {
                is TextObject -> weiboMessage.textObject = media
                is ImageObject -> weiboMessage.imageObject = media
                is VideoSourceObject -> weiboMessage.videoSourceObject = media
            }
        }
        shareHandler?.shareMessage(weiboMessage, false)
    }

    /**
     * The host must forward new intents here for publish to get a result.
     */
    override fun onNewIntent(intent: Intent?) {
        shareHandler?.doResultIntent(intent, object : WbShareCallback {
            override fun onWbShareSuccess() {
               shareFunction.invoke(State.SUCCESS)
            }
            override fun onWbShareCancel() {
                shareFunction(State.CANCELLED)
            }
            override fun onWbShareFail() {
                shareFunction(State.FAILURE)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isSdkInitialized) {
            ssoHandler?.authorizeCallBack(requestCode, resultCode, data)
        }
    }


    interface WeiboService {
        @GET("account/profile/email")
        fun getWeiboEmail(@Query("access_token") token: String): Single<Any>


        @GET("users/show.json")
        fun getWeiboUser(@Query("source") source: String,
                         @Query("access_token") token: String,
                         @Query("uid") uid: String): Single<WeiboUser>

    }
    /**
     * Only images can be added; build() hands its own list over as shareItems.
     */
    inner class MediaBuilder {
        private val listOfShareables = mutableListOf<BaseMediaObject>()

        fun setImage(image: ImageObject) = apply { listOfShareables.add(image) }

        fun build() { shareItems = listOfShareables }
    }

    /**
     * A getter, so each access yields a new empty builder; keep one instance to chain setImage and
     * build.
     */
    val mediaBuilder get() = MediaBuilder()
}
