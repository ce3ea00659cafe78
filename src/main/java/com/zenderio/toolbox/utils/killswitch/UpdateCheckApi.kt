/*
 * Retrofit endpoint that fetches an update description from a full, caller-supplied URL.
 */
package com.zenderio.toolbox.utils.killswitch

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface UpdateCheckApi {
    @GET
    fun checkUpdate(@Url url: String): Observable<UpdateResponseParent>
}
