/*
 * Adapts CalendarApi to the calendar domain model. Reads map every network entity to its domain
 * form. Create and update build a ScheduledWorkoutCreator from the planned opportunity's id, its
 * opportunity's id and its planned time. They return the caller's model with only plannedTime
 * replaced by the server's value.
 */
package com.zalnezo.data.calendar.remote

import com.zalnezo.data.base.BaseDataSourceInterface
import com.zalnezo.data.calendar.CalendarDataSource
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.calendar.models.ScheduledWorkoutCreator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarRemoteDataSource @Inject constructor(
    private val calendarApi: CalendarApi
) : BaseDataSourceInterface<PlannedOpportunityDomainModel>, CalendarDataSource {

    override fun get(): Flowable<List<PlannedOpportunityDomainModel>> = calendarApi.get().map { it.map { it.toDomainModel() } }

    override fun create(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        // When the model has no opportunity, a null opportunity id is sent.
        val scheduledWorkoutCreator = ScheduledWorkoutCreator(plannedOpportunity.id, plannedOpportunity.opportunity?.id, plannedOpportunity.plannedTime)
        // Any other fields in the server's reply are discarded, and the rest of the result comes
        // from the input copy.
        return calendarApi
            .create(scheduledWorkoutCreator)
            .map { plannedOpportunity.copy(plannedTime = it.plannedTime) }
    }

    override fun update(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        val scheduledWorkoutCreator = ScheduledWorkoutCreator(plannedOpportunity.id, plannedOpportunity.opportunity?.id, plannedOpportunity.plannedTime)
        // The same id is sent as the path parameter and inside the body.
        return calendarApi
            .update(plannedOpportunity.id, scheduledWorkoutCreator)
            .map { plannedOpportunity.copy(plannedTime = it.plannedTime) }
    }

    /**
     * Only the id is used, and the API's Completable is returned unchanged.
     */
    override fun remove(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        return calendarApi.delete(plannedOpportunity.id)
    }
}
