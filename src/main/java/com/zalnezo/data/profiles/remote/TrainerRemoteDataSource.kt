/*
 * Gives injected callers the trainer list by passing through to TrainerApi.
 */
package com.zalnezo.data.profiles.remote

import com.zalnezo.data.profiles.model.Trainer
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per Dagger component, holding the injected TrainerApi.
 */
@Singleton
class TrainerRemoteDataSource @Inject constructor(
    private val trainerApi: TrainerApi
) {

    /**
     * Get all trainers
     */
    fun get(): Flowable<List<Trainer>> =
        trainerApi.get()
}
