/*
 * Keeps the current user's favourite workouts in an in-memory BehaviorProcessor and in step with
 * the backend. Reads without a search query replay the cached list, or fetch once and then follow
 * the processor; reads with a query always go to the backend. Adding and removing call the backend
 * first, then mark the cache dirty and edit the cached list, so the next unqueried read refetches.
 */
package com.zalnezo.data.favourites

import com.zalnezo.data.favourites.remote.FavouritesRemoteDataSource
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouritesRepository @Inject constructor(
    private val favouritesRemoteDataSource: FavouritesRemoteDataSource,
    private val phoneOpportunitiesRepository: PhoneOpportunitiesRepository
) {

    companion object {
        // BE favourites
        const val userId = "me"
    }

    // ------------------------------------------------------------
    // <Caching>
    private var cacheIsDirty = false
    /**
     * Created lazily on first use and never replaced, so subscribers of getCached go on receiving
     * every later updateCache emission.
     */
    private var cachedProcessor: BehaviorProcessor<List<WorkoutDomainModel>>? = null

    private fun getCachedProcessor(): BehaviorProcessor<List<WorkoutDomainModel>>? {
        if (cachedProcessor == null) {
            cachedProcessor = BehaviorProcessor.create()
        }
        return cachedProcessor
    }

    /**
     * An empty list still counts as a cached value, because only hasValue is checked.
     */
    private fun shouldReturnCached(): Boolean {
        return !cacheIsDirty && getCachedProcessor()?.hasValue() == true
    }

    /**
     * hide() stops callers from casting back to the processor and pushing their own lists.
     */
    private fun getCached(): Flowable<List<WorkoutDomainModel>> {
        return getCachedProcessor()!!.hide()
    }

    fun getCachedSync(): List<WorkoutDomainModel>? {
        return getCachedProcessor()?.value
    }

    private fun updateCache(favouriteList: List<WorkoutDomainModel>){
        getCachedProcessor()?.onNext(favouriteList)
    }
    // </Caching>
    // ------------------------------------------------------------


    fun getUserFavourites(userId: String, query: String = ""): Single<List<WorkoutDomainModel>> = favouritesRemoteDataSource.getFavourites(userId, query)

    /**
     * Example: getMyFavourites("run") fetches on every call, while getMyFavourites() after one
     * successful fetch returns the replaying processor, which stays open for later cache updates.
     */
    fun getMyFavourites(query: String? = null): Flowable<List<WorkoutDomainModel>> {
        // if search query exists, always load data
        if (query != null) {
            return favouritesRemoteDataSource.getFavourites(userId, query).toFlowable()
        }

        // else if cache available return available data
        if (shouldReturnCached()) {
            return getCached()
        }

        // no cache available so we load from BE, write fetched data to the cache and return that
        return getAndCacheFavourites(userId).flatMapPublisher { getCached() }
    }

    /**
     * Clears the dirty flag before emitting, so later unqueried reads use the cache; on error the
     * cache and flag stay unchanged.
     */
    private fun getAndCacheFavourites(userId: String): Single<List<WorkoutDomainModel>> {
        return favouritesRemoteDataSource.getFavourites(userId).doOnSuccess { favourites ->
            cacheIsDirty = false
            updateCache(favourites)
        }
    }

    fun addToFavourites(workout: WorkoutDomainModel): Completable {
        return favouritesRemoteDataSource.addToFavourites(workout.id)
            .andThen(CompletableSource {
                // Runs only after the backend call completes; an error from it skips this whole
                // block.
                setCacheDirty()
                phoneOpportunitiesRepository.refreshLandingPage()

                val list = getCachedSync()?.toMutableList() ?: mutableListOf()
                // If the workout is already cached its item is flagged in place; otherwise a
                // favourited copy is appended to the copied list and emitted.
                if (list.firstOrNull{ it.id == workout.id} != null)
                    list.find{ it.id == workout.id }!!.favourited = true
                else{
                    val markedWorkout = workout.copy(favourited = true)
                    list.add(markedWorkout)
                    updateCache(list)
                }
                // Completes the returned Completable once the cache work is done.
                it.onComplete()
            })
    }

    fun removeFromFavourites(workout: WorkoutDomainModel): Completable {
        return favouritesRemoteDataSource.removeFromFavourites(workout.id)
            .andThen(CompletableSource {
                setCacheDirty()

                val list = getCachedSync()?.toMutableList() ?: mutableListOf()
                // The passed workout is changed directly, so the caller's object shows as
                // unfavourited even when it was not cached.
                workout.favourited = false

                // With an empty or absent cache nothing is emitted and the landing page is not
                // refreshed.
                if(list.isNotEmpty()){

                    // if nothing to remove
                    if(list.none{ it.id == workout.id }){
                        it.onComplete()
                        return@CompletableSource
                    }

                    // The landing page is refreshed only when a cached item is really removed.
                    phoneOpportunitiesRepository.refreshLandingPage()
                    list.removeAll{ it.id == workout.id}
                    updateCache(list)
                }
                it.onComplete()
            })
    }

    /**
     * Forces the next unqueried getMyFavourites call to refetch, while getCachedSync still returns
     * the old list.
     */
    fun setCacheDirty() { cacheIsDirty = true }
}
