/*
 * Local store for planned opportunities that turns domain models into Room entities before writes
 * and entities back into domain models after reads, delegating each call to CalendarDao. It serves
 * both the generic local data source contract and the calendar create, update and remove contract.
 * Locally made and server-sent rows are refreshed separately through save and
 * updateDataFromRemote.
 */
package com.zalnezo.data.calendar.local

import com.zalnezo.data.base.BaseLocalDataSourceInterface
import com.zalnezo.data.calendar.CalendarDataSource
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarLocalDataSource @Inject constructor(
        private val calendarDao: CalendarDao
) : BaseLocalDataSourceInterface<PlannedOpportunityDomainModel> , CalendarDataSource {

    override fun save(vararg data: PlannedOpportunityDomainModel): Completable {
        // Deletes the isFromServer = 0 rows, then inserts the given items in one transaction;
        // server rows stay unless a key conflict replaces one.
        return calendarDao.insertAndDeleteTransaction(*data.map { PlannedOpportunityRoomEntity.fromDomainModel(it) }.toTypedArray())
    }

    /**
     * Replaces the stored remote data with the given opportunities.
     * @param plannedOpportunity, is a list of data to be handled
     */
    fun updateDataFromRemote(vararg plannedOpportunity: PlannedOpportunityDomainModel):Completable {
        // Mirror of save for server data: isFromServer = 1 rows are deleted before the given items
        // are inserted.
        return calendarDao.insertAndDeleteRemoteDataTransaction(*plannedOpportunity.map { PlannedOpportunityRoomEntity.fromDomainModel(it) }.toTypedArray())
    }

    override fun get(): Flowable<List<PlannedOpportunityDomainModel>> {
        // Each Room emission is mapped item by item, so every table change yields a fresh domain
        // list.
        return calendarDao.get().map { list -> list.map { it.toDomainModel() } }
    }

    fun getSingle(): Single<List<PlannedOpportunityDomainModel>> {
        // One-shot snapshot of the table, unlike get, which keeps emitting.
        return calendarDao.getSingle().map { list -> list.map { it.toDomainModel() } }
    }

    fun getByCompletedWorkoutId(completedWorkoutId: String): Single<PlannedOpportunityDomainModel> {
        return calendarDao.getByCompletedWorkoutId(completedWorkoutId).map { it.toDomainModel() }
    }

    override fun create(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        // Emits the caller's own model, not a re-read row, once the REPLACE insert completes.
        return calendarDao.insert(PlannedOpportunityRoomEntity.fromDomainModel(plannedOpportunity)).toSingleDefault(plannedOpportunity)
    }

    override fun update(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return calendarDao.updateItem(PlannedOpportunityRoomEntity.fromDomainModel(plannedOpportunity)).toSingleDefault(plannedOpportunity)
    }

    override fun remove(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        return calendarDao.removeItem(PlannedOpportunityRoomEntity.fromDomainModel(plannedOpportunity))
    }

    fun delete(id: String): Completable {
        return calendarDao.delete(id)
    }

    /**
     * Rows that have a completedWorkoutId are left in place, as CalendarDao.clear filters on it.
     */
    override fun clear(): Completable {
        return calendarDao.clear()
    }

    fun deleteByCompletedWorkoutId(completedWorkoutId: String): Completable {
        return calendarDao.deleteByCompletedWorkoutId(completedWorkoutId)
    }
}
