/*
 * Models each chip of the search filter cloud as one subtype that holds the filter value it stands
 * for. The label is computed once, when the tag is built. It comes from an app string, from the
 * value's own name, or from formatting a number or a date. Being data classes, two tags with equal
 * values compare equal.
 */
package com.zalnezo.ui.home.search.filtertag

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.asString
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.shared.R
import java.util.Date

/** One tag of the search filter cloud: an active filter value, or clear-all; name is its label. */
sealed class FilterTagType(val name: String) : ItemViewType {
    data class ClearAllTag(val label: String = applicationContext.getString(R.string.landing_filter_button_clear)) : FilterTagType(label)
    data class TrainerTag(val data: Trainer) : FilterTagType(data.name)
    data class InterestTag(val data: Interest) : FilterTagType(data.name)
    data class GoalTag(val data: Goal) : FilterTagType(data.name)
    data class DifficultyTag(val data: Difficulty) : FilterTagType(applicationContext.getString(data.getFilterStringRes()))
    /**
     * data is milliseconds since the epoch, shown as month and year.
     */
    data class DateTag(val data: Long) : FilterTagType(Date(data).asString("MMMM yyyy"))
    /**
     * The minutes are filled into the number_of_min string and given a > prefix; MaxDurationTag
     * uses < instead.
     */
    data class MinDurationTag(val data: Int) : FilterTagType("> " + applicationContext.getString(R.string.number_of_min, data.toString()))
    data class MaxDurationTag(val data: Int) : FilterTagType("< " + applicationContext.getString(R.string.number_of_min, data.toString()))
    data class FavouriteTag(val data: Boolean) : FilterTagType("")
}
