/*
 * Gathers the storage and bookkeeping of a tracked run behind one injected singleton: creating a
 * run's workout record, recording positions and heart beats against a completed exercise id,
 * advancing duration, steps, distance and pace while the run goes on, and finishing or cancelling
 * it. Most methods hand the call straight to a local data source or repository and return its Rx
 * type unchanged. The two update methods share the instance lock, so their read-modify-write
 * cycles on the same exercise row do not interleave. finishRun gathers the workout, its first
 * exercise, heart beats and positions, saves the result, then refreshes the completed-workout
 * cache and the user's cached score.
 */
package com.zalnezo.data.run

import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.run.position.PositionLocalDataSource
import com.zalnezo.data.user.IUserRepository
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutInterface
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.utils.extensions.toUnitDistance
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

import unnamed.Logger

/**
 * Kept as a single injected instance, which lets the lock on this in the update methods cover all
 * callers that share it.
 */
@Singleton
class RunRepository @Inject constructor(
    private val workoutLocalDataSource: CompletedWorkoutLocalDataSource,
    private val completedWorkoutRepository: ICompletedWorkoutsRepository,
    private val completedExerciseLocalDataSource: CompletedExerciseLocalDataSource,
    private val positionLocalDataSource: PositionLocalDataSource,
    private val heartRateLocalDataSource: HeartBeatLocalDataSource,
    private val userRepository: IUserRepository,
    private val workoutRepo: WorkoutsRepository,
    private val analytics: AnalyticsTracker
) {

    /**
     * Builds an empty workout around the given exercise id and location type and stores it.
     */
    fun createSimpleRun(completedExerciseId: String, runLocationType: RunLocationType): Completable {
        val cws = CompletedWorkoutInterface.emptyFromSimpleRun(
            completedExerciseId = completedExerciseId,
            runLocationType = runLocationType
        )

        return workoutLocalDataSource.save(cws)
    }

    /**
     * Wraps an already filled-in exercise in a workout and stores it, with none of the step or
     * duration updates below involved.
     */
    fun createManualRun(completedExercise: CompletedExercise): Completable {
        val cws = CompletedWorkoutInterface.fromManuallyCreatedRun(
            completedExercise = completedExercise
        )
        return workoutLocalDataSource.save(cws)
    }

    fun editExistingRun(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {
        return completedWorkoutRepository.editExisting(completedWorkout)
    }

    fun savePosition(completedExerciseId: String, position: Position): Completable {
        return positionLocalDataSource.save(completedExerciseId, position)
    }

    fun getPositionForExercise(completedExerciseId: String): Single<List<Position>> {
        return positionLocalDataSource.getPositionForExercise(completedExerciseId)
    }

    fun saveHeartRate(completedExerciseId: String, heartRate: HeartBeat): Completable {
        return heartRateLocalDataSource.save(completedExerciseId, heartRate)
    }

    /**
     * A failed read yields an empty list rather than an error, so finishRun can go on without
     * heart data.
     */
    fun getHeartRateForExercise(completedExerciseId: String): Single<List<HeartBeat>> {
        return heartRateLocalDataSource.getHearRatesForExercise(completedExerciseId)
            .onErrorReturn { listOf() }
    }

    fun getResolvedCompletedExercise(completedExerciseId: String): Single<CompletedExercise> {
        return completedExerciseLocalDataSource.get(completedExerciseId)
    }

    fun getResolvedSimpleRunUpdates(completedExerciseId: String): Flowable<CompletedExercise> {
        return completedExerciseLocalDataSource.getUpdates(completedExerciseId)
    }

    /**
     * fromCallable defers the work to subscription, and blockingGet waits for both the read and
     * the write, rethrowing their errors so they reach the subscriber as this Single's error.
     * Example: duration goes from 5 to 6 and distance rose from 100.0 to 103.04 m, so the tick is
     * even and the difference positive; pace becomes 2 divided by the converted 3.04 m, and
     * oldDistance moves to 103.04.
     */
    fun updateExerciseDuration(completedExerciseId: String): Single<CompletedExercise> = Single.fromCallable {
        // The duration ticks and the step updates read, change and write back the same row: each holds this
        // lock until its write is done, so neither writes an older copy over the other's update.
        synchronized(this) { completedExerciseLocalDataSource
            .get(completedExerciseId, true)
            .flatMap {
                // Incremented before the even check, so the check sees the new value.
                it.duration++

                it.updateRunExercise()

                // every two seconds, derive the pace from the distance covered since the last update
                val distanceDiff = (it.distanceInMeters ?: 0.0) - it.oldDistance
                // On an odd tick, or with no distance added, pace and oldDistance stay as they are
                // and the difference keeps growing until the next even tick with movement.
                if (it.duration.toInt() % 2 == 0 && distanceDiff > 0) {
                    it.currentPace = 2 / abs(distanceDiff.toUnitDistance())
                    it.oldDistance = it.distanceInMeters ?: 0.0
                }

                return@flatMap completedExerciseLocalDataSource
                    .update(it).toSingleDefault(it)
            }.blockingGet() }
    }

    fun updateExerciseDistance(completedExerciseId: String, steps: Int): Single<CompletedExercise> = Single.fromCallable {
        // Holds the lock that updateExerciseDuration holds, for the same row.
        synchronized(this) { completedExerciseLocalDataSource
            .get(completedExerciseId, true)
            .flatMap {
                // A null step count counts as 0, so a first update of 10 steps stores 10.
                it.steps = (it.steps ?: 0) + steps

                // convert steps to distance
                val metersPerStep = .76
                // Recomputed from the whole step total rather than added to, so it replaces any
                // earlier stored distance: 1000 steps give 760.0 m and a distance of 0.76.
                it.distanceInMeters = ((it.steps ?: 0) * metersPerStep).toDouble()
                it.distance = (it.distanceInMeters ?: 0.0) / 1000

                it.updateRunExercise()

                return@flatMap completedExerciseLocalDataSource.update(it).toSingleDefault(it)
            }.blockingGet() }
    }

    fun getSimpleCompletedExercise(completedExerciseId: String): Single<CompletedExercise> {
        return completedExerciseLocalDataSource.get(completedExerciseId, false)
    }

    fun getPositionUpdates(completedExerciseId: String): Flowable<List<Position>> {
        return completedExerciseLocalDataSource.getPositionUpdates(completedExerciseId)
    }

    fun getCuesForExercise(exerciseId: String): Single<List<Cue>> {
        return workoutRepo.getCuesForExercise(exerciseId = exerciseId)
    }

    fun cancelRun(completedExerciseId: String): Completable {
        // The event is recorded when this method is called, before the returned Completable is
        // subscribed, so it is tracked even if the delete fails or never runs.
        analytics.track(AnalyticsEvent.CANCEL, AnalyticsCategory.RUN)
        return workoutLocalDataSource.delete(completedExerciseId)
    }

    /**
     * A failure reading positions or saving ends the chain with that error, and the cache and
     * score updates run only after the save succeeds.
     */
    fun finishRun(completedExerciseId: String, runLocationType: RunLocationType, shouldSync: Boolean = true) : Single<CompletedWorkoutDomainModel> {
        // Every location type other than OUTDOOR is recorded as treadmill. endTime is set
        // to the finish time.
        return workoutLocalDataSource.get(completedExerciseId, false)
            .map { workout ->
                workout.copy(
                    isFinished = true,
                    endTime = Date(),
                    mode = if (runLocationType == RunLocationType.OUTDOOR) ExerciseMode.OUTDOOR else ExerciseMode.TREADMILL,
                    isConfirmedForSync = shouldSync
                )
            }
            .flatMap {
                // Thrown inside flatMap, the exception reaches the subscriber as the Single's
                // error instead of escaping this call.
                if (it.completedExercises.isNullOrEmpty()) {
                    throw IllegalStateException("Completed Exercises must not be null for a simple run")
                }

                // Only the first exercise gets tracking data attached; any others are saved as
                // they were read.
                val completedExercise = it.completedExercises!![0]
                // A separate Date() call, so this time can differ slightly from the workout's
                // endTime.
                completedExercise.endTime = Date()

                return@flatMap getHeartRateForExercise(completedExerciseId = completedExercise.id)
                    .onErrorResumeNext {
                        return@onErrorResumeNext Single.just(listOf())
                    }
                    .flatMap { heartBeats ->
                        completedExercise.heartbeats = if (heartBeats.isEmpty()) null else heartBeats

                        return@flatMap positionLocalDataSource.getPositionForExercise(completedExerciseId = completedExercise.id)
                            .flatMap { positions ->
                                completedExercise.positions = positions

                                Logger.d("Going to save completed simple run: $positions")

                                // it here is the finished workout copy from the outer flatMap, not
                                // the positions, because the inner lambdas name their parameters.
                                it.prepareSaveOnRemote()

                                // Saves under the same id used for the first read; the workout
                                // this returns, not the local copy, goes on to the cache and score
                                // updates.
                                return@flatMap workoutLocalDataSource
                                    .deleteAndSave(completedExerciseId, it)
                                    .flatMap { completedWorkout ->
                                        completedWorkoutRepository.addToCache(completedWorkout)
                                        return@flatMap Single.just(completedWorkout)
                                    }
                                    .flatMap { completedWorkout ->
                                        userRepository.updateCachedTracScore(completedWorkout.score)
                                        return@flatMap Single.just(completedWorkout)
                                    }
                            }
                    }
            }
    }

    /**
     * With no positions nothing is written; otherwise the last position is copied with a fresh
     * random id, marked paused and stamped with the current time, keeping its other fields, and
     * saved like any tracked position.
     */
    fun saveLastPositionAsPaused(completedExerciseId: String): Completable {
        return completedExerciseLocalDataSource.get(completedExerciseId)
            .flatMapCompletable {
                if (it.positions == null || it.positions?.isEmpty() == true) {
                    return@flatMapCompletable Completable.complete()
                }

                val lastPosition = it.positions!!.last()
                val pausePosition = lastPosition.copy(
                    id = UUID.randomUUID().toString(),
                    isPaused = true,
                    timestamp = Date()
                )

                Logger.d("Saving paused position: $pausePosition")

                return@flatMapCompletable savePosition(completedExerciseId = completedExerciseId, position = pausePosition)
            }
    }

    fun getUnfinishedRuns(): Single<List<CompletedWorkoutDomainModel>> {
        return workoutLocalDataSource.getAllUnfinishedRuns()
    }
}
