/*
 * Base for Weibo social views: supplies a Retrofit client for the Weibo API built from the
 * injected OkHttp client and Moshi, with RxJava2 call adapters, while subclasses provide the
 * activity context and app key.
 */
package com.zalnezo.utils.social.weibo

import com.zenderio.toolbox.SocialLogin.SocialView
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class WeiboView : SocialView {

    companion object {}

    abstract val context: BaseActivity?
    abstract val APP_KEY: String

    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var moshi: Moshi

    /**
     * Built on first access, so httpClient and moshi must already be injected; reading an unset
     * lateinit property throws.
     */
    override val socialRetrofit: Retrofit by lazy {
        Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.weibo.com/2/")
                .client(httpClient)
                .build()
    }
}
