/*
 * Forwards the shown takeover's id from the activity to the opportunities repository, which
 * records it; the view model keeps no state of its own.
 */
package com.zalnezo.ui.takeover

import androidx.lifecycle.ViewModel
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TakeoverViewModel @Inject constructor(
    private val opportunitiesRepository: PhoneOpportunitiesRepository,
) : ViewModel() {
    fun setTakeoverShown(id: String) {
        opportunitiesRepository.setTakeoverShown(id)
    }
}
