/*
 * Posts the given map to the current user's shared items, wrapped in the JSON body under
 * sharedItem.
 */
package com.zalnezo.data.sharing

import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApi {
    @POST("users/me/shared_items")
    fun saveShareItem(@Body @Wrapped(path = ["sharedItem"]) shareItem: Map<String, String>
    ): Completable
}
