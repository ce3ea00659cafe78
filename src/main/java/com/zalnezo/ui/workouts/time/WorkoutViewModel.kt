/*
 * Connects a workout playback screen to BaseWorkoutManager. Manager streams are exposed as Singles
 * that take only their first value, and playback events (intro, exercise, cue, progress, duration)
 * are passed straight to the manager. It also reads the voice setting and language, and keeps a
 * one-time flag for the skip-forward hint.
 */
package com.zalnezo.ui.workouts.time

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.voice.VoiceConfiguration
import com.zalnezo.data.voice.VoiceConfigurationLanguage
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import com.zalnezo.ui.workouts.manager.uidata.WorkoutIntroExercise
import com.zalnezo.ui.workouts.manager.uidata.WorkoutVideoExercise
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
open class WorkoutViewModel @Inject constructor(
    private val workoutManager: BaseWorkoutManager,
    private val runSettingsRepository: IRunSettingsRepository,
    private val sharedData: SharedData
) : ViewModel() {

    /**
     * This flag lives only in this ViewModel instance and is not persisted, so a new ViewModel
     * shows the hint again.
     */
    private var skipForwardInfoShown = false

    val completedWorkout: CompletedWorkoutDomainModel?
        get() = workoutManager.completedWorkout

    /**
     * Each read builds a new Single that resubscribes to the manager's stream and takes its first
     * item. If the stream completes without emitting, the Single fails.
     */
    val introVideo: Single<WorkoutIntroExercise> get() =
        workoutManager.introVideo.firstOrError()

    val sectionVideo: Single<WorkoutVideoExercise> get() =
        workoutManager.sectionVideo.firstOrError()

    fun getCuesAudio(id: String): Single<ExerciseCues> =
        workoutManager.getCuesAudio(id).firstOrError()

    fun onExerciseFinished(workout: WorkoutVideoExercise) {
        workoutManager.onExerciseFinished(workout)
    }

    fun onIntroFinished(workout: WorkoutIntroExercise) {
        workoutManager.onIntroFinished(workout)
    }

    fun onCueFinishedPlayback(cue: ExerciseCues) {
        workoutManager.onCuesPlayFinished(cue)
    }

    fun updateProgress(exercise: Exercise, progress: Double) {
        workoutManager.updateProgress(exercise, progress)
    }

    fun playVoice(): Boolean {
        return runSettingsRepository.playVoice()
    }

    fun updateDuration(timeSet: Long, workout: WorkoutVideoExercise) {
        workoutManager.updateDuration(timeSet, workout)
    }

    /**
     * The first call returns true and sets the flag. Every later call on the same instance returns
     * false.
     */
    fun shouldShowSkipForwardInfo(): Boolean {
        if (skipForwardInfoShown) {
            return false
        }
        skipForwardInfoShown = true
        return true
    }

    fun shouldStreamWorkout(): Boolean {
        // Comparing with true makes a missing completed workout, a missing workout or a missing
        // streaming value all return false.
        return completedWorkout?.workout?.streaming == true
    }

    fun selectedVoiceLanguage(): VoiceConfigurationLanguage {
        return VoiceConfiguration.get(sharedData, null).language
    }

}
