/*
 * Retrofit service that fetches a raw response body from an absolute URL given per call.
 */
package com.zenderio.toolbox.SocialLogin

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ImageService {

    @GET
    fun downloadImage(@Url url: String ): Observable<ResponseBody>
}
