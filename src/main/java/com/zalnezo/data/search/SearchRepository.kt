/*
 * Caches the latest workout and event search results in replaying processors and serves them again
 * while the search inputs match. Each load compares the query, the sorting value and the filter
 * with the stored BrowseModel. On a match it returns the processor stream. Otherwise it fetches
 * from SearchRemoteDataSource, stores the list and inputs on success, and then returns that same
 * stream. Subscribers stay attached to the processor, so any later fetch also pushes its results
 * to them. Setting a dirty flag forces the next load to fetch.
 */
package com.zalnezo.data.search

import android.location.Location
import com.zalnezo.data.events.models.EventDomainModel
import com.zalnezo.data.opportunities.BrowseModel
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Workouts and events each have their own result processor and their own cached search key.
 */
@Singleton
class SearchRepository @Inject constructor(
		private val searchRemoteDataSource: SearchRemoteDataSource) {

	// Created lazily on first access
	var cachedProcessorWorkouts: BehaviorProcessor<List<WorkoutDomainModel>>? = null
		get() {
			if (field == null) {
				field = BehaviorProcessor.create()
			}
			return field
		}

	private fun getCachedWorkouts(): Flowable<List<WorkoutDomainModel>> {
		// The getter never yields null, because it creates the processor on demand. hide() stops
		// callers from pushing values into it.
		return cachedProcessorWorkouts?.hide()!!
	}

	// Created lazily on first access
	var cachedProcessorEvents: BehaviorProcessor<List<EventDomainModel>>? = null
		get() {
			if (field == null) {
				field = BehaviorProcessor.create()
			}
			return field
		}

	private fun getCachedEvents(): Flowable<List<EventDomainModel>> {
		return cachedProcessorEvents?.hide()!!
	}

	private var cachedBrowseModel: BrowseModel? = null
	private var cachedBrowseModelEvents: BrowseModel? = null
	/**
	 * Emits true each time the workout cache is marked dirty; it starts at false.
	 */
	var triggerReloadProcessor: BehaviorProcessor<Boolean>? = BehaviorProcessor.createDefault(false)

	var cacheIsDirtyWorkout: Boolean = false
	var cacheIsDirtyEvent: Boolean = false

	//workouts
	private fun setCacheDirtyWorkout() {
		cacheIsDirtyWorkout = true
		triggerReloadProcessor?.onNext(true)
	}

	fun loadBrowseResultWorkouts(query: String?, sorting: SortOption?, searchFilter: SearchFilter?)
			: Flowable<List<WorkoutDomainModel>> {
		// A second call with the same query, sorting and filter after a successful fetch reuses
		// the cached list. Changing only the sorting triggers a new request.
		return if (shouldReturnCachedWorkouts(query, sorting, searchFilter)) {
			getCachedWorkouts()
		} else {
			getAndCacheWorkouts(query, sorting, searchFilter)
					.flatMapPublisher {
						getCachedWorkouts()
					}
		}
	}

	fun addFavouriteToListMaybe() {
		// Only a cache built with the favourites filter on goes stale when a favourite changes.
		// With no cached search, this reads false.
		val filteredByFavourites = cachedBrowseModel?.searchFilter?.workoutsSearchFilter?.favourites
				?: false
		if (filteredByFavourites) {
			setCacheDirtyWorkout()
		}
	}

	fun removeFavouriteFromListMaybe() {
		val filteredByFavourites = cachedBrowseModel?.searchFilter?.workoutsSearchFilter?.favourites
				?: false
		if (filteredByFavourites) {
			setCacheDirtyWorkout()
		}
	}

	private fun shouldReturnCachedWorkouts(query: String?, sorting: SortOption?, searchFilter: SearchFilter?)
			: Boolean {
		// Sorting is compared by its value. A null query matches only a cached null query, not an
		// empty string.
		return !cacheIsDirtyWorkout &&
				cachedProcessorWorkouts?.hasValue() == true &&
				cachedBrowseModel != null &&
				cachedBrowseModel?.query == query &&
				cachedBrowseModel?.sorting?.value == sorting?.value &&
				cachedBrowseModel?.searchFilter?.workoutsSearchFilter == searchFilter?.workoutsSearchFilter
	}

	private fun getAndCacheWorkouts(query: String?, sorting: SortOption?, searchFilter: SearchFilter?)
			: Single<List<WorkoutDomainModel>> {
		return searchRemoteDataSource
				.searchWorkouts(query
						?: "", searchFilter?.workoutsSearchFilter, sorting)
				.doOnSuccess {
					// This runs only on success, so a failed request leaves the dirty flag and the
					// previous cache in place.
					cacheIsDirtyWorkout = false
					updateCacheWorkouts(it, BrowseModel(query, sorting, searchFilter?.copy(), null))
				}
	}

	private fun updateCacheWorkouts(workoutList: List<WorkoutDomainModel>, browseModel: BrowseModel) {
		cachedBrowseModel = browseModel
		cachedProcessorWorkouts?.onNext(workoutList)
	}
	//workouts end

	//events
	fun loadBrowseResultEvents(query: String?, sorting: SortOption?, searchFilter: SearchFilter?, lastKnownLocation: Location?)
			: Flowable<List<EventDomainModel>> {
		return if (shouldReturnCachedEvents(query, sorting, searchFilter)) {
			getCachedEvents()
		} else {
			getAndCacheEvents(query, sorting, searchFilter, lastKnownLocation)
					.flatMapPublisher {
						getCachedEvents()
					}
		}
	}

	private fun shouldReturnCachedEvents(query: String?, sorting: SortOption?, searchFilter: SearchFilter?)
			: Boolean {
		return !cacheIsDirtyEvent &&
				cachedProcessorEvents?.hasValue() == true &&
				cachedBrowseModelEvents != null &&
				cachedBrowseModelEvents?.query == query &&
				cachedBrowseModelEvents?.sorting?.value == sorting?.value &&
				cachedBrowseModelEvents?.searchFilter?.eventsSearchFilter == searchFilter?.eventsSearchFilter
	}

	private fun getAndCacheEvents(query: String?, sorting: SortOption?, searchFilter: SearchFilter?, lastKnownLocation: Location?)
			: Single<List<EventDomainModel>> {
		return searchRemoteDataSource
				.searchEvent(query
						?: "", sorting, lastKnownLocation, searchFilter?.eventsSearchFilter)
				.doOnSuccess { eventList ->
					cacheIsDirtyEvent = false
					updateCacheEvents(eventList, BrowseModel(query, sorting, searchFilter?.copy(), null))
				}
	}

	private fun updateCacheEvents(eventList: List<EventDomainModel>, browseModel: BrowseModel) {
		cachedBrowseModelEvents = browseModel
		cachedProcessorEvents?.onNext(eventList)
	}
	//events end
}
