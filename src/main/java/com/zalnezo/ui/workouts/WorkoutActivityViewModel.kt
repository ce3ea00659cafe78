/*
 * Wraps the injected workout manager for the workout screen, and keeps only a local paused flag of
 * its own. Pausing sets the flag before telling the manager. Resuming clears the flag inside the
 * manager's callback, right after the caller's function runs. The query properties read from the
 * manager each time they are accessed. Saving settings writes through the run settings repository
 * and then asks the wear view model to sync.
 */
package com.zalnezo.ui.workouts

import com.zalnezo.BaseViewModel
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.main.WearViewModel
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkoutActivityViewModel @Inject constructor(
    private val workoutManager: BaseWorkoutManager,
    private val runSettingsRepository: RunSettingsRepository,
    private val wearViewModel: WearViewModel
) : BaseViewModel() {
    /**
     * Becomes true as soon as pauseWorkout is called and stays true until the manager invokes the
     * resume callback.
     */
    var isPaused = false

    fun pauseWorkout() {
        isPaused = true
        workoutManager.pauseWorkout()
    }

    fun resumeWorkout(func: () -> Unit) {
        workoutManager.resumeWorkout {
            func()
            // Cleared after func() returns, so code inside func still sees isPaused as true.
            isPaused = false
        }
    }

    val workoutId: String? get() {
        return workoutManager.getWorkoutId()
    }

    val currentExerciseId: String? get() {
        return workoutManager.getCurrentExerciseId()
    }

    val currentExerciseType: ExerciseType? get() {
        // Null when there is no current exercise or its exercise is null.
        return workoutManager.currentExercise?.exercise?.kind
    }

    fun fetchWorkout(completedWorkoutId: String) {
        workoutManager.fetchAndStartWorkout(completedWorkoutId)
    }

    fun onDestroy() {
        workoutManager.onDestroy()
    }

    fun saveSettings() {
        runSettingsRepository.saveSettings()
        // Runs only after saveSettings returns, so the sync follows the write.
        wearViewModel.syncData()
    }

    fun trackCancel() {
        workoutManager.trackCancel()
    }
}
