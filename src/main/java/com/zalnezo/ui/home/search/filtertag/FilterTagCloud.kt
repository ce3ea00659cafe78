/*
 * Builds a row of FilterTag chips from the active search filters so the user can remove them one
 * at a time or all at once. Each setTagsForWorkoutFilter overload turns a filter data object into
 * an ordered list that starts with a clear-all tag. setTags rebuilds the holder only when that
 * list differs from the chips already shown. A chip click removes views locally first, then
 * reports the tag through onTagRemoved so the owner can update its filter state.
 */
package com.zalnezo.ui.home.search.filtertag

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import com.zalnezo.data.search.SearchFilterEventsData
import com.zalnezo.data.search.SearchFilterWorkoutsData
import com.zalnezo.databinding.ElementFilterTagCloudBinding
import com.zalnezo.utils.binding.BoundBaseConstraintHolder

class FilterTagCloud @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?
) :
    BoundBaseConstraintHolder<ElementFilterTagCloudBinding>(context, attributeSet, ElementFilterTagCloudBinding::inflate) {

    /**
     * Receives the clicked tag. A clear-all click passes the ClearAllTag itself, not each removed
     * filter.
     */
    var onTagRemoved: ((FilterTagType) -> Unit)? = null

    fun setTagsForWorkoutFilter(eventsData: SearchFilterEventsData) {
        // With no active filters there are no chips, not even clear-all.
        if(eventsData.isEmpty) {
            binding.filterTagCloudHolder.removeAllViews()
            return
        }

        val list = mutableListOf<FilterTagType>()
        list.add(FilterTagType.ClearAllTag())
        eventsData.dates.forEach {
            list.add(FilterTagType.DateTag(it))
        }
        eventsData.trainers.forEach {
            list.add(FilterTagType.TrainerTag(it))
        }
        setTags(list)
    }

    fun setTagsForWorkoutFilter(workoutsData: SearchFilterWorkoutsData) {
        if (workoutsData.isEmpty) {
            binding.filterTagCloudHolder.removeAllViews()
            return
        }
        val list = mutableListOf<FilterTagType>()
        list.add(FilterTagType.ClearAllTag())
        workoutsData.trainers.forEach {
            list.add(FilterTagType.TrainerTag(it))
        }
        workoutsData.interests.forEach {
            list.add(FilterTagType.InterestTag(it))
        }
        workoutsData.goals.forEach {
            list.add(FilterTagType.GoalTag(it))
        }
        workoutsData.difficulties.forEach {
            list.add(FilterTagType.DifficultyTag(it))
        }
        if (workoutsData.favourites) {
            list.add(FilterTagType.FavouriteTag(workoutsData.favourites))
        }
        // Duration bounds become tags only when they narrow the range: a max of 60 or more, or a
        // min of 0 or less, adds nothing. A max of 45, for example, adds MaxDurationTag(45).
        if (workoutsData.maxDuration < 60) {
            list.add(FilterTagType.MaxDurationTag(workoutsData.maxDuration))
        }
        if (workoutsData.minDuration > 0) {
            list.add(FilterTagType.MinDurationTag(workoutsData.minDuration))
        }
        setTags(list)
    }

    private fun setTags(list: List<FilterTagType>) {
        if (shouldSetData(list)) {
            with(binding) {
                filterTagCloudHolder.removeAllViews()
                list.forEach {
                    val view = FilterTag(context).apply {
                        onClick = { tag ->
                            if (tag.mData != null) {
                                // Two children means clear-all plus this last filter chip.
                                // Removing only this chip would leave clear-all alone, so the
                                // whole row is emptied instead.
                                if (tag.mData is FilterTagType.ClearAllTag || filterTagCloudHolder.childCount == 2) {
                                    filterTagCloudHolder.removeAllViews()
                                } else {
                                    filterTagCloudHolder.removeView(tag)
                                }
                                tag.mData?.let {
                                    onTagRemoved?.invoke(it)
                                }
                            }
                        }
                    }
                    filterTagCloudHolder.addView(view)
                    view.mData = it
                }
            }
        }
    }

    fun setResultText(text: String) {
        binding.tvResults.text = text
    }

    private fun shouldSetData(list: List<FilterTagType>): Boolean {
        // A count mismatch always forces a rebuild. Otherwise chip data is compared in order, so
        // an identical filter list causes no view churn.
        if (list.size != binding.filterTagCloudHolder.childCount) return true

        val viewsList = binding.filterTagCloudHolder.children.filterIsInstance<FilterTag>().map {
            it.mData
        }.filterNotNull().toList()
        return list != viewsList
    }

}
