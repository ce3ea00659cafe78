/*
 * Adapts clicks on workout overview list rows into one workout callback. onAttach builds six
 * listeners. Each one reads the clicked holder's mData, casts it to the model type that row shows,
 * and passes it to the function given to setOnClick. onDetach sets the listeners back to null. The
 * callback is looked up at click time, so setOnClick may come before or after onAttach. A click
 * with no callback set, a null holder or null data does nothing.
 */
package com.zalnezo.ui.workouts.overview

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import com.zalnezo.ui.workouts.overview.elements.WorkoutListItem
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListEndUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListStartUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListUiModel

import javax.inject.Inject

class OverviewClicks @Inject constructor() {
    /**
     * These listeners can be read from outside but are only replaced by onAttach and onDetach, and
     * they stay null until the first onAttach.
     */
    var startClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null
        private set
    var sectionClick: GlobalListItemListener<WorkoutListItem<*, *>>? = null
        private set
    var listClick: GlobalListItemListener<WorkoutListItem<*, *>>? = null
        private set
    var workoutEndClick: GlobalListItemListener<WorkoutListItem<*, *>>? = null
        private set
    var currentSectionClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null
        private set
    var currentListClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null
        private set

    /**
     * onDetach does not clear this, so the callback survives a detach and is used again after the
     * next onAttach.
     */
    private var onClick: ((WorkoutUiModel) -> Unit)? = null

    fun onAttach() {
        startClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            // The cast assumes the holder carries a WorkoutListStartUiModel; data of any other
            // non-null type throws ClassCastException instead of being skipped.
            override fun onListItemClick(item: SimpleBaseListItemHolder?) {
                (item?.mData as WorkoutListStartUiModel?)?.let { onClick?.invoke(it) }
            }
        }

        // Section, list and end rows use WorkoutListItem holders, while start and current rows use
        // SimpleBaseListItemHolder.
        sectionClick = object : GlobalListItemListener<WorkoutListItem<*, *>> {
            override fun onListItemClick(item: WorkoutListItem<*, *>?) {
                (item?.mData as WorkoutListSectionUiModel?)?.let { onClick?.invoke(it) }
            }
        }

        listClick = object : GlobalListItemListener<WorkoutListItem<*, *>> {
            override fun onListItemClick(item: WorkoutListItem<*, *>?) {
                (item?.mData as WorkoutListUiModel?)?.let { onClick?.invoke(it) }
            }
        }

        workoutEndClick = object : GlobalListItemListener<WorkoutListItem<*, *>> {
            override fun onListItemClick(item: WorkoutListItem<*, *>?) {
                (item?.mData as WorkoutListEndUiModel?)?.let { onClick?.invoke(it) }
            }
        }

        currentSectionClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(item: SimpleBaseListItemHolder?) {
                (item?.mData as WorkoutListCurrentSectionUiModel?)?.let { onClick?.invoke(it) }
            }
        }

        currentListClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(item: SimpleBaseListItemHolder?) {
                (item?.mData as WorkoutListCurrentUiModel?)?.let { onClick?.invoke(it) }
            }
        }
    }

    /**
     * Calling this twice, or before onAttach, does no harm because it only writes null.
     */
    fun onDetach() {
        startClick = null
        sectionClick = null
        listClick = null
        workoutEndClick = null
        currentSectionClick = null
        currentListClick = null
    }

    /**
     * Replaces any earlier callback, and later clicks on every listener built by onAttach go to
     * the new one.
     */
    fun setOnClick(func: (WorkoutUiModel) -> Unit) {
        onClick = func
    }
}
