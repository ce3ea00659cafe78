/*
 * Write contract for planned opportunities: create and update emit a domain model after writing,
 * while remove only signals completion.
 */
package com.zalnezo.data.calendar

import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface CalendarDataSource {
    fun create(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel>
    fun update(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel>
    fun remove(plannedOpportunity: PlannedOpportunityDomainModel): Completable
}
