/*
 * Wraps the favourites API for the data layer: builds the search parameters for listing
 * favourites, converts network workouts into domain models, and passes add and remove calls
 * straight through.
 */
package com.zalnezo.data.favourites.remote

import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.utils.tracking.analytics.Analytics
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouritesRemoteDataSource @Inject constructor(
        private val favouriteApi: FavouriteApi,
        private val analytics: Analytics) {

    fun getFavourites(userId: String, query: String? = null): Single<List<WorkoutDomainModel>> {
        // Each parameter is added only when non-empty, so a null or empty query with a blank
        // userId sends a request with no filter at all.
        val queryMap = hashMapOf<String, String>()
        if (query?.isNotEmpty() == true)
            queryMap["q"] = query
        if (userId.isNotBlank())
            queryMap["favourited_by"] = userId
        return favouriteApi.getFavouriteWorkoutsSearch(queryMap).map { workoutsNetworkEntity ->
            workoutsNetworkEntity.map {
                it.toDomainModel()
            }
        }
    }

    fun addToFavourites(workoutId: String): Completable = favouriteApi.addWorkoutToFavourites(workoutId)

    fun removeFromFavourites(workoutId: String): Completable = favouriteApi.removeWorkoutFromFavourites(workoutId)

}
