/*
 * Adapts the shared run view model to a workout session by forwarding stop, finish, progress and
 * progress-visibility calls to the workout manager. It can also rewrite a stored completed
 * exercise with a run location type. Theme changes reach the UI as one-off events sent through a
 * channel and exposed as a flow.
 */
package com.zalnezo.ui.workouts.run

import androidx.lifecycle.viewModelScope
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.setRunLocationType
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.ui.run.RunViewModel
import com.zalnezo.ui.run.settings.RunHandler
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager
import com.zalnezo.ui.workouts.manager.ProgressInterface
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RunWorkoutViewModel @Inject constructor(
  runRepository: RunRepository,
  runHandler: RunHandler,
  private val workoutManager: BaseWorkoutManager,
  private val completedExerciseLocalDataSource: CompletedExerciseLocalDataSource
) : RunViewModel(runRepository, runHandler) {

  override fun stopRun() {
    // The base run stop happens first, then the whole workout is ended through the manager.
    super.stopRun()
    workoutManager.endWorkout(false)
  }

  fun finish(workoutData: WorkoutRunExercise) {
    // The parent's no-argument finish runs before the exercise data is handed to the workout
    // manager.
    finish()
    workoutManager.onExerciseFinished(workoutData)
  }

  fun updateProgress(exercise: Exercise, progress: Double) {
    workoutManager.updateProgress(exercise, progress, true)
  }

  /**
   * Loads the record, sets the location type on that same object and writes it back, then emits
   * that object once the update completes; an error from either the load or the update fails the
   * Single.
   */
  fun updateCompletedExercise(completedExerciseId: String, runLocationType: RunLocationType): Single<CompletedExercise> =
    completedExerciseLocalDataSource.get(completedExerciseId, true)
      .flatMap { completedExercise ->
        completedExercise.setRunLocationType(runLocationType)
        completedExerciseLocalDataSource.update(completedExercise)
          .toSingleDefault(completedExercise)
      }

  fun showProgress() {
    workoutManager.sendProgressInterfaceEvent(
      ProgressInterface.UiEvents.ChangeProgressVisibility(
        visible = true
      )
    )
  }

  /**
   * A channel created without a capacity is a rendezvous channel, so send suspends until a
   * collector takes the event, and receiveAsFlow gives each event to only one collector.
   */
  private val eventChannel = Channel<UiEvents>()
  val events = eventChannel.receiveAsFlow()

  fun applyTheme(theme: RunUiTheme) {
    // send suspends, so it runs in viewModelScope; an event still waiting when the view model is
    // cleared is dropped with the scope.
    viewModelScope.launch {
      eventChannel.send(UiEvents.ApplyTheme(theme))
    }
  }

  sealed interface UiEvents {
    data class ApplyTheme(val theme: RunUiTheme) : UiEvents
  }
}
