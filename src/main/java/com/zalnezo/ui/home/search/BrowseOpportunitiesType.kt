/*
 * Names the two browse content types with their title and search hint strings, and maps pager
 * positions 0 and 1 to them; any other position yields null, and so does its title.
 */
package com.zalnezo.ui.home.search

import androidx.annotation.StringRes
import com.zalnezo.shared.R

enum class BrowseOpportunitiesType(@StringRes val titleRes: Int, @StringRes val queryHintRes: Int) {
    WORKOUTS(
        R.string.search_content_type_workout,
        R.string.search_content_type_workouts_searchfield_placeholder
    ),
    EVENTS(
        R.string.search_content_type_events,
        R.string.search_content_type_events_searchfield_placeholder
    );

    /**
     * Same resource as the search hint.
     */
    @get:StringRes
    val filterTitleRes: Int get() = queryHintRes

    companion object {

        fun byPosition(position: Int) = when (position) {
            0 -> WORKOUTS
            1 -> EVENTS
            else -> null
        }

        @StringRes
        fun titleByPosition(position: Int) = byPosition(position)?.titleRes

    }
}
