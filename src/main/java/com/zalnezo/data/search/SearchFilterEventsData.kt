/*
 * Holds the trainers and dates chosen to filter events and compares two filters by content rather
 * than list order. removeFilter maps a UI filter tag back onto these lists, copy gives independent
 * lists to edit, and trackingParams reports the trainer names for analytics.
 */
package com.zalnezo.data.search

import com.zenderio.toolkit.kotlin.Utils.extensions.isTimeInMillisSameMonth
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.ui.home.search.filtertag.FilterTagType
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

data class SearchFilterEventsData(var trainers: MutableList<Trainer> = mutableListOf(),
                                  var dates: MutableList<Long> = mutableListOf()) {

    // Order-insensitive: trainers match by id, dates match by calendar month
    override fun equals(other: Any?): Boolean {
        // Unequal sizes fail fast, before the nested scans run.
        if (other == null || other !is SearchFilterEventsData || trainers.size != other.trainers.size || dates.size != other.dates.size) {
            return false
        }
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
        if (Objects.nonNull(dates) && dates.isNotEmpty()) {
            for (old in dates) {
                var found = false
                for (new in other.dates) {
                    if (isTimeInMillisSameMonth(new, old)) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        // The loop above only proves that each of our dates has a partner in the same month. This
        // reverse pass catches the case where other holds a month we lack. For example, ours Jan 3
        // and Jan 20 against Jan 5 and Feb 1 have equal sizes, and both of ours match Jan 5, but
        // Feb 1 has no partner.
        if (other.dates.any { new -> dates.none { isTimeInMillisSameMonth(new, it) } }) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses only the list sizes, which equals requires to match, so filters that compare equal
        // always hash alike.
        return trainers.size * 31 + dates.size
    }

    val isEmpty
        get() = (trainers.isEmpty() && dates.isEmpty())

    fun clear() {
        trainers = mutableListOf()
        dates = mutableListOf()
    }

    fun copy(): SearchFilterEventsData {
        return SearchFilterEventsData(trainers = ArrayList(trainers),
                dates = ArrayList(dates))
    }

    val trackingParams: HashMap<AnalyticsCategory, String>
        get() = hashMapOf(AnalyticsCategory.TRAINER to trainers.joinToString { it.name })

    fun removeFilter(filter: FilterTagType) {
        // Tags of any other type leave the filter unchanged. A date tag drops every date in its
        // month.
        when (filter) {
            is FilterTagType.TrainerTag -> trainers.removeAll { it.id == filter.data.id }
            is FilterTagType.DateTag -> dates.removeAll { isTimeInMillisSameMonth(it, filter.data) }
            is FilterTagType.ClearAllTag -> clear()
            else -> {}
        }
    }
}
