/*
 * Passes each call straight through to the injected PositionDao, as one shared instance, and
 * returns the DAO's Rx types unchanged.
 */
package com.zalnezo.data.run.position

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PositionLocalDataSource @Inject constructor(
        private val positionDao: PositionDao) {

    fun save(completedExerciseId: String, position: Position): Completable {
        // The exercise id is written onto the caller's own Position object as soon as save is
        // called, before the returned Completable is used.
        position.completedExerciseId = completedExerciseId
        return positionDao.insert(position)
    }

    fun getPositionUpdatesForExercise(completedExerciseId: String): Flowable<List<Position>> {
        return positionDao.getPositionUpdatesForExercise(completedExerciseId)
    }

    fun getPositionForExercise(completedExerciseId: String): Single<List<Position>> {
        return positionDao.getPositionsForExercise(completedExerciseId)
    }

    fun insert(vararg position: Position): Completable {
        return positionDao.insert(*position)
    }

    fun deleteByExerciseId(completedExerciseId: String): Completable {
        return positionDao.deleteByExerciseId(completedExerciseId)
    }

    fun clear(): Completable {
        return positionDao.clear()
    }
}
