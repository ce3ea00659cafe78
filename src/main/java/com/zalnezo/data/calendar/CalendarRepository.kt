/*
 * Stores planned opportunities by combining a remote source with a local store. Reads always come
 * from the local Flowable, but when the dirty flag is set and the device is online, the remote
 * list is first written locally and merged with local fields. The flag clears after one remote
 * pass succeeds, and setCacheDirty or reset sets it again. Writes go remote then local (create,
 * update), local only (events and already started or completed entries), or local then remote
 * (remove). Deletes treat EmptyResultSetException, and a remote 404, as success.
 */
package com.zalnezo.data.calendar

import android.content.Context
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zenderio.toolkit.kotlin.Utils.extensions.roundInteger
import com.zalnezo.data.base.BaseDataSourceInterface
import com.zalnezo.data.calendar.local.CalendarLocalDataSource
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarRepository @Inject constructor(
    private val remoteDataSource: CalendarRemoteDataSource,
    private val localDataSource: CalendarLocalDataSource,
    private val context: Context
) : BaseDataSourceInterface<PlannedOpportunityDomainModel>, CalendarDataSource {

    /**
     * Starts true, so the first get after construction fetches from the remote source.
     */
    private var cacheIsDirty = true

    override fun get(): Flowable<List<PlannedOpportunityDomainModel>> {
        return getAndCacheLocalData().let { localData ->
            if (cacheIsDirty && context.isOnline()) {
                // Each item from the remote pipeline, including the merged list, is dropped here
                // in favour of the local Flowable. Callers therefore only ever observe local data,
                // read after the remote rows were passed to updateDataFromRemote.
                getAndSaveRemoteData().flatMap { localData }
            } else {
                localData
            }
        }
    }

    private fun getAndCacheLocalData(): Flowable<List<PlannedOpportunityDomainModel>> {
        return localDataSource.get()
    }

    private fun getAndSaveRemoteData(): Flowable<List<PlannedOpportunityDomainModel>> {
        return remoteDataSource.get()
            .flatMap { updateLocalDataWithRemote(it) }
            .flatMap { mergeLocalData(it) }
            .doOnNext { cacheIsDirty = false }
    }

    fun setCacheDirty() {
        cacheIsDirty = true
    }

    private fun updateLocalDataWithRemote(plannedOpportunities: List<PlannedOpportunityDomainModel>):
            Flowable<List<PlannedOpportunityDomainModel>> {
        // toSingleDefault re-emits the same remote list after the local write completes, so the
        // merge step still receives it.
        return localDataSource.updateDataFromRemote(*plannedOpportunities.toTypedArray())
            .toSingleDefault(plannedOpportunities)
            .toFlowable()
    }

    // Keep local data when a remote call returns its information.
    // Merge to return the local information together with the new planned opportunities
    private fun mergeLocalData(plannedOpportunities: List<PlannedOpportunityDomainModel>):
            Flowable<List<PlannedOpportunityDomainModel>> {
        // A mutable copy lets local-only rows be appended without touching the caller's list.
        val opportunities = plannedOpportunities.toMutableList()
        // If getSingle fails with EmptyResultSetException, which Room raises for an empty Single
        // query, the handler below emits the remote list as is, skipping the event start time
        // adjustment.
        return localDataSource.getSingle()
            .flatMap { localData ->
                if (localData.isNotEmpty()) {
                    // Example: remote [A, B] and local [B', C] give [A, B carrying B's local
                    // completedWorkoutId and startTime, C].
                    localData.forEach { opportunity ->
                        if (!updateList(opportunities, opportunity)) {
                            opportunities.add(opportunity)
                        }
                    }
                }
                // Events start at their planned time
                val finalList = opportunities.map { opportunity ->
                    if (opportunity.opportunity?.type == OpportunityType.EVENT) {
                        // Runs after the merge, so for events this overrides any startTime copied
                        // from the local row.
                        opportunity.copy(startTime = opportunity.plannedTime)
                    } else {
                        opportunity
                    }
                }.toList()
                Single.just(finalList)
            }
            .toFlowable()
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is EmptyResultSetException -> Flowable.just(opportunities.toList())
                    else -> throw throwable
                }
            }
    }

    /**
     * Mutates the first element with a matching id in place and reports whether one was found;
     * later duplicates with the same id are left alone.
     */
    private fun updateList(
        list: MutableList<PlannedOpportunityDomainModel>,
        plannedOpportunity: PlannedOpportunityDomainModel
    ): Boolean {
        // Add completedWorkoutId and start time
        return list.firstOrNull { it.id == plannedOpportunity.id }?.apply {
            completedWorkoutId = plannedOpportunity.completedWorkoutId
            startTime = plannedOpportunity.startTime
        }?.let { true } ?: false
    }

    fun insertEvent(event: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return createLocal(event)
    }

    fun insertOpportunity(
        opportunity: OpportunityDataInterface,
        plannedDate: Date,
        completedWorkoutId: String? = null,
        startDate: Date? = null
    ): Single<PlannedOpportunityDomainModel> {
        // Fields not passed here keep the model's defaults.
        val plannedOpportunity = PlannedOpportunityDomainModel(
            opportunity = opportunity.toDomainModel(),
            plannedTime = plannedDate,
            completedWorkoutId = completedWorkoutId,
            startTime = startDate
        )
        // Entries that have already started or are tied to a completed workout stay local only;
        // others are created remotely first.
        return if (plannedOpportunity.startTime != null || plannedOpportunity.completedWorkoutId != null) {
            createLocal(plannedOpportunity)
        } else {
            create(plannedOpportunity)
        }
    }

    override fun create(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        // The local insert stores what the remote call returned, not the argument; if the remote
        // call fails, nothing is written locally.
        return remoteDataSource.create(plannedOpportunity)
            .flatMap { localDataSource.create(it) }
    }

    override fun update(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return remoteDataSource.update(plannedOpportunity)
            .flatMap { localDataSource.update(it) }
    }

    fun updateLocal(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return localDataSource.update(plannedOpportunity)
    }

    fun deleteLocalByCompletedWorkoutId(completedWorkoutId: String): Completable {
        return localDataSource.deleteByCompletedWorkoutId(completedWorkoutId)
    }

    fun deleteLocal(id: String): Completable {
        return localDataSource.delete(id)
    }

    private fun createLocal(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return localDataSource.create(plannedOpportunity)
    }

    fun createFromFinishedCompletedWorkout(
        oldCompletedWorkoutId: String,
        completedWorkout: CompletedWorkoutDomainModel
    ): Single<PlannedOpportunityDomainModel> {
        // Moves the row linked to the old completed workout under the new workout's id, keeping
        // its plannedTime and opportunity. toSingleDefault passes the removed model on to the
        // create step.
        return localDataSource.getByCompletedWorkoutId(oldCompletedWorkoutId)
            .flatMap {
                localDataSource.remove(it).toSingleDefault(it)
            }
            .flatMap { oppModel ->
                createLocal(
                    PlannedOpportunityDomainModel(
                        id = completedWorkout.id,
                        plannedTime = oppModel.plannedTime,
                        startTime = completedWorkout.startTime,
                        endTime = completedWorkout.endTime,
                        duration = completedWorkout.duration.roundInteger(),
                        opportunity = oppModel.opportunity,
                        completedWorkoutId = completedWorkout.id
                    )
                )
            }
            .onErrorResumeNext {
                // With no linked row, the entry is built from the workout alone: plannedTime
                // equals its startTime, and the opportunity falls back to the workout.
                when (it) {
                    is EmptyResultSetException -> createLocal(
                        PlannedOpportunityDomainModel(
                            id = completedWorkout.id,
                            plannedTime = completedWorkout.startTime,
                            startTime = completedWorkout.startTime,
                            endTime = completedWorkout.endTime,
                            duration = completedWorkout.duration.roundInteger(),
                            opportunity = completedWorkout.opportunity ?: completedWorkout.workout,
                            completedWorkoutId = completedWorkout.id
                        )
                    )
                    else -> throw it
                }
            }
    }

    override fun remove(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        // The remote remove is subscribed only after the local remove completes, so a local
        // failure skips it.
        return localDataSource.remove(plannedOpportunity)
            .andThen(remoteDataSource.remove(plannedOpportunity))
    }

    /**
     * Missing rows count as already deleted; any other error is rethrown into the stream.
     */
    private fun deleteOnErrorResumeNext(e: Throwable): CompletableSource {
        return when (e) {
            is EmptyResultSetException -> Completable.complete()
            else -> throw e
        }
    }

    /**
     * The id is tried first as a row id and then as a completedWorkoutId, in that order, and each
     * step tolerates finding nothing.
     */
    fun delete(completedWorkoutId: String): Completable {
        return deleteLocal(completedWorkoutId)
            .onErrorResumeNext { deleteOnErrorResumeNext(it) }
            .andThen(
                deleteLocalByCompletedWorkoutId(completedWorkoutId)
                    .onErrorResumeNext { deleteOnErrorResumeNext(it) }
            )
    }

    fun deleteIncludingCompletedWorkout(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        // Rows created by createFromFinishedCompletedWorkout share this value as both id and
        // completedWorkoutId, so both local deletes can match them.
        val localId = plannedOpportunity.completedWorkoutId ?: plannedOpportunity.id
        return delete(localId)
            .andThen(remoteDataSource.remove(plannedOpportunity)
                .onErrorResumeNext {
                    // Only a RetrofitException with code 404 counts as already removed on the
                    // server; non-Retrofit errors and any other status code propagate.
                    when (val retrofitException = it as? RetrofitException) {
                        null -> throw it
                        else -> {
                            when (retrofitException.code()) {
                                404 -> Completable.complete()
                                else -> throw it
                            }
                        }
                    }
                }
            )
    }

    fun reset(): Completable {
        // The flag is set when reset is called, even if the returned Completable is never
        // subscribed or the clear fails.
        setCacheDirty()
        return localDataSource.clear()
    }
}
