/*
 * Singleton wrapper that hands every call straight to HeartBeatDao. Only save adds logic, by
 * linking a sample to an exercise before it is stored.
 */
package com.zalnezo.data.run.heartrate

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeartBeatLocalDataSource @Inject constructor(private val heartBeatDao: HeartBeatDao) {
    /**
     * Sets the exercise id on the caller's own object before the insert, so the caller sees the
     * change. Because inserts replace rows, saving the same sample again moves it to the new
     * exercise.
     */
    fun save(completedExerciseId: String, heartRate: HeartBeat): Completable {
        heartRate.completedExerciseId = completedExerciseId
        return heartBeatDao.insert(heartRate)
    }

    fun getHearRateUpdatesForExercise(completedExerciseId: String): Flowable<List<HeartBeat>> = heartBeatDao.getHearRateUpdatesForExercise(completedExerciseId)

    fun getHearRatesForExercise(completedExerciseId: String): Single<List<HeartBeat>> = heartBeatDao.getHearRatesForExercise(completedExerciseId)

    /**
     * Stores samples as they are given. A sample with a null completedExerciseId is never matched
     * by the per-exercise queries or deletes.
     */
    fun insert(vararg heartRate: HeartBeat): Completable = heartBeatDao.insert(*heartRate)

    fun deleteByExerciseId(completedExerciseId: String): Completable = heartBeatDao.deleteByExerciseId(completedExerciseId)

    fun clear(): Completable = heartBeatDao.clear()
}
