/*
 * Declares one Retrofit endpoint that streams the trainer list unwrapped from "data".
 */
package com.zalnezo.data.profiles.remote

import com.zalnezo.data.profiles.model.Trainer
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Flowable
import retrofit2.http.GET

interface TrainerApi {

    @GET("trainers")
    @Wrapped(path = ["data"])
    fun get(): Flowable<List<Trainer>>
}
