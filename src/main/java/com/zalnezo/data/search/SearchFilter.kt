/*
 * Holds shared search filter state, split into an events part and a workouts part that callers
 * change through the exposed objects but cannot replace.
 */
package com.zalnezo.data.search

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchFilter
@Inject constructor(){

    var searchFieldActive = false

    var eventsSearchFilter: SearchFilterEventsData =
            SearchFilterEventsData()
            private set

    var workoutsSearchFilter: SearchFilterWorkoutsData =
            SearchFilterWorkoutsData()
            private set

    companion object {
        const val maximumMaxDuration = 60
        const val maximumMinDuration = 60

        const val minimumMaxDuration = 10
        const val minimumMinDuration = 0
    }

    fun clear() {
        eventsSearchFilter.clear()
        workoutsSearchFilter.clear()
    }

    // Copies both parts into a new instance; searchFieldActive is not carried over, so it starts
    // false in the copy.
    fun copy(): SearchFilter {
        val copy = SearchFilter()
        copy.eventsSearchFilter = eventsSearchFilter.copy()
        copy.workoutsSearchFilter = workoutsSearchFilter.copy()
        return copy
    }

    fun isEmpty(): Boolean {
        return eventsSearchFilter.isEmpty && workoutsSearchFilter.isEmpty
    }

}
