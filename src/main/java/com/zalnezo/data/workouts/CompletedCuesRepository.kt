package com.zalnezo.data.workouts

import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.completed.models.CompletedCue
import com.zalnezo.data.workouts.local.CueDao
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompletedCuesRepository @Inject constructor(
    private val localDataSource: CompletedCueDao,
    private val cuesDao: CueDao
) {
    /**
     * Find the next cue to be played. Here is where we define the play order
     * for a set of cues. Currently, it works by:
     *  - Looking for the cue with the lowest `order` value whose ID does not exist in the
     *    <CompletedCue> entity yet, or...
     *  - If every cue has been played, the cue with the lowest `order` value among all cues.
     */
    fun getNextPlayableCue(
        exercise: Exercise,
    ): Single<Cue> = cuesDao
        .getCuesForExercise(exerciseId = exercise.id)
        .onErrorReturn { listOf() }
        .map { availableCues ->
            val filteredCues = availableCues.filter { cue ->
                localDataSource.getPlayedCuesForTemplate(exercise.templateId).orEmpty().none {
                    // A cue counts as played when its remoteId appears among the completed cues
                    // for the template.
                    it.cuesRemoteId == cue.remoteId
                }
            }

            // Once every cue has been played, all cues become candidates again, so playback
            // cycles.
            val cues = filteredCues.ifEmpty { availableCues }

            cues.minByOrNull { it.order }!!
        }.toSingle()

    fun updateCompletedCues(cue: ExerciseCues): Completable {
        // Without a template id nothing can be recorded, so this succeeds without doing anything.
        val exerciseTemplateRemoteId = cue.templateId ?: return Completable.complete()

        return localDataSource
            .getPlayedCuesForTemplateSingle(exerciseTemplateRemoteId)
            .flatMap { completed ->
                cuesDao.getCuesForExerciseTemplate(exerciseTemplateRemoteId)
                    .toSingle()
                    .map {
                        val distinctTemplateCues = it.distinctBy { it.remoteId }
                        // The cue being completed is added here so that it counts as played before
                        // it is stored.
                        val distinctCompletedCues = (completed.map { it.cuesRemoteId }
                                + cue.cue.remoteId)
                            .distinct()
                        when {
                            distinctCompletedCues.isEmpty() -> false
                            else -> distinctTemplateCues
                                .all { templateCue -> distinctCompletedCues.any { it == templateCue.remoteId } }
                        }
                    }
            }
            .flatMapCompletable { allCuesPlayedFromTemplate ->
                if (allCuesPlayedFromTemplate) {
                    // When every template cue has been played, the history is cleared so the next
                    // round starts fresh. For example, with cues A, B and C, stored A and B, and
                    // current C, all three are played.
                    localDataSource.deleteForExerciseTemplate(exerciseTemplateRemoteId)
                } else {
                    // Otherwise only this cue is recorded as played.
                    localDataSource.update(CompletedCue.fromCues(cue))
                }
            }
    }
}
