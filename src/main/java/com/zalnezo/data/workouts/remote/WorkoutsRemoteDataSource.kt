/*
 * Fetches one workout by id and maps the network entity to its domain model, while request errors
 * pass through the Single unchanged.
 */
package com.zalnezo.data.workouts.remote

import com.zalnezo.data.workouts.models.WorkoutDomainModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutsRemoteDataSource @Inject constructor(
        private val workoutsApi: WorkoutsApi
) {

    fun get(id: String): Single<WorkoutDomainModel> {
        return workoutsApi.get(id)
                .map { it.toDomainModel() }
    }
}
