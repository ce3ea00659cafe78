/*
 * Holds the workout search selection: lists of interests, goals, trainers and difficulties, plus a
 * duration range and a favourites flag. equals treats two selections as equal when the scalar
 * fields match, list sizes agree and each entry here has a partner in the other, by id or, for
 * difficulties, by value. The duration bounds default to the SearchFilter limits, and isEmpty and
 * clear treat those limits as the unset state. removeFilter undoes one UI tag, copy yields new
 * lists, and trackingParams flattens the selection into analytics strings.
 */
package com.zalnezo.data.search

import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.ui.home.search.filtertag.FilterTagType
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

data class SearchFilterWorkoutsData(var interests: MutableList<Interest> = mutableListOf(),
                                    var goals: MutableList<Goal> = mutableListOf(),
                                    var trainers: MutableList<Trainer> = mutableListOf(),
                                    var difficulties: MutableList<Difficulty> = mutableListOf(),
                                    var minDuration: Int = SearchFilter.minimumMinDuration,
                                    var maxDuration: Int = SearchFilter.maximumMaxDuration,
                                    var favourites: Boolean = false) {

    // Order-insensitive: list entries match by id (difficulties by value)
    override fun equals(other: Any?): Boolean {
        // Scalar fields and list sizes are compared first, so the list scans below run only when
        // the counts already agree.
        if (other == null || other !is SearchFilterWorkoutsData ||
                trainers.size != other.trainers.size || interests.size != other.interests.size ||
                goals.size != other.goals.size || difficulties.size != other.difficulties.size ||
                favourites != other.favourites || minDuration != other.minDuration || maxDuration != other.maxDuration) {
            return false
        }
        // Each scan searches linearly for an entry in other with the same id as each entry here,
        // so its cost grows with the product of the two list sizes.
        if (Objects.nonNull(trainers) && trainers.isNotEmpty()) {
            for (old in trainers) {
                var found = false
                for (new in other.trainers) {
                    if (new.id == old.id) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        if (Objects.nonNull(interests) && interests.isNotEmpty()) {
            for (old in interests) {
                var found = false
                for (new in other.interests) {
                    if (new.id == old.id) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        if (Objects.nonNull(goals) && goals.isNotEmpty()) {
            for (old in goals) {
                var found = false
                for (new in other.goals) {
                    if (new.id == old.id) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        if (Objects.nonNull(difficulties) && difficulties.isNotEmpty()) {
            for (old in difficulties) {
                var found = false
                for (new in other.difficulties) {
                    // Difficulty is matched with ==, so it relies on the type's own equality
                    // rather than on an id.
                    if (new == old) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Built only from what equals compares exactly, so it is order- and identity-insensitive
        return Objects.hash(interests.size, trainers.size, goals.size, difficulties.size,
                minDuration, maxDuration, favourites)
    }

    /**
     * Durations count as unset only while they sit exactly at the SearchFilter bounds, so any
     * narrowed range makes the filter non-empty.
     */
    val isEmpty: Boolean
        get() = (trainers.isEmpty() && goals.isEmpty() && interests.isEmpty() && difficulties.isEmpty()
                && minDuration == SearchFilter.minimumMinDuration && maxDuration == SearchFilter.maximumMaxDuration && !favourites)

    fun clear() {
        // Fresh lists are assigned instead of clearing in place, so a list reference taken earlier
        // keeps its contents.
        interests = mutableListOf()
        goals = mutableListOf()
        trainers = mutableListOf()
        difficulties = mutableListOf()
        minDuration = SearchFilter.minimumMinDuration
        maxDuration = SearchFilter.maximumMaxDuration
        favourites = false
    }

    fun copy(): SearchFilterWorkoutsData {
        // The new ArrayLists share the element objects but not the lists, so adding or removing
        // entries in the copy leaves this instance untouched.
        return SearchFilterWorkoutsData(interests = ArrayList(interests),
            goals = ArrayList(goals),
            trainers = ArrayList(trainers),
            difficulties = ArrayList(difficulties),
            minDuration = minDuration,
            maxDuration = maxDuration,
            favourites = favourites)
    }

    fun removeFilter(filter: FilterTagType) {
        // Each duration tag resets only its own bound to the default, the favourites tag switches
        // favourites off, and tag types not listed here are ignored.
        when (filter) {
            is FilterTagType.TrainerTag -> trainers.removeAll { it.id == filter.data.id }
            is FilterTagType.InterestTag -> interests.removeAll { it.id == filter.data.id }
            is FilterTagType.GoalTag -> goals.removeAll { it.id == filter.data.id }
            is FilterTagType.DifficultyTag -> difficulties.removeAll { it == filter.data }
            is FilterTagType.MinDurationTag -> minDuration = SearchFilter.minimumMinDuration
            is FilterTagType.MaxDurationTag -> maxDuration = SearchFilter.maximumMaxDuration
            is FilterTagType.ClearAllTag -> clear()
            is FilterTagType.FavouriteTag -> favourites = false
            else -> {}
        }
    }

    /**
     * Trainers and difficulties are reported by name, and interests and goals by id, with each
     * list joined using the default comma separator. Difficulties are lowercased with a fixed
     * English locale so the text does not vary with the device language.
     */
    val trackingParams: HashMap<AnalyticsCategory, String>
        get() = hashMapOf(
                (AnalyticsCategory.TRAINER to trainers.joinToString { it.name }),
                (AnalyticsCategory.INTEREST to interests.joinToString { it.id }),
                (AnalyticsCategory.GOAL to goals.joinToString { it.id }),
                (AnalyticsCategory.DIFFICULTY to difficulties.joinToString { it.name }.toLowerCase(Locale.ENGLISH)),
                // 0 means no upper duration limit
                (AnalyticsCategory.DURATION to when {
                    // The >= test also maps any value above the maximum to 0. For example, a
                    // maxDuration of 45 reports 45, while the maximum itself reports 0.
                    maxDuration >= SearchFilter.maximumMaxDuration -> 0
                    else -> maxDuration
                }.toString())
        )

}
