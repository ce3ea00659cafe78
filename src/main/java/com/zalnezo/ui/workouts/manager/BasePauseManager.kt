/*
 * Moves a running workout from its current exercise to another entry of the pause list, and
 * records the jump. Moving back resets every entry from the destination through the current one.
 * Moving forward marks every entry from the current one up to, but not including, the destination
 * as finished. The changed completed-exercise records are then saved one by one through the
 * repository on the io scheduler. When the save succeeds, progress events go to the event bus on
 * the main thread and the callback from onSuccess is invoked. The disposables and that callback
 * are the state shared across calls, and subclasses supply the pause screen data through
 * setToPause.
 */
package com.zalnezo.ui.workouts.manager

import android.content.Context

import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.data.workouts.models.WorkoutSection
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.runLocationType
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.ui.workouts.manager.uidata.ExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutIntroExercise
import com.zalnezo.ui.workouts.manager.uidata.WorkoutPauseUiData
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import unnamed.Logger

abstract class BasePauseManager(
    private val completedWorkoutRepository: ICompletedWorkoutsRepository,
    private val analytics: AnalyticsTracker,
    protected val context: Context,
    private val progressInterfaceEventBus: ProgressInterfaceEventBus
) {
    /**
     * Holds every save subscription so onDestroy can dispose of them; clear leaves the container
     * usable for later jumps.
     */
    private val disposables = CompositeDisposable()
    /**
     * Invoked on the main thread with the destination entry after a successful save; while null,
     * no one is told.
     */
    private var onPauseWorked: ((ExerciseData) -> Unit)? = null

    /**
     * Does nothing, not even analytics, when exerciseId is not in pauseList or exerciseData is
     * null. Example: current at 5 and destination at 2 rolls back over 2..5, while current at 2
     * and destination at 5 skips over 2..4. Equal positions go to skipExercises with an empty
     * range.
     */
    fun skipToExercise(
        exerciseData: ExerciseData?,
        completedWorkout: CompletedWorkoutDomainModel,
        pauseList: List<ExerciseData>,
        exerciseId: String
    ) {
        val destinationExercise = pauseList.firstOrNull { exerciseData -> exerciseData.id == exerciseId }
        destinationExercise?.let {
            exerciseData?.let {
                // indexOf returns the first entry that is equal, not necessarily the same
                // instance.
                val destinationPosition = pauseList.indexOf(destinationExercise)
                val selectedExercisePosition = pauseList.indexOf(exerciseData)

                if (selectedExercisePosition > destinationPosition){
                    rollbackExercises(
                        pauseList,
                        destinationPosition,
                        selectedExercisePosition,
                        destinationExercise,
                        completedWorkout
                    )
                } else {
                    skipExercises(
                        pauseList,
                        selectedExercisePosition,
                        destinationPosition,
                        destinationExercise,
                        completedWorkout
                    )
                }

                // SKIP is tracked for both directions, and a rollback also tracks REWIND.
                analytics.track(
                    event = AnalyticsEvent.SKIP,
                    category = AnalyticsCategory.WORKOUT,
                    value = completedWorkout.workoutTitle
                )
            }
        }
    }

    /**
     * The range is inclusive at both ends, so the destination and the current entry are reset too.
     * Intro entries only lose their finished flag.
     */
    private fun rollbackExercises(
        exerciseList: List<ExerciseData>,
        startPosition: Int,
        endPosition: Int,
        destinationExercise: ExerciseData,
        completedWorkout: CompletedWorkoutDomainModel
    ) {
        if(startPosition<0 && endPosition > exerciseList.size ) return

        val listSaves = ArrayList<ExerciseSaveModel?>()
        for (i in startPosition..endPosition){
            when (exerciseList[i]) {
                is WorkoutIntroExercise -> {
                    (exerciseList[i] as WorkoutIntroExercise).isFinished = false
                }
                is WorkoutExerciseData -> {
                    // find stops at the first match within each section, so at most one exercise
                    // per section is reset for each id.
                    completedWorkout.workout?.sections
                        ?.forEach {
                            it.exercises
                                ?.find { exercise -> exercise.id == (exerciseList[i] as WorkoutExerciseData).exercise.id }
                                ?.apply { finished = false }
                        }

                    (exerciseList[i] as WorkoutExerciseData).exercise.finished = false
                    (exerciseList[i] as WorkoutExerciseData).progress = 0.0

                    // Entries without a completed record yield null and are dropped by
                    // filterNotNull before saving.
                    listSaves.add(getRollbackExerciseSave(
                        (exerciseList[i] as WorkoutExerciseData).exercise,
                        null,
                        completedWorkout
                        )
                    )
                }
            }
        }

        // If the save fails, the error is only logged, and the finished flags and progress already
        // changed in memory stay changed.
        disposables.add(saveExercise(listSaves.filterNotNull(),completedWorkout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // ResetProgress goes out before the UpdateProgress that
                    // updateOnRollbackSuccessful sends with the recomputed total.
                    sendProgressInterfaceEvent(ProgressInterface.UiEvents.ResetProgress)
                    sendProgressInterfaceEvent(ProgressInterface.UiEvents.ResumeUiFromPause)
                    updateOnRollbackSuccessful(startPosition, destinationExercise, exerciseList)
                }, {
                    Logger.e(it, "Failed to save the list of completed exercises")
                    it.printStackTrace()
                }
            )
        )

        // Tracked right away, before the save finishes and whatever its outcome.
        analytics.track(
            event = AnalyticsEvent.REWIND,
            category = AnalyticsCategory.WORKOUT,
            value = completedWorkout.workoutTitle
        )
    }

    /**
     * The destination is excluded from the range and stays unfinished, so the workout resumes on
     * it. Each skipped exercise gets its full amount as progress. A null amount counts as 0.
     */
    private fun skipExercises(
        exerciseList: List<ExerciseData>,
        selectedExercisePosition: Int,
        destinationPosition: Int,
        destinationExercise: ExerciseData,
        completedWorkout: CompletedWorkoutDomainModel
    ) {
        var totalProgress = 0
        val listSaves = ArrayList<ExerciseSaveModel?>()

        if(selectedExercisePosition<0 && destinationPosition > exerciseList.size ) return

        for (i in selectedExercisePosition until destinationPosition){
            when (exerciseList[i]) {
                is WorkoutIntroExercise -> {
                    (exerciseList[i] as WorkoutIntroExercise).isFinished = true
                }
                is WorkoutExerciseData -> {
                    completedWorkout.workout?.sections
                        ?.forEach {
                            it.exercises
                                ?.find {
                                        exercise -> exercise.id == (exerciseList[i] as WorkoutExerciseData).exercise.id }
                                ?.apply { finished = true }
                        }

                    (exerciseList[i] as WorkoutExerciseData).exercise.finished = true
                    (exerciseList[i] as WorkoutExerciseData).progress =
                        (exerciseList[i] as WorkoutExerciseData).exercise.amount?.toDouble() ?: 0.0

                    // Example: skipping exercises with amounts 10 and 20 ends in
                    // UpdateProgress(30.0).
                    totalProgress += (exerciseList[i] as WorkoutExerciseData).exercise.amount ?: 0

                    listSaves.add(getSkipExerciseSave(
                        (exerciseList[i] as WorkoutExerciseData).exercise,
                        null,
                        completedWorkout
                        )
                    )
                }
            }
        }

        disposables.add(saveExercise(listSaves.filterNotNull(),completedWorkout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The callback runs after the resume event, and the progress sent is only the
                    // total of the skipped amounts.
                    sendProgressInterfaceEvent(ProgressInterface.UiEvents.ResumeUiFromPause)
                    onPauseWorked?.invoke(destinationExercise)
                    sendProgressInterfaceEvent(ProgressInterface.UiEvents.UpdateProgress(totalProgress.toDouble()))
                }, {
                    Logger.e(it, "Failed to save the list of completed exercises")
                    it.printStackTrace()
                })
        )
    }

    /**
     * Rebuilds progress as the sum of the amounts of exercise entries before position. Example:
     * amounts 5 and 15 with an intro entry between them, and position 3, gives 20.0. Intro entries
     * add nothing.
     */
    private fun updateOnRollbackSuccessful(position: Int, destinationExercise: ExerciseData, exerciseList: List<ExerciseData>){
        var totalProgress = 0.0

        for (i in 0 until position) {
            (exerciseList[i] as? WorkoutExerciseData)?.let {
                totalProgress += (it.exercise.amount ?: 0).toDouble()
            }
        }

        sendProgressInterfaceEvent(ProgressInterface.UiEvents.UpdateProgress(totalProgress))
        onPauseWorked?.invoke(destinationExercise)
    }

    /**
     * Clears the completed record's duration, end time and run location. Returns null when the
     * workout holds no completed record for this exercise.
     */
    private fun getRollbackExerciseSave(exercise: Exercise, sectionType: SectionType?, completedWorkout: CompletedWorkoutDomainModel): ExerciseSaveModel? {
        val completedExercise =
            completedWorkout.getCompletedExerciseFromExercise(exercise)
        completedExercise?.let {
            it.duration = 0.0
            it.runLocationType = null
            it.isSkipped = true
            it.endTime = null
            return ExerciseSaveModel(exercise, it, sectionType, false)
        }

        return null
    }

    /**
     * Stamps the end time with the current time and keeps the recorded duration.
     */
    private fun getSkipExerciseSave(exercise: Exercise, sectionType: SectionType?, completedWorkout: CompletedWorkoutDomainModel): ExerciseSaveModel? {
        val completedExercise =
            completedWorkout.getCompletedExerciseFromExercise(exercise)
        completedExercise?.let {
            it.isSkipped = true
            it.runLocationType = null
            it.endTime = Date()
            return ExerciseSaveModel(exercise, it, sectionType)
        }

        return null
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun onSuccess(callback: (ExerciseData) -> Unit) {
        onPauseWorked = callback
    }

    abstract fun setToPause(
        pauseList: List<ExerciseData>,
        currentExercise: ExerciseData,
        workoutSections: List<WorkoutSection>
    ): WorkoutPauseUiData

    private fun saveExercise(saves: List<ExerciseSaveModel>, completedWorkout: CompletedWorkoutDomainModel): Completable {
        // Saves run one after another, each starting when the one before has completed. The
        // Completable completes when all of them have completed, and fails as a whole if any one fails.
        val updatedListOfExercises = ArrayList(completedWorkout.completedExercises ?: emptyList())
        return Flowable.fromIterable(saves).concatMapCompletable { save ->
            completedWorkoutRepository.getResolvedRunExercise(save.completedExercise)
                .flatMapCompletable {
                // All saves share one completedExercises list, so the workout each writes holds
                // the resolved exercises of this save and of every save before it.
                for(i in 0 until updatedListOfExercises.size){
                    // Every entry with the same id is replaced. If none matches, the list is
                    // unchanged but this exercise is still written.
                    if(updatedListOfExercises[i].id == it.id){
                        updatedListOfExercises[i] = it
                    }
                }

                // A fresh copy is made so that the workout written here does not share the list
                // that later saves go on changing.
                val updatedCompletedWorkout = completedWorkout.copy(completedExercises = ArrayList(updatedListOfExercises))

                // For a non-run exercise, the save's own record is written rather than the
                // resolved one. Copying endTime keeps the skip timestamp or the cleared rollback
                // value through resolution.
                val completedExercise = if(!it.isRun()) save.completedExercise else it
                completedExercise.endTime = save.completedExercise.endTime

                completedWorkoutRepository.updateCompletedExerciseAndWorkout(
                    updatedCompletedWorkout,
                    completedExercise,
                    save.rollbackPositions
                )
            }
        }
    }

    /**
     * Public, so subclasses and callers can post events to the same bus.
     */
    fun sendProgressInterfaceEvent(event: ProgressInterface.UiEvents){
        progressInterfaceEventBus.onEvent(event)
    }

    /**
     * Disposing of pending saves also drops their success events and the callback.
     */
    fun onDestroy() {
        disposables.clear()
    }
}
