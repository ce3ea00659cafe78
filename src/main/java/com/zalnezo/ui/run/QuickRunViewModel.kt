/*
 * Tracks whether the current run's goal has been met and turns back presses and goal events into
 * one-shot UI events. Goal callbacks set isGoalReached before sending RunComplete, so a later back
 * press on a non-quick run also reports completion. Events pass through a channel that the screen
 * reads as a flow.
 */
package com.zalnezo.ui.run

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnezo.data.run.RunRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuickRunViewModel @Inject constructor(
   private val runRepository: RunRepository,
) : ViewModel() {

   /**
    * The channel has the default rendezvous capacity, so each send suspends until a collector
    * takes it; sending inside viewModelScope keeps callers from blocking.
    */
   private val eventChannel = Channel<UiEvents>()
   val events = eventChannel.receiveAsFlow()

   var type: RunType = RunType.QUICK
   var isGoalReached = false
      private set

   fun getUiModel(completedExerciseId: String) =
      runRepository.getResolvedSimpleRunUpdates(completedExerciseId)

   /**
    * Returns false and emits nothing for quick runs; any other type returns true and emits
    * RunComplete or RunIncomplete, depending on isGoalReached.
    */
   fun onBackPressed(message: String): Boolean {
      return when (type) {
         RunType.QUICK -> false
         else -> {
            viewModelScope.launch {
               if (isGoalReached) {
                  eventChannel.send(UiEvents.RunComplete(message))
               } else {
                  eventChannel.send(UiEvents.RunIncomplete(message))
               }
            }
            true
         }
      }
   }

   /************* Time-based specifics  **************/

   fun isTimeRun() = type == RunType.TIME_BASED

   fun onTimeGoalReached(message: String) {
      isGoalReached = true
      viewModelScope.launch {
         eventChannel.send(UiEvents.RunComplete(message))
      }
   }

   /************* Distance-based specifics  **************/

   fun onDistanceGoalReached(message: String) {
      isGoalReached = true
      viewModelScope.launch {
         eventChannel.send(UiEvents.RunComplete(message))
      }
   }

   sealed interface UiEvents {

      data class RunComplete(val message: String) : UiEvents

      data class RunIncomplete(val message: String) : UiEvents
   }
}
