/*
 * Holds one planned opportunity: when it is planned, when it started and ended, the linked
 * Opportunity, a duration, an optional completed workout id and an exercise mode. The same object
 * travels through Android parcels via the PaperParcel CREATOR and through JSON via
 * PlannedOpportunityJsonAdapter, which fills the public vars after calling the no-argument
 * constructor.
 */
package com.zalnezo.data.calendar.models

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.base.DoubleToIntAnnotation
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeAnnotation
import com.zalnezo.utils.extensions.getCurrentLocale
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
@JsonClass(generateAdapter = true)
class PlannedOpportunity() : PaperParcelable, ItemViewType {

    var plannedTime: Date? = null
    var startTime: Date? = null
    var endTime: Date? = null
    var opportunity: Opportunity? = null
    @DoubleToIntAnnotation var duration: Int = 0
    var completedWorkoutId: String? = null
    @ExerciseModeAnnotation var mode: ExerciseMode? = null
    /**
     * Each new instance gets its own random UUID string; only a non-null id in the secondary
     * constructor or an "id" key in JSON replaces it.
     */
    var id: String = UUID.randomUUID().toString()

    //region Constructor
    constructor(plannedDate: Date, startDate: Date? = null, endDate: Date? = null, opportunity: Opportunity, plannedOpportunityId: String? = null) : this() {
        plannedTime = plannedDate
        startTime = startDate
        endTime = endDate
        this.opportunity = opportunity
        if (plannedOpportunityId != null) {
            id  = plannedOpportunityId
        }

    }
    //endregion

    //region Getters
    val plannedTimeLong: Long
        get() = plannedTime?.time ?: 0

    /**
     * True only while it is running: with both startTime and endTime set, the result is false.
     */
    val isStarted: Boolean
        get() = startTime != null && endTime == null
    //endregion

    //region Overriden
    override fun toString(): String {
        // If plannedTime is null, the result is just "Time: "; otherwise the date is formatted as
        // day, month, year and time using the current locale from the application context.
        return  "Time: " + (plannedTime?.let {
            SimpleDateFormat("dd MM yyyy HH:mm:ss",
                    applicationContext.getCurrentLocale()).format(it)
        } ?: "")
    }
    companion object {
        /**
         * Android finds the parcel creator through this static field, which hands the work to the
         * PaperParcel creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<PlannedOpportunity> = PaperParcelPlannedOpportunity.CREATOR
    }
    //endregion
}
