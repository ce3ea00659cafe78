/*
 * Passes the repository's unfinished runs straight through to its caller, adding no state or
 * transformation of its own.
 */
package com.zalnezo.ui.run

import androidx.lifecycle.ViewModel
import com.zalnezo.data.run.RunRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RunContainerViewModel @Inject constructor(
   private val runRepository: RunRepository
) : ViewModel() {

   fun getUnfinishedRuns() = runRepository.getUnfinishedRuns()
}
