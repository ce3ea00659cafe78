/*
 * Builds query-parameter maps for workout and event searches, sends them to the matching remote
 * API and maps each returned item to its domain model. Each search method starts from an empty map
 * and adds a key only when its input is present and non-empty. An all-null or all-empty filter
 * therefore sends no parameters. Multi-valued filters go out as one comma-joined string per key.
 */
package com.zalnezo.data.search

import android.location.Location
import com.zenderio.toolkit.kotlin.Utils.extensions.asString
import com.zalnezo.data.events.models.EventDomainModel
import com.zalnezo.data.events.remote.EventsApi
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.data.workouts.remote.WorkoutsApi
import io.reactivex.Single
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/* Search Remote Data Source */
@Singleton
class SearchRemoteDataSource @Inject constructor(
		private val workoutsApi: WorkoutsApi,
		private val eventsApi: EventsApi
) {

	fun search(trainerId: String): Single<List<WorkoutDomainModel>> {
		// Lists workouts for one trainer only; no other filter is sent.
		return workoutsApi.get(mapOf(
				"trainer" to trainerId
		)).map { it.map { it.toDomainModel() } }
	}

	fun searchWorkouts(query: String = "",
	                   searchFilter: SearchFilterWorkoutsData? = null,
	                   sorting: SortOption? = SortOption.byPopularity)
			: Single<List<WorkoutDomainModel>> {

		val filters = HashMap<String, String>()

		if (query.isNotBlank()) {
			filters["q"] = query
		}

		if (searchFilter != null) {
			if (searchFilter.trainers.isNotEmpty()) {
				// Trainers without an id are dropped, so ids a, null, b become "a,b". If every id
				// is null, the key is still set, to an empty string.
				filters["trainer"] = searchFilter.trainers.mapNotNull { it.id }.joinToString(",")
			}

			if (searchFilter.interests.isNotEmpty()) {
				filters["interest"] = searchFilter.interests.joinToString(",") { it.id }
			}

			if (searchFilter.goals.isNotEmpty()) {
				filters["goal"] = searchFilter.goals.joinToString(",") { it.id }
			}

			if (searchFilter.difficulties.isNotEmpty()) {
				filters["difficulty"] = searchFilter.difficulties.joinToString(",") { it.name.lowercase(Locale.ENGLISH) }
			}

			// Only values strictly between 0 and 60 are sent, multiplied by 60. A minDuration of
			// 30 gives "1800", while 0 or 60 adds no key.
			if (searchFilter.minDuration > 0 && searchFilter.minDuration < 60) {
				filters["min_duration"] = (searchFilter.minDuration * 60).toString()
			}

			if (searchFilter.maxDuration > 0 && searchFilter.maxDuration < 60) {
				filters["max_duration"] = (searchFilter.maxDuration * 60).toString()
			}

			if (searchFilter.favourites) {
				filters["favourited_by"] = "me"
			}
		}

		return workoutsApi.get(filters)
				.map { it.map { it.toDomainModel() } }
	}

	fun searchEvent(query: String?,
	                sorting: SortOption?,
	                location: Location?,
	                searchFilter: SearchFilterEventsData?)
			: Single<List<EventDomainModel>> {

		val filters = HashMap<String, String>()

		if (query != null && query.isNotBlank()) {
			filters["q"] = query
		}

		// A known location sets the sort key to the nearby option and adds both coordinates as
		// decimal strings.
		location?.let {
			filters["sort"] = SortOption.byNearby.value
			filters["origin_lat"] = it.latitude.toString()
			filters["origin_lng"] = it.longitude.toString()
		}


		if (searchFilter != null) {
			if (searchFilter.trainers.isNotEmpty()) {
				filters["trainer"] = searchFilter.trainers.mapNotNull { it.id }.joinToString(",")
			}

			if (searchFilter.dates.isNotEmpty()) {
				// Each value becomes a Date formatted as year-month, so two values in the same
				// month both appear in the joined list.
				filters["date"] = searchFilter.dates
						.mapNotNull { Date(it).asString("yyyy-MM") }
						.joinToString(",")
			}
		}

		return eventsApi.get(filters)
				.map { it.map { it.toDomainModel() } }

	}
}
