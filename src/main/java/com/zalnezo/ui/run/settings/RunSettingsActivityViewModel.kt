/*
 * Saves run settings through the repository and then calls syncData on the wear view model, so the
 * sync is only requested after the save call has returned.
 */
package com.zalnezo.ui.run.settings

import com.zalnezo.BaseViewModel
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.ui.main.WearViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RunSettingsActivityViewModel @Inject constructor(
    private val runSettingsRepository: RunSettingsRepository,
    private val wearViewModel: WearViewModel
) : BaseViewModel() {

    fun saveSettings() {
        runSettingsRepository.saveSettings()
        wearViewModel.syncData()
    }
}
