/*
 * Holds the app-side form of a planned opportunity, which Android can parcel and which can serve
 * as a list item type. Of its fields, plannedTime, startTime and completedWorkoutId can be
 * reassigned, while the rest stay fixed after construction.
 */
package com.zalnezo.data.calendar.models

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class PlannedOpportunityDomainModel(
        override val id: String = UUID.randomUUID().toString(),
        override var plannedTime: Date? = null,
        override var startTime: Date? = null,
        override val endTime: Date? = null,
        override val duration: Int = 0,
        override val opportunity: OpportunityDataInterface? = null,
        override val mode: ExerciseMode? = null,
        override var completedWorkoutId: String? = null
) : PlannedOpportunityInterface, Parcelable, ItemViewType {

    /**
     * Gives plannedTime as epoch milliseconds, or 0 when no time is planned.
     */
    val plannedTimeLong: Long get() {
        return plannedTime?.time ?: 0L
    }

    val isStarted: Boolean
        get() {
            // True only while the entry is underway: startTime is set but endTime is still null.
            return startTime != null && endTime == null
        }
}
