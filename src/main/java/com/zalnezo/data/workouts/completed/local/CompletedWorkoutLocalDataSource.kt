/*
 * Stores and loads completed workouts in the local Room database and keeps their exercises, GPS
 * positions, heart beats and calendar entries in step. Reads start from the workout DAO, attach
 * exercises through CompletedExerciseLocalDataSource, optionally resolve the planned workout
 * through WorkoutsRepository, and end with applyProgress. Writes chain Rx Completables so the
 * workout row is written before its exercises, positions and heart beats. Remote data enters
 * through insertFromRemote and updateFromRemote, which match records by id. The class holds only
 * injected collaborators, but several methods change the domain models passed to them in place, so
 * callers see those changes.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.EmptyResultSetException

import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.run.position.PositionLocalDataSource
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutInterface
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutDomainModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompletedWorkoutLocalDataSource @Inject constructor(
    private val completedWorkoutDao: CompletedWorkoutDao,
    private val completedCueDao: CompletedCueDao,
    private val workoutRepository: WorkoutsRepository,
    private val completedExerciseLocalDataSource: CompletedExerciseLocalDataSource,
    private val positionLocalDataSource: PositionLocalDataSource,
    private val heartBeatLocalDataSource: HeartBeatLocalDataSource,
    private val calendarRepository: CalendarRepository
) {

    /**
     * Deletes the workout row and then the calendar entry keyed by the same id. An
     * EmptyResultSetException from either step is swallowed, so deleting a missing workout
     * completes normally; any other error is rethrown downstream.
     */
    fun delete(completedWorkoutId: String): Completable {
        return completedWorkoutDao.delete(completedWorkoutId)
            .andThen(calendarRepository.delete(completedWorkoutId))
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    Completable.complete()
                } else {
                    throw it
                }
            }
    }

    /**
     * Changes the given model in place before building the writes: each exercise, heart beat and
     * position gets its parent id stamped, so the caller's objects carry those ids afterwards.
     */
    fun save(completedWorkout: CompletedWorkoutDomainModel): Completable {

        // gather all of the completed exercises, positions, etc. for this workout
        val completedExercises = arrayListOf<CompletedExercise>()
        val positions = arrayListOf<Position>()
        val heartBeats = arrayListOf<HeartBeat>()

        // iterate through exercises and set the reference id to this workout,
        // isRun is set to true if the workout has positions (GPS data)
        completedWorkout.completedExercises?.let { exercises ->
            exercises.forEach {
                // make sure the completed workout id is set before saving off.
                it.completedWorkoutId = completedWorkout.id

                // set the is run flag if we have positions or if we have no exercise id
                if (!it.isRun()) { // don't overwrite if already set to true
                    // An exercise counts as a run when it has at least one position or no
                    // exerciseId; for example, empty positions with exerciseId "abc" leave the
                    // flag false, while a null exerciseId sets it true.
                    it.setRun(((it.positions?.isNotEmpty() == true) || it.exerciseId == null))
                }

                // Heart beats are tied to their exercise by id and collected across all exercises
                // for one bulk insert.
                it.heartbeats?.let { beats ->
                    beats.forEach { beat -> beat.completedExerciseId = it.id }
                    heartBeats.addAll(beats)
                }
                completedExercises.add(it)
            }
        }

        // iterate through run exercises setting reference and pull out positions
        completedWorkout.getRunExercises().forEach { exercise ->
            exercise.positions?.let { pos ->
                pos.forEach { it.completedExerciseId = exercise.id }
                // This second pass runs after the run flags above are set; positions on exercises
                // that getRunExercises does not return are not collected and so are not saved
                // here.
                positions.addAll(pos)
            }
        }

        // build the sequence of completables needed to save these objects out.
        val workoutSave = completedWorkoutDao.insert(CompletedWorkoutRoomEntity.fromDomainModel(completedWorkout))
        // The workout row is inserted first in the chain below so exercise rows are written after
        // their parent.
        val exercisesSave = completedExerciseLocalDataSource.save(completedExercises)

        // Stays null when nothing was collected, so no empty vararg insert is added to the chain.
        var positionSave: Completable? = null
        if (positions.isNotEmpty()) {
            positionSave = positionLocalDataSource.insert(*positions.toTypedArray())
        }

        var heartBeatSave: Completable? = null
        if (heartBeats.isNotEmpty()) {
            heartBeatSave = heartBeatLocalDataSource.insert(*heartBeats.toTypedArray())
        }

        // Order is workout, exercises, positions, heart beats; each step starts only after the
        // previous one completes, and a failure stops the rest.
        var saveCompletables = workoutSave.andThen(exercisesSave)
        positionSave?.let { saveCompletables = saveCompletables.andThen(it) }
        heartBeatSave?.let { saveCompletables = saveCompletables.andThen(it) }
        return saveCompletables
    }

    /**
     * Marks the new model finished when it has an endTime, deletes the old workout and its
     * calendar entry, saves the new one, then asks the calendar to build an entry from the
     * finished workout using the old id, and emits the new model.
     */
    fun deleteAndSave(oldId: String, newCompletedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {
        newCompletedWorkout.isFinished = newCompletedWorkout.endTime != null

        return delete(oldId)
            .andThen(save(newCompletedWorkout)).toSingleDefault(newCompletedWorkout)
            .flatMap {
                calendarRepository.createFromFinishedCompletedWorkout(oldId, it).flatMap {
                    Single.just(newCompletedWorkout)
                }
            }
    }

    /**
     * Loads one row, attaches its exercises, resolves the planned workout only when
     * resolveDependencies is true, and applies progress last. A missing row surfaces as the DAO's
     * error, which updateFromRemote relies on.
     */
    fun get(completedWorkoutId: String, resolveDependencies: Boolean): Single<CompletedWorkoutDomainModel> {
        return completedWorkoutDao.get(completedWorkoutId)
            .map { it.toDomainModel() }
            .flatMap {
                completedExerciseLocalDataSource.getForCompletedWorkout(it.id)
                    .map {  completedExercises ->
                        it.copy(completedExercises = completedExercises)
                    }
            }
            .flatMap { completedWorkoutDomainModel ->
                if (!resolveDependencies) Single.just(completedWorkoutDomainModel)
                else {
                    flatMapWorkout(completedWorkoutDomainModel)
                }
            }
            .flatMap { applyProgress(it) }
    }

    /**
     * Because flatMap may interleave inner results, the list order is not guaranteed to match the
     * DAO order.
     */
    fun getUnsynced(): Single<List<CompletedWorkoutDomainModel>> {
        return completedWorkoutDao.getUnSynced()
            .map { it.map { it.toDomainModel() } }
            .toObservable()
            .flatMapIterable { it }
            .flatMap { flatMapExercises(it).toObservable() }
            .flatMap { applyProgress(it).toObservable() }
            .toList()
    }

    fun getUnsyncedCount(): Single<Int> {
        // Any DAO error is turned into a count of 0.
        return completedWorkoutDao.getUnSynced().map { it.size }.onErrorReturn { 0 }
    }

    /**
     * With the default resolveWorkout = false the workout lookup is skipped and only exercises and
     * progress are attached.
     */
    fun getAllUnfinishedWorkouts(resolveWorkout: Boolean = false): Single<List<CompletedWorkoutDomainModel>> {
        return completedWorkoutDao.getAllUnfinished()
            .map { it.map { it.toDomainModel() } }
            .toObservable()
            .flatMapIterable { it }
            .flatMap { flatMapExercises(it).toObservable() }
            .flatMap { if (resolveWorkout)flatMapWorkout(it).toObservable() else Observable.just(it) }
            .flatMap { applyProgress(it).toObservable() }
            .toList()
    }

    /**
     * The simple-run filter runs after exercises are attached, so isSimpleRun sees the loaded
     * exercises.
     */
    fun getAllUnfinishedRuns(): Single<List<CompletedWorkoutDomainModel>> {
        return completedWorkoutDao.getAllUnfinished()
                .map { it.map { it.toDomainModel() } }
                .toObservable()
                .flatMapIterable { it }
                .flatMap { flatMapExercises(it).toObservable() }
                .filter { it.isSimpleRun() }
                .flatMap { applyProgress(it).toObservable() }
                .toList()
    }

    /**
     * Same pipeline as getAllUnfinishedRuns but reads rows not yet confirmed for sync; only simple
     * runs are returned.
     */
    fun getAllUncofirmedForSync(): Single<List<CompletedWorkoutDomainModel>> {
        return completedWorkoutDao.getAllUnconfirmedForSync()
            .map { it.map { it.toDomainModel() } }
            .toObservable()
            .flatMapIterable { it }
            .flatMap { flatMapExercises(it).toObservable() }
            .filter { it.isSimpleRun() }
            .flatMap { applyProgress(it).toObservable() }
            .toList()
    }

    /**
     * Loads every row and attaches exercises and progress; the workout itself is not resolved.
     */
    fun get(): Single<List<CompletedWorkoutDomainModel>> {
        return completedWorkoutDao.get()
            .map { it.map { it.toDomainModel() } }
            .flattenAsFlowable { it }
            .flatMap { flatMapExercises(it).toFlowable() }
            .flatMap { applyProgress(it).toFlowable() }
            .toList()
    }

    /**
     * Reconciles locally synced rows with the remote list by id: synced local rows absent remotely
     * are deleted, remote rows absent locally are inserted, and rows on both sides are left
     * unchanged. Example: local synced {A, B}, remote {B, C} deletes A and inserts C. Unsynced
     * local rows are never read here, so they are never deleted. Only workout rows are written.
     */
    fun insertFromRemote(remote: List<CompletedWorkoutDomainModel>): Completable {
        val inserts =
            remote.map {
                // Remote copies are marked confirmed and synced so a later getSynced includes them
                // and they are not sent back.
                it.copy(
                    isConfirmedForSync = true,
                    isSynced = true
                )
            }
        return completedWorkoutDao.getSynced()
            .map { it.map { it.toDomainModel() } }
            .flatMapCompletable {
                val toInsert = arrayListOf<CompletedWorkoutDomainModel>()
                val toDelete = arrayListOf<CompletedWorkoutDomainModel>()
                it.forEach { local ->
                    val onRemote = inserts.find { it.id == local.id }
                    if (onRemote == null) {
                        toDelete.add(local)
                    }
                }

                inserts.forEach { remote ->
                    val onLocal = it.find { it.id == remote.id }
                    if (onLocal == null) {
                        toInsert.add(remote)
                    }
                }
                // Deletions complete before insertions start.
                completedWorkoutDao.delete(*toDelete.map { CompletedWorkoutRoomEntity.fromDomainModel(it) }.toTypedArray())
                    .andThen(completedWorkoutDao.insert(*toInsert.map { CompletedWorkoutRoomEntity.fromDomainModel(it) }.toTypedArray()))
            }
    }

    /**
     * Runs the model's own applyProgress synchronously and wraps the same instance.
     */
    fun applyProgress(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {
        completedWorkout.applyProgress()
        return Single.just(completedWorkout)
    }

    /**
     * Fetches the planned workout only when it is missing or has no sections, the workout is not a
     * simple run, and an id is available; workoutId is preferred over the opportunity id. A
     * missing workout leaves the model unchanged, and other errors propagate.
     */
    private fun flatMapWorkout(completedWorkout: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {

        val opportunityId = completedWorkout.workoutId ?: completedWorkout.opportunity?.id
        val workout = completedWorkout.workout

        var shouldFetch = workout == null || workout.sections.isNullOrEmpty()
        shouldFetch = shouldFetch && (!completedWorkout.isSimpleRun() && opportunityId != null)

        if (shouldFetch) {
            // opportunityId is non-null here because shouldFetch requires it.
            return workoutRepository.getSingle(opportunityId!!, false) // refresh the workout
                .flatMap {
                    Single.just(completedWorkout.copy(workout = it))
                }
                .onErrorResumeNext {
                    if(it is EmptyResultSetException) Single.just(completedWorkout)
                    else throw it
                }
        } else {
            return Single.just(completedWorkout)
        }
    }

    /**
     * Emits a copy whose exercise list is replaced by the stored exercises.
     */
    private fun flatMapExercises(completedWorkout: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {
        return completedExerciseLocalDataSource.getForCompletedWorkout(completedWorkout.id)
            .map {
                completedWorkout.copy(completedExercises = it)
            }
    }

    /**
     * Calls getResolvedData for each exercise and emits the same model once all calls succeed; a
     * null or empty list returns at once.
     */
    fun flatMapRunExercise(completedWorkout: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {

        val completedExercises = completedWorkout.completedExercises

        return if (completedExercises == null || completedExercises.isEmpty()) Single.just(completedWorkout)
        else {
            return Observable.fromIterable(completedWorkout.completedExercises)
                .flatMap { completedExerciseLocalDataSource.getResolvedData(it).toObservable() }
                .toList()
                .flatMap { Single.just(completedWorkout) }
        }
    }

    /**
     * Looks up by id only; other fields of the passed exercise are ignored.
     */
    fun flatMapExercise(completedExercise: CompletedExercise): Single<CompletedExercise> {

        return completedExerciseLocalDataSource.get(completedExercise.id)
    }

    /**
     * Loads stored positions onto each run exercise in place; non-run exercises pass through, and
     * the original model is emitted afterwards.
     */
    fun flatMapPositions(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {

        return Observable.fromIterable(completedWorkout.completedExercises)
            .flatMap { exercise ->
                if (!exercise.isRun()) Observable.just(exercise)
                else positionLocalDataSource.getPositionForExercise(exercise.id)
                    .flatMapObservable {
                        exercise.positions = it
                        Observable.just(exercise)
                    }
            }.toList()
            .flatMap { Single.just(completedWorkout) }
    }

    fun update(completedWorkout: CompletedWorkoutDomainModel): Completable {
        // Updates only the workout row; exercises, positions and heart beats are not touched.
        return completedWorkoutDao.update(CompletedWorkoutRoomEntity.fromDomainModel(completedWorkout))
    }

    fun updateCompletedWorkoutAndExerciseObjects(completedWorkout: CompletedWorkoutDomainModel): Completable {
        // Saves the exercises before updating the workout row; with a null exercise list only the
        // row is updated.
        return completedWorkout.completedExercises?.let {exercises ->

            completedExerciseLocalDataSource.save(exercises)
                .andThen(update(completedWorkout))

        } ?: update(completedWorkout)

    }

    fun updateCompletedExercise(completedExercise: CompletedExercise, rollbackPositions: Boolean = false) : Completable {
        // rollbackPositions is passed through unchanged, defaulting to false.
        return completedExerciseLocalDataSource.update(completedExercise, rollbackPositions)
    }

    /**
     * Loads the local copy with dependencies, merges the remote fields into it, updates the row,
     * then syncs the exercises. When no local row exists, the remote model is saved as new and
     * emitted.
     */
    fun updateFromRemote(remote: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {
        return get(remote.id, true)
            .flatMap { local ->
                val updated = local.copyFrom(remote)
                update(updated).andThen(updateExercisesWithPositions(updated, remote))
            }.onErrorResumeNext {
                if (it is EmptyResultSetException) save(remote).toSingleDefault(remote)
                else throw it
            }
    }

    /**
     * For each remote exercise the run flag follows whether it has positions. A local match by id
     * is merged and updated; otherwise the exercise is tied to the local workout id and saved.
     * Heart beats and positions are inserted afterwards. The result replaces the model's exercise
     * list, so local exercises missing from the remote are dropped from the returned model but not
     * from the database.
     */
    private fun updateExercisesWithPositions(local: CompletedWorkoutDomainModel, remote: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {

        return if (remote.completedExercises.isNullOrEmpty()) Single.just(local)
        else Flowable.fromIterable(remote.completedExercises)
            .flatMap { remoteExercise ->
                remoteExercise.setRun(!remoteExercise.positions.isNullOrEmpty())
                val completedExercise = local.completedExercises?.find { it.id == remoteExercise.id }

                completedExercise?.let {
                    completedExercise.copyFrom(remoteExercise)
                    completedExerciseLocalDataSource.update(completedExercise)
                        .andThen(updateHearRates(remoteExercise))
                        .andThen(updatePositions(remoteExercise)).toFlowable()
                } ?: run {
                    remoteExercise.completedWorkoutId = local.id
                    completedExerciseLocalDataSource.save(listOf(remoteExercise))
                        .andThen(updateHearRates(remoteExercise))
                        .andThen(updatePositions(remoteExercise)).toFlowable()
                }
            }.toList()
            .map { local.copy(completedExercises = it) }
    }

    private fun updateHearRates(completedExercise: CompletedExercise) : Completable {
        // Stamps the exercise id on each beat before inserting; a null list completes without
        // writing.
        return completedExercise.heartbeats?.let {beats ->

            beats.forEach { it.completedExerciseId = completedExercise.id }

            heartBeatLocalDataSource.insert(*beats.toTypedArray())

        } ?: Completable.complete()
    }

    private fun updatePositions(completedExercise: CompletedExercise) : Single<CompletedExercise> {

        // Stamps the exercise id on each position and inserts them, emitting the exercise; a null
        // list emits it directly.
        return completedExercise.positions?.let { pos ->

            pos.forEach { it.completedExerciseId = completedExercise.id }
            positionLocalDataSource.insert(*pos.toTypedArray()).toSingleDefault(completedExercise)

        } ?: Single.just(completedExercise)
    }

    /**
     * opportunity is captured in the map step and read later in the same chain, so it is set
     * before use. The emitted model carries the fetched workout, and a calendar entry is created
     * with the current time as both dates.
     */
    fun createFromWorkoutId(workoutId: String) : Single<CompletedWorkoutDomainModel> {

        var opportunity: WorkoutDomainModel? = null
        return workoutRepository.getSingle(workoutId)
            .map {
                opportunity = it
                CompletedWorkoutInterface.emptyFromWorkout(it)
            }
            .flatMap {completedWorkout ->
                save(completedWorkout).toSingleDefault(completedWorkout)
                    .flatMap {
                        val inProgress = completedWorkout.copy(workout = opportunity)
                        if (opportunity != null)
                            calendarRepository.insertOpportunity(opportunity!!, Date(), inProgress.id, Date()).flatMap {
                                Single.just(inProgress)
                            }
                        else Single.just(inProgress)
                    }
            }
    }

    /**
     * Fails early when the inner opportunity is null. Otherwise the planned opportunity is changed
     * in place with the new completed id and a start time of now before the local calendar update.
     */
    fun createFromPlannedOpportunity(plannedOpportunity: PlannedOpportunityDomainModel) : Single<CompletedWorkoutDomainModel> {
        if (plannedOpportunity.opportunity == null) {
            return Single.error(IllegalStateException("Opportunity within planned opportunity has not yet been initialized"))
        } else {
            return workoutRepository.getSingle(plannedOpportunity.opportunity!!.id)
                    .map {
                        val completedWorkout = CompletedWorkoutInterface.emptyFromWorkout(it)
                        completedWorkout.copy(workout =  it, scheduledWorkoutId = plannedOpportunity.id)
                    }
                    .flatMap { completedWorkout ->
                        save(completedWorkout).toSingleDefault(completedWorkout)
                                .flatMap {
                                    plannedOpportunity.completedWorkoutId = it.id
                                    plannedOpportunity.startTime = Date()
                                    calendarRepository.updateLocal(plannedOpportunity).flatMap {
                                        Single.just(completedWorkout)
                                    }
                                }
                    }
        }
    }

    /**
     * Clears workouts, exercises, cues and then the calendar in sequence; the first failure stops
     * the later steps.
     */
    fun drop() : Completable {
        return completedWorkoutDao.clear()
            .andThen(
                completedExerciseLocalDataSource.drop()
                    .andThen(
                        completedCueDao.clear()
                            .andThen(
                                calendarRepository.reset()
                            )
                    )
            )
    }
}
