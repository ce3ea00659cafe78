/*
 * Describes one sort choice as a display string resource paired with the sort key string, and
 * offers fixed lists of choices for each content kind. Instances pass through Parcel by writing
 * the int and then the string, and CREATOR reads them back in that same order. Since it is a data
 * class, a copy rebuilt from a Parcel equals the matching companion constant.
 */
package com.zalnezo.data.search

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.shared.R

data class SortOption(
        val displayResId: Int,
        val value: String
) : Parcelable {

    /**
     * The field order here must match createFromParcel, which reads the int first and then the
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayResId)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val byPopularity = SortOption(R.string.search_content_sort_type_mostPopular, "popularity")
        /**
         * Entries that are private here can only be reached through the lists below. Each
         * descending-named entry uses its ascending key with a leading minus, for example
         * "duration" and "-duration".
         */
        private val byDurationAscending = SortOption(R.string.search_content_sort_type_duration_shortest, "duration")
        val byDurationDescending = SortOption(R.string.search_content_sort_type_duration_longest, "-duration")
        private val byDifficultyAscending = SortOption(R.string.search_content_sort_type_difficulty_beginner, "difficulty")
        private val byDifficultyDescending = SortOption(R.string.search_content_sort_type_difficulty_advanced, "-difficulty")
        val byTitleAscending = SortOption(R.string.search_content_sort_type_aToZ, "title")
        private val byTitleDescending = SortOption(R.string.search_content_sort_type_zToA, "-title")
        val byNearby = SortOption(R.string.search_content_sort_type_nearby, "distance")

        /**
         * workoutOptions and challengesOptions hold the same seven entries. classesOptions adds
         * byNearby as its second entry, and eventsOptions keeps only popularity, nearby and the
         * two title orders.
         */
        val workoutOptions = listOf(
            byPopularity,
            byDurationAscending,
            byDurationDescending,
            byDifficultyAscending,
            byDifficultyDescending,
            byTitleAscending,
            byTitleDescending
        )

        val classesOptions = listOf(
            byPopularity,
            byNearby,
            byDurationAscending,
            byDurationDescending,
            byDifficultyAscending,
            byDifficultyDescending,
            byTitleAscending,
            byTitleDescending
        )

        val eventsOptions = listOf(
            byPopularity,
            byNearby,
            byTitleAscending,
            byTitleDescending
        )

        val challengesOptions = listOf(
            byPopularity,
            byDurationAscending,
            byDurationDescending,
            byDifficultyAscending,
            byDifficultyDescending,
            byTitleAscending,
            byTitleDescending
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel): SortOption {
                // The non-null assertion throws if the string read back is null. writeToParcel
                // always writes the non-null value, so a matching write never triggers it.
                return SortOption(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SortOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
