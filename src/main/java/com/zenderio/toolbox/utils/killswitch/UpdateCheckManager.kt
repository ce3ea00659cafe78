/*
 * Reads the configured update-check URL from the application constants and fetches it through a
 * Retrofit client built lazily on first use. The stream emits the response's first item, or an
 * error when the URL fails valid() or the item list is empty. A separate companion helper opens a
 * given URL with an ACTION_VIEW intent.
 */
package com.zenderio.toolbox.utils.killswitch

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenderio.toolbox.global.Constants
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationConstants
import com.zenderio.toolkit.kotlin.Utils.extensions.valid

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class used for checking the configured update URL for a new update
 */
class UpdateCheckManager {

    companion object {
        fun downloadNewVersion(context: Context?, url: String?) {
            if (url.valid() && context != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    private val api: UpdateCheckApi by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://updates.example/enterprise-delivery/projects/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(UpdateCheckApi::class.java)
    }

    fun checkForUpdatesWithCustomAlert(): Observable<UpdateResponse> {
        // If the constants object is not a Constants instance or has no update-check settings, the
        // URL is null here.
        val url = (getApplicationConstants() as? Constants)?.updateCheck?.updateCheckFullURL
        return if (url.valid())
            // Only items[0] is emitted; a null or empty list turns into a NullPointerException
            // error in the stream.
            api.checkUpdate(url!!).map { if (it.items.isNullOrEmpty()) throw NullPointerException() else it.items[0] }
        else
            Observable.error(Throwable("Update url is missing!"))
    }

}
