/*
 * Reads and writes completed exercises in local storage and fills each one in with its GPS
 * positions, heart-rate samples and, on request, its exercise definition, which come from separate
 * sources. Each read first fetches the exercise row, then passes it through a chain of helper
 * Singles that set fields on that same object and hand it on. Room reports a missing row from a
 * Single query as EmptyResultSetException, and every helper treats that error as "nothing to
 * attach" rather than a failure. Updates can also delete the exercise's samples, and drop clears
 * all three stores in sequence.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.EmptyResultSetException
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.run.position.PositionLocalDataSource
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.local.ExerciseDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompletedExerciseLocalDataSource @Inject constructor(
    private val completedExerciseDao: CompletedExerciseDao,
    private val positionLocalDataSource: PositionLocalDataSource,
    private val heartBeatLocalDataSource: HeartBeatLocalDataSource,
    private val exerciseDao: ExerciseDao
) {

    fun save(completedExercises: List<CompletedExercise>): Completable =
        completedExerciseDao.insert(*completedExercises.toTypedArray())

    /**
     * Each row emission is enriched with one-shot reads, so it carries the samples stored at that
     * moment; new samples alone do not trigger an emission, so use the two sample streams below
     * for live data.
     */
    fun getUpdates(completedExerciseId: String): Flowable<CompletedExercise> =
        completedExerciseDao.getUpdates(completedExerciseId)
            .flatMap { flatMapPositions(it).toFlowable() }
            .flatMap { flatMapHeartRates(it).toFlowable() }

    fun getPositionUpdates(completedExerciseId: String): Flowable<List<Position>> =
        positionLocalDataSource.getPositionUpdatesForExercise(completedExerciseId)

    fun getHeartRateUpdates(completedExerciseId: String): Flowable<List<HeartBeat>> =
        heartBeatLocalDataSource.getHearRateUpdatesForExercise(completedExerciseId)

    /**
     * With resolveExercise true, the linked exercise definition is also looked up; the default
     * skips that extra query.
     */
    fun get(completedExerciseId: String, resolveExercise: Boolean = false):
            Single<CompletedExercise> = completedExerciseDao.get(completedExerciseId)
        .flatMap { getResolvedData(it, resolveExercise) }

    /**
     * The steps run in a fixed order: positions, then heart rates, then the optional exercise
     * lookup, all writing to the same object passed in.
     */
    fun getResolvedData(completedExercise: CompletedExercise,
                        resolveExercise: Boolean = false):
            Single<CompletedExercise> = flatMapPositions(completedExercise)
        .flatMap(::flatMapHeartRates)
        .flatMap {
            if (resolveExercise) flatMapExercise(it) else Single.just(it)
        }

    /**
     * The list is split into single items, each one is enriched, and toList gathers them into one
     * list again; an empty workout gives an empty list.
     */
    fun getForCompletedWorkout(completedWorkoutId: String): Single<List<CompletedExercise>> =
        completedExerciseDao.getCompletedExercisesForCompletedWorkout(completedWorkoutId)
            .flattenAsFlowable { it }
            .flatMap { flatMapPositions(it).toFlowable() }
            .flatMap { flatMapHeartRates(it).toFlowable() }
            .toList()

    /**
     * Only runs have positions: for any other exercise, positions is set to null with no query, so
     * stale values cannot leak into non-run exercises.
     */
    private fun flatMapPositions(exercise: CompletedExercise): Single<CompletedExercise> {
        if (!exercise.isRun()) {
            exercise.positions = null
            return Single.just(exercise)
        }

        return positionLocalDataSource.getPositionForExercise(exercise.id)
            .flatMap {
                exercise.positions = it
                Single.just(exercise)
            }
            .onErrorResumeNext {
                when (it) {
                    is EmptyResultSetException -> Single.just(exercise)
                    else -> throw it
                }
            }
    }

    /**
     * Heart rates are loaded for every exercise type; if there are none, heartbeats keeps its
     * current value.
     */
    private fun flatMapHeartRates(exercise: CompletedExercise) =
        heartBeatLocalDataSource.getHearRatesForExercise(exercise.id)
            .flatMap {
                exercise.heartbeats = it
                Single.just(exercise)
            }
            .onErrorResumeNext {
                when (it) {
                    is EmptyResultSetException -> Single.just(exercise)
                    else -> throw it
                }
            }

    /**
     * A null or blank exerciseId skips the lookup, and a missing definition row leaves exercise
     * unset; in both cases the Single still succeeds.
     */
    private fun flatMapExercise(completedExercise: CompletedExercise): Single<CompletedExercise> =
        completedExercise.exerciseId
            ?.takeIf { it.isNotBlank() }
            ?.let { exerciseId ->
                exerciseDao.get(exerciseId)
                    .flatMap { exercise ->
                        completedExercise.exercise = exercise
                        Single.just(completedExercise)
                    }
                    .onErrorResumeNext {
                        when (it) {
                            is EmptyResultSetException -> Single.just(completedExercise)
                            else -> throw it
                        }
                    }
            }
            ?: Single.just(completedExercise)

    /**
     * With rollbackPositions set, the row is updated first, then positions and then heart rates
     * are deleted; andThen starts each step only after the previous one completes, so a failed
     * update deletes nothing.
     */
    fun update(completedExercise: CompletedExercise, rollbackPositions: Boolean = false):
            Completable = completedExerciseDao.update(completedExercise)
        .run {
            if (rollbackPositions)
                andThen(deletePositionsByExerciseId(completedExercise.id))
                    .andThen(deleteHeartRatesByExerciseId(completedExercise.id))
            else
                this
        }

    /**
     * Having nothing to delete counts as success here, so the rollback chain carries on.
     */
    private fun deletePositionsByExerciseId(completedExerciseId: String): Completable =
        positionLocalDataSource.deleteByExerciseId(completedExerciseId)
            .onErrorResumeNext {
                when (it) {
                    is EmptyResultSetException -> Completable.complete()
                    else -> throw it
                }
            }

    private fun deleteHeartRatesByExerciseId(completedExerciseId: String): Completable =
        heartBeatLocalDataSource.deleteByExerciseId(completedExerciseId)
            .onErrorResumeNext {
                when (it) {
                    is EmptyResultSetException -> Completable.complete()
                    else -> throw it
                }
            }

    /**
     * The clears run one after another; if one fails, the stores after it are left intact.
     */
    fun drop(): Completable = completedExerciseDao.clear()
        .andThen(positionLocalDataSource.clear())
        .andThen(heartBeatLocalDataSource.clear())
}
