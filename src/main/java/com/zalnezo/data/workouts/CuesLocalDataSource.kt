/*
 * Passes each completed-cue query and update for an exercise template straight to CompletedCueDao,
 * adding no filtering, threading or caching of its own.
 */
package com.zalnezo.data.workouts

import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.completed.models.CompletedCue
import io.reactivex.Single
import javax.inject.Inject

class CuesLocalDataSource @Inject constructor(private val completedCueDao: CompletedCueDao) {

    /**
     * The lookup comes back as an RxJava Single, so the caller decides where it is subscribed and
     * handles its error.
     */
    fun getNextPlayableCue(exerciseTemplateId: String): Single<CompletedCue> {
        return completedCueDao.getNextPlayableCue(exerciseTemplateId)
    }

    fun getNumberOfCuesForExercise(exerciseTemplateId: String): Single<Int> {
        return completedCueDao.getNumberOfCuesForExercise(exerciseTemplateId)
    }

    /**
     * Unlike the Single-returning lookups, this returns the DAO's Int directly, so the work
     * happens on the calling thread.
     */
    fun updateCuesToUnfinishedForExercise(exerciseTemplateId: String): Int {
        return completedCueDao.updateCuesToUnfinishedForExercise(exerciseTemplateId)
    }

    fun update(completedCue: CompletedCue): Int {
        return completedCueDao.update(completedCue)
    }

}
