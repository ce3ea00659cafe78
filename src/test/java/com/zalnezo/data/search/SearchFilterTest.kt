/*
 * Checks the workout search filter three ways: the query map sent for it, removing single filter
 * tags, and equality between filters. The sent helper wires SearchRemoteDataSource to dynamic
 * proxies of both APIs. The workouts proxy records its first argument as the query map and answers
 * an empty list, and blockingGet waits for the search, so the map is set before it is read.
 */
package com.zalnezo.data.search

import com.zalnezo.data.events.remote.EventsApi
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.workouts.remote.WorkoutsApi
import com.zalnezo.ui.home.search.filtertag.FilterTagType
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The rules the workout search's filters rest on: the query the back end is sent, tag removal, and filter equality (the search cache's key). */
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {

    /** The query map the search sends for [filter] and [query]. */
    @Suppress("UNCHECKED_CAST")
    private fun sent(query: String, filter: SearchFilterWorkoutsData?): Map<String, String> {
        // Stays null until the proxy is invoked, so the map!! below fails the test if the search
        // never reached the workouts API.
        var map: Map<String, String>? = null
        // Every WorkoutsApi method goes to this one handler, which takes the first argument as the
        // query map whatever the method is.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkoutsApi::class.java)) { _, _, args ->
            map = args[0] as Map<String, String>
            // An empty result lets the search's Single complete, so blockingGet returns.
            Single.just(emptyList<Any>())
        } as WorkoutsApi
        SearchRemoteDataSource(api, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventsApi::class.java)) { _, _, _ -> null } as EventsApi)
            .searchWorkouts(query, filter).blockingGet()
        return map!!
    }

    private fun trainer(id: String) = Trainer(id = id, name = id, profileImageUrl = null, location = null)

    @Test
    fun selectionsBecomeTheBackEndsQuery() {
        val filter = SearchFilterWorkoutsData(
            interests = mutableListOf(Interest("int-yoga", "Yoga"), Interest("int-hiit", "HIIT")),
            goals = mutableListOf(Goal("goal-fit", "Fit")),
            trainers = mutableListOf(trainer("trainer-ana"), trainer("trainer-ben")),
            difficulties = mutableListOf(Difficulty.BEGINNER, Difficulty.ADVANCED),
            minDuration = 15, maxDuration = 45, favourites = true)
        // Durations are minutes in the filter and go out as seconds: 15 becomes "900" and 45
        // becomes "2700". List selections are joined by commas in their order, difficulties go in
        // lower case, and favourites true becomes favourited_by=me.
        assertEquals(mapOf("q" to "flow", "interest" to "int-yoga,int-hiit", "goal" to "goal-fit", "trainer" to "trainer-ana,trainer-ben",
            "difficulty" to "beginner,advanced", "min_duration" to "900", "max_duration" to "2700", "favourited_by" to "me"),
            sent("flow", filter))
    }

    @Test
    fun unsetBoundsAndBlankQueriesAreNotSent() {
        // A query of only spaces counts as blank, and a default filter adds no keys.
        assertEquals(emptyMap<String, String>(), sent("  ", SearchFilterWorkoutsData()))
        // A null filter sends the same empty map as a default one; below, a 1 minute minimum goes
        // out as 60 seconds.
        assertEquals(emptyMap<String, String>(), sent("", null))
        // 60 minutes is the slider's end: no upper bound.
        assertEquals(mapOf("min_duration" to "60"), sent("", SearchFilterWorkoutsData(minDuration = 1, maxDuration = 60)))
    }

    @Test
    fun removingATagDropsOnlyItsFilter() {
        val filter = SearchFilterWorkoutsData(trainers = mutableListOf(trainer("a"), trainer("b")), minDuration = 10, maxDuration = 30, favourites = true)
        filter.removeFilter(FilterTagType.MinDurationTag(10))
        assertEquals(0, filter.minDuration)
        assertEquals(30, filter.maxDuration)
        // A newly built trainer with the same id removes "a", so matching does not rest on object
        // identity.
        filter.removeFilter(FilterTagType.TrainerTag(trainer("a")))
        assertEquals(listOf("b"), filter.trainers.map { it.id })
        filter.removeFilter(FilterTagType.FavouriteTag(true))
        assertFalse(filter.favourites)
        // The clear-all tag empties whatever is left, here trainer "b" and the maximum of 30.
        filter.removeFilter(FilterTagType.ClearAllTag("x"))
        assertTrue(filter.isEmpty)
    }

    @Test
    fun filtersAreEqualWhateverTheOrderOfTheirSelections() {
        val a = SearchFilterWorkoutsData(interests = mutableListOf(Interest("x", "X"), Interest("y", "Y")), difficulties = mutableListOf(Difficulty.BEGINNER))
        val b = SearchFilterWorkoutsData(interests = mutableListOf(Interest("y", "Y2"), Interest("x", "X2")), difficulties = mutableListOf(Difficulty.BEGINNER))
        // These are equal although the interests differ in order and in their second argument.
        assertEquals(a, b)
        assertFalse(a == b.copy().apply { difficulties = mutableListOf(Difficulty.ADVANCED) })
        assertFalse(a == b.copy().apply { maxDuration = 30 })
        // A copy is independent of its source.
        val copy = a.copy().apply { interests.clear() }
        // Clearing the copy's interests left the source's two, so copy() gives the filter its own
        // list.
        assertEquals(2, a.interests.size)
        assertFalse(a == copy)
    }
}
