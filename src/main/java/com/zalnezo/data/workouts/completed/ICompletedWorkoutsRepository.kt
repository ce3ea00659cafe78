/*
 * Stores completed workouts in a local data source, uploads finished ones to a remote API, and
 * mirrors a list of them in an in-memory cache that observers can subscribe to. save and
 * editExisting share one pipeline: fill missing exercise times, resolve run exercises locally,
 * persist, upload when online, then replace the local row with the returned copy and refresh the
 * cache, optionally sending the result to Google Fit. Three BehaviorProcessors carry shared state:
 * the cached list, the id of the last uploaded workout and the latest achievement. The sync
 * methods feed every unsynced record through save in parallel and keep one failed upload from
 * stopping the others.
 */
package com.zalnezo.data.workouts.completed

import android.content.Context

import androidx.room.EmptyResultSetException

import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.IUserRepository
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.runLocationType
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource
import com.zalnezo.utils.exceptions.NetworkRequiredException
import com.zalnezo.utils.extensions.workoutVideoDirectory
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import java.io.File
import java.util.Date

import kotlin.collections.emptyList

import unnamed.Logger

/**
 * Abstract base whose protected sources and processors are shared with subclasses; Google Fit and
 * run settings stay private to the save paths here.
 */
abstract class ICompletedWorkoutsRepository constructor(protected val remoteDataSource: CompletedWorkoutRemoteDataSource,
protected val localDataSource: CompletedWorkoutLocalDataSource,
protected val workoutsRepository: WorkoutsRepository,
protected val userRepository: IUserRepository,
protected val context: Context,
protected val analytics: AnalyticsTracker,
private val googleFitDelegate: GoogleFitDelegate,
private val runSettingsRepository: IRunSettingsRepository) {

    /**
     * Every cache helper copies the current list, edits the copy and emits it, so a list already
     * delivered to a subscriber is never changed in place; reset assigns a new processor, so
     * earlier subscribers stop getting updates.
     */
    protected var cachedProcessor = BehaviorProcessor.createDefault<List<CompletedWorkoutDomainModel>>(emptyList())!!
    /**
     * Starts true and is set back to true by setCacheDirty and reset.
     */
    protected var cacheIsDirty = true

    /**
     * Read on every access, so changing the run setting affects the next save or editExisting
     * without rebuilding the repository.
     */
    private val googleFitEnabled: Boolean
        get() = runSettingsRepository.isGoogleFitIntegrated()

    /**
     * Has no initial value; subscribers get nothing until save runs, which first emits a pair with
     * a null achievement.
     */
    protected var achievementProcessor : BehaviorProcessor<Pair<String, Achievement?>> = BehaviorProcessor.create()

    /**
     * hide keeps callers from pushing values into the processor.
     */
    fun getAchievement() : Flowable<Pair<String, Achievement?>> {
        return achievementProcessor.hide()
    }

    protected var workoutUploadedProcessor : BehaviorProcessor<String> = BehaviorProcessor.create()

    /**
     * Emits the id of each workout save uploads, plus the blank value markSyncStart pushes before
     * a sync starts.
     */
    fun getLastSyncedWorkout() : Flowable<String> {
        return workoutUploadedProcessor.hide()
    }

    fun markSyncStart(){
        workoutUploadedProcessor.onNext("")
    }

    fun getUnsyced() = localDataSource.getUnsynced()

    fun getUnsycedCount() = localDataSource.getUnsyncedCount()

    fun getUnfinishedWorkouts(resolveWorkout: Boolean) = localDataSource.getAllUnfinishedWorkouts(resolveWorkout)

    fun getUnconfirmedForSync() = localDataSource.getAllUncofirmedForSync()

    /**
     * resolveWorkout defaults to true, so fetch and other callers get the linked workout filled
     * in.
     */
    fun get(id: String, resolveWorkout: Boolean = true) = localDataSource.get(id, resolveWorkout)

    /**
     * Only Room's EmptyResultSetException, raised when no local row matches, falls back to the
     * remote copy; other errors are rethrown, and the remote result is returned without being
     * stored locally.
     */
    fun fetch(id: String): Single<CompletedWorkoutDomainModel> =
        get(id).onErrorResumeNext { error ->
            if (error is EmptyResultSetException)
                getRemote(id)
            else throw error
        }

    fun update(completedWorkout: CompletedWorkoutDomainModel) : Completable{
        return localDataSource.update(completedWorkout)
    }

    fun addToCache(completedWorkout: CompletedWorkoutDomainModel) {
        // A null processor value counts as an empty list; no duplicate check is made, so adding
        // the same workout twice leaves two entries.
        val newData = ArrayList(cachedProcessor.value?: emptyList())
        newData.add(completedWorkout)
        updateCache(newData)
    }

    protected fun updateCache(data: List<CompletedWorkoutDomainModel>) {
        cachedProcessor.onNext(data)
    }

    protected fun removeFromCache(completedWorkout: CompletedWorkoutDomainModel) {
        removeFromCache(completedWorkout.id)
    }

    /**
     * Removes every entry with the id, not only the first; when nothing matches, an unchanged copy
     * is still emitted.
     */
    protected fun removeFromCache(completedWorkoutId: String) {
        val newData = ArrayList(cachedProcessor.value?: emptyList())
        val iter = newData.iterator()
        while (iter.hasNext()) {
            val workout = iter.next()
            if(workout.id == completedWorkoutId)
                iter.remove()
        }
        updateCache(newData)
    }

    /**
     * Replaces entries with the same id in place and never appends, so a workout missing from the
     * cache stays missing; use addToCache for new ones.
     */
    protected fun updateCached(completedWorkout: CompletedWorkoutDomainModel) {
        val newData = ArrayList(cachedProcessor.value?: emptyList())
        newData.forEachIndexed { index, workout ->
            if(workout.id == completedWorkout.id)
                newData[index] = completedWorkout
        }
        updateCache(newData)
    }

    fun sync(): Completable {
        // Offline, this completes at once without calling markSyncStart or touching any record.
        if (!context.isOnline) return Completable.complete()
        markSyncStart()
        // Each failed save is turned back into its input workout, so the Completable completes
        // even when uploads fail; only a failure to read the unsynced list surfaces as an error.
        return getUnsyced()
                .toObservable()
                .flatMapIterable { it }
                .flatMap { workout ->
                    // flatMap will send these to the API in parallel
                    save(workout, true)
                            .onErrorReturn { workout }
                            .toObservable()
                }
                .toList()
                .toCompletable()
    }

    fun syncOnWear(): Single<SyncStatusType> {
        // Written from the parallel save callbacks and read once toList has collected every
        // result.
        var hadError = false
        markSyncStart()
        return getUnsyced()
                .map { list ->
                    list.filter {
                        it.shouldSync()
                    }
                }
                .flatMap {
                    // An empty filtered list fails with EmptyResultSetException before the online
                    // check, so callers can tell there was nothing to sync apart from having no
                    // network.
                    when {
                        it.isEmpty() ->
                            Single.error(EmptyResultSetException("No workouts to sync"))
                        !context.isOnline ->
                            Single.error(NetworkRequiredException())
                        else ->
                            Single.just(it)
                    }
                }
                .toObservable()
                .flatMapIterable { it }
                .flatMap { workout ->
                    // flatMap will send these to the API in parallel
                    save(workout, true)
                            .onErrorReturn {
                                hadError = true
                                workout
                            }
                            .toObservable()
                }
                .toList()
                .map {
                    // Any single failure wins: with three workouts and one failed upload, the
                    // result is ERROR although two uploads succeeded.
                    when {
                        hadError -> SyncStatusType.ERROR
                        it.isEmpty() -> SyncStatusType.EMPTY
                        else -> SyncStatusType.SUCCESS
                    }
                }
    }

    fun sync(id: String): Single<Boolean> {
        markSyncStart()
        // Loads the workout with its linked workout resolved, since the analytics calls below need
        // its title and run type.
        return localDataSource.get(id, true)
                .flatMap { workout ->
                    when {
                        // A workout already marked synced gives true without an upload; offline
                        // gives false so the caller can retry later.
                        workout.isSynced ->
                            Single.just(true)
                        !context.isOnline ->
                            Single.just(false)
                        else -> {
                            // Log finished event to category depending on whether it's a simple run or a workout
                            val category = if(workout.isSimpleRun()) AnalyticsCategory.RUN else AnalyticsCategory.WORKOUT
                            analytics.track(AnalyticsEvent.FINISH, category, workout.getWorkoutTitle())
                            // Also log finished event to Guided runs category if it was a guided run that was completed
                            if(workout.isWithGuidedRun()) {
                                analytics.track(AnalyticsEvent.FINISH, AnalyticsCategory.GUIDEDRUN, workout.getWorkoutTitle())
                            }

                            // Save errors propagate to the caller; only a missing local row is
                            // mapped to true by the handler below.
                            return@flatMap save(workout, true)
                                    .flatMap {
                                        Single.just(true)
                                    }
                        }
                    }
                }.onErrorResumeNext {
                    if (it is EmptyResultSetException) {
                        Single.just(true)
                    } else throw it
                }
    }

    /**
     * The local Single is built here but only runs when it is returned offline or used as the
     * fallback after a non-404 failure.
     */
    fun getAndUpdateFromRemote(id: String): Single<CompletedWorkoutDomainModel> {
        // Get the local one
        val local = localDataSource.get(id, true)

        // Check if we can get a fresh one
        if (!context.isOnline) return local

        return remoteDataSource
                .get(id)
                .flatMap {
                    // We got a valid instance, save it in the DB and return
                    val singleIdOfWorkout = it.workoutId
                            ?: it.opportunity?.id ?: it.workout?.id
                    // The linked workout id is taken from workoutId, then the opportunity, then
                    // the embedded workout; a blank or missing id skips the lookup and stores the
                    // remote record as it arrived.
                    if (singleIdOfWorkout != null && singleIdOfWorkout.isNotBlank()) {
                        workoutsRepository.getSingle(singleIdOfWorkout, false)
                                .map { workout -> it.copy(workout = workout) }
                                .flatMap { localDataSource.updateFromRemote(it) }
                    } else
                        localDataSource.updateFromRemote(it)
                }
                .onErrorResumeNext {
                    // A 404 becomes an error instead of falling back to the local copy, so callers
                    // see that the server has no such record.
                    if (it is RetrofitException && it.code() == 404) {
                        Logger.w("Was not able to obtain completed workout from remote: $id")
                        Single.error(Throwable("Was not able to obtain completed workout from remote: $id"))
                    } else {
                        // It failed, just return the local one
                        local
                    }
                }
    }

    fun getRemote(id: String): Single<CompletedWorkoutDomainModel> =
            remoteDataSource
                    .get(id)
                    .flatMap { completedWorkout ->
                        val singleIdOfWorkout = completedWorkout.workoutId ?: completedWorkout.opportunity?.id
                        // Skips the lookup when a workout is already attached; the workout's
                        // embedded id is not used here, only workoutId and the opportunity id.
                        if (singleIdOfWorkout != null && completedWorkout.workout == null) {
                            workoutsRepository.getSingle(singleIdOfWorkout, false).map { workout ->
                                completedWorkout.copy(workout = workout)
                            }.onErrorResumeNext {
                                // The record is still returned without its workout if the linked
                                // workout is gone on the server; other lookup errors fail the
                                // Single.
                                if (it is RetrofitException && it.code() == 404) {
                                    // Don't propagate 404 errors, keep the workout without its resolved workout
                                    Single.just(completedWorkout)
                                } else throw it
                            }
                        } else {
                            Single.just(completedWorkout)
                        }
                    }

    fun save(completedWorkout: CompletedWorkoutDomainModel, saveOnRemote: Boolean = false) : Single<CompletedWorkoutDomainModel> {
        // Clears the previous achievement first so observers don't show an old one for this save.
        markAchievementHandled()
        val localSave = localDataSource.save(completedWorkout)

        // Unfinished workouts only get a local save and are returned unchanged, with no upload,
        // cache update or Google Fit call.
        if (!completedWorkout.isFinished) {
            Logger.d("Completed workout is not yet finished, just saving it locally.")
            return localSave.toSingleDefault(completedWorkout)
        } else {
            // Workout is finished
            Logger.d("Completed workout is finished, going to save it.")
            // Set missing start and end times.
            completedWorkout.completedExercises?.forEach {
                // Fills missing times with the current time by mutating the caller's exercise
                // objects in place, so the caller's instance changes as well.
                if(it.startTime == null) { it.startTime = Date() }
                if(it.endTime == null) { it.endTime = Date() }
            }
            // Resolve the run exercises locally
            val localResolved = localDataSource.flatMapRunExercise(completedWorkout)

            val singleWorkout = completedWorkout.workout

            /** Saves the workout both remotely and locally. */
            val result = if (saveOnRemote && context.isOnline) {
                // Upload needs both the flag and a connection; otherwise the offline branch below
                // runs, including every call with saveOnRemote false.
                localResolved.flatMap {localWorkoutToBeSaved->
                    localDataSource.update(localWorkoutToBeSaved).toSingleDefault(localWorkoutToBeSaved)
                }.flatMap { offlineWorkoutCached ->
                    offlineWorkoutCached.completedExercises?.filter{ it.isRun() && (it.positions.isNullOrEmpty() && it.runLocationType == RunLocationType.OUTDOOR ) }?.forEach {
                        it.positions = listOf(Position.empty())
                    }
                    offlineWorkoutCached.prepareSaveOnRemote()
                    // The linked workout is stripped before upload and put back on the server's
                    // copy afterwards, so the server never receives it.
                    val cachedCopy = offlineWorkoutCached.copy(workout = null)
                    remoteDataSource.save(cachedCopy).onErrorReturn {httpException ->
                        when((httpException as? RetrofitException)?.code()){
                            // A 304 counts as already stored: the local copy is marked synced and
                            // the pipeline goes on; any other error, HTTP or not, fails the save.
                            304 -> cachedCopy.copy(isSynced = true)
                            else -> throw httpException
                        }
                    }
                }.flatMap { offlineWorkoutSaved->
                    workoutUploadedProcessor.onNext(offlineWorkoutSaved.id)
                    // Only the first achievement on the server's copy is published, paired with
                    // the workout id.
                    val achievement = offlineWorkoutSaved.achievements?.firstOrNull()
                    if (achievement != null) {
                        achievementProcessor.onNext(Pair(offlineWorkoutSaved.id, achievement))
                    }
                    val syncedWorkout = offlineWorkoutSaved.copy(workout = singleWorkout)

                    // Replaces the row stored under the caller's id with the server's copy, and
                    // the cache is refreshed from the row saved by deleteAndSave.
                    localDataSource.deleteAndSave(completedWorkout.id, syncedWorkout).flatMap {
                        updateCached(it)
                        Single.just(it)
                    }
                }
            } else {
                // Offline, the workout is still prepared for upload and stored unsynced, so a
                // later sync can send it.
                completedWorkout.prepareSaveOnRemote()
                val offlineSave = localDataSource.deleteAndSave(completedWorkout.id, completedWorkout).flatMap {
                    updateCached(it)
                    Single.just(it)
                }
                offlineSave.flatMap {
                    // Only the offline branch updates the user's cached score here, from the saved
                    // workout's score.
                    userRepository.updateCachedTracScore(it.score)
                    Single.just(it)
                }
            }

            return result.flatMap {
                // Google Fit gets the caller's original object, not the server's copy, and its
                // errors are ignored so they never fail the save.
                if (googleFitEnabled && saveOnRemote) {
                    googleFitDelegate.insertWorkout(completedWorkout)
                            .onErrorComplete()
                            .toSingleDefault(it)
                } else Single.just(it)
            }
        }
    }

    /**
     * Saves an existing workout both remotely and locally
     */
    fun editExisting(completedWorkout: CompletedWorkoutDomainModel) : Single<CompletedWorkoutDomainModel> {
        // Updates the existing row instead of saving a new one, and leaves the achievement
        // processor untouched.
        val localSave = localDataSource.update(completedWorkout)

       if (!completedWorkout.isFinished) {
            Logger.d("Completed workout is not yet finished, just saving it locally.")
            return localSave.toSingleDefault(completedWorkout)
        } else {
            // Set missing start and end times.
            completedWorkout.completedExercises?.forEach {
                if(it.startTime == null) { it.startTime = Date() }
                if(it.endTime == null) { it.endTime = Date() }
            }
            // Resolve the run exercises locally
            val localResolved = localDataSource.flatMapRunExercise(completedWorkout)

            val singleWorkout = completedWorkout.workout

            // Unlike save, uploads whenever the device is online; there is no flag to keep an edit
            // local.
            val result = if (context.isOnline) {
                localResolved.flatMap { workout ->
                    localDataSource.update(workout).toSingleDefault(workout)
                }.flatMap { offlineWorkout ->
                    offlineWorkout.completedExercises?.filter{ it.isRun() && (it.positions.isNullOrEmpty() && it.runLocationType == RunLocationType.OUTDOOR ) }?.forEach {
                        // Outdoor runs without positions are sent with one empty position
                        it.positions = listOf(Position.empty())
                    }
                    // The stripped copy is only used when the server answers 304; the edit request
                    // itself sends the workout with its linked workout attached.
                    val cachedCopy = offlineWorkout.copy(workout = null)
                    remoteDataSource
                            .editExisting(offlineWorkout)
                            .onErrorReturn {httpException ->
                                when((httpException as? RetrofitException)?.code()){
                                    304 -> cachedCopy.copy(isSynced = true)
                                    else -> throw httpException
                                }
                            }
                }.flatMap {
                    val syncedWorkout = it.copy(workout = singleWorkout)
                    // Caches the workout built above, not the row returned by deleteAndSave, and
                    // emits no uploaded id or achievement.
                    localDataSource.deleteAndSave(completedWorkout.id, syncedWorkout).flatMap {
                        updateCached(syncedWorkout)
                        Single.just(syncedWorkout)
                    }
                }
            } else {
                val offlineSave = localDataSource.deleteAndSave(completedWorkout.id, completedWorkout).flatMap {
                    updateCached(it)
                    Single.just(it)
                }
                offlineSave.flatMap {
                    userRepository.updateCachedTracScore(it.score)
                    Single.just(it)
                }
            }

            return result.flatMap {
                // Google Fit is called whenever the setting is on, online or offline, with the
                // saved result instead of the caller's object.
                if (googleFitEnabled) {
                    googleFitDelegate.insertWorkout(it)
                            .onErrorComplete()
                            .toSingleDefault(it)
                } else Single.just(it)
            }
        }
    }

    /**
     * Deletes the completed workout and removes it from the cache
     *
     * @param completedWorkout CompletedWorkout to be cancelled
     *
     * @return Completable
     */
    fun cancel(completedWorkout: CompletedWorkoutDomainModel): Completable {
        // Only the local row and cache entry are removed; nothing is sent to the server.
        return localDataSource.delete(completedWorkout.id)
                .toSingleDefault(completedWorkout)
                .flatMap {
                    removeFromCache(it)
                    Single.just(it)
                }
                .toCompletable()
    }

    /**
     * Return a CompletedExercise with all the exercise information resolved for display
     *
     * @param completedExercise CompletedExercise to be resolved
     *
     * @return a Single with the resolved CompletedExercise
     */
    fun getResolvedRunExercise(completedExercise: CompletedExercise): Single<CompletedExercise> {
        return localDataSource.flatMapExercise(completedExercise)
    }

    /**
     * Takes a CompletedExercise and updates it along with its associated CompletedWorkout
     *
     * @param completedWorkout
     * @param completedExercise
     *
     * @return Completable
     */
    fun updateCompletedExerciseAndWorkout(completedWorkout: CompletedWorkoutDomainModel, completedExercise: CompletedExercise, rollbackPositions: Boolean = false): Completable {
        // A null or blank parent id fails before any write, so no exercise is stored without its
        // workout.
        if (completedExercise.completedWorkoutId.isNullOrBlank()){
            return Completable.error(Exception("completedWorkoutId is not allowed to be empty for update."))
        }

        // Writes the exercise before the workout, and the cache is changed only after both writes
        // complete.
        return localDataSource.updateCompletedExercise(completedExercise, rollbackPositions)
            .andThen(localDataSource.update(completedWorkout))
            .doOnComplete {
                updateCached(completedWorkout)
            }
    }

    /**
     * Updates CompletedWorkout and every CompletedExercise
     *
     * @param completedWorkout CompletedWorkout containing (optionally updated) CompletedExercises to be saved
     *
     * @return Completable
     */
    fun updateCompletedWorkoutAndExerciseObjects(completedWorkout: CompletedWorkoutDomainModel): Completable {
        return localDataSource.updateCompletedWorkoutAndExerciseObjects(completedWorkout)
    }

    /**
     * Return a CompletedWorkout from the passed id and workout
     *
     * @param workoutId ID of the workout
     *
     * @return a Single with the CompletedWorkout
     */
    fun createFromWorkoutId(workoutId: String): Single<CompletedWorkoutDomainModel> {
        // The new workout is appended to the cache only when local creation succeeds.
        return localDataSource.createFromWorkoutId(workoutId).doOnSuccess { addToCache(it) }
    }

    fun createFromPlannedOpportunity(plannedOpportunity: PlannedOpportunityDomainModel): Single<CompletedWorkoutDomainModel> {
        return localDataSource.createFromPlannedOpportunity(plannedOpportunity)
            .doOnSuccess { addToCache(it) }
    }

    fun setCacheDirty() {
        cacheIsDirty = true
    }

    /**
     * The cache swap and video deletion happen as soon as reset is called, while the local drop
     * only runs when the returned Completable is subscribed.
     */
    fun reset(): Completable {
        cachedProcessor = BehaviorProcessor.createDefault(emptyList())
        setCacheDirty()
        deleteDownloads()
        return localDataSource.drop()
    }

    fun markAchievementHandled(){
        achievementProcessor.onNext(Pair("", null))
    }

    fun deleteDownloads(){
        // Deletes only direct entries of the video directory; File.delete fails on a non-empty
        // subdirectory, and its result is ignored.
        if (workoutVideoDirectory.isDirectory) {
            workoutVideoDirectory.list()?.forEach { fileName ->
                val cachedVideo = File(workoutVideoDirectory, fileName)
                cachedVideo.delete()
            }
        }
    }
}
