/*
 * Supplies the units list for the settings screen and saves the chosen system. Each subscription
 * loads the user, builds metric and imperial items, and marks the one matching the stored system
 * or the device default. Loading state is pushed through loadingSubject.
 */
package com.zalnezo.ui.profile.settings.section.units

import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.Settings
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ProfileSectionUnitsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : InterfaceViewModel() {

    /**
     * The getter builds a new chain on every access, so each subscriber triggers its own load.
     * Loading starts at subscription and stops on the first value or on an error.
     */
    override val uiModel: Observable<ProfileSectionListUiModel>
        get() = userRepository.get()
            .toObservable()
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError { loadingSubject.onNext(false) }
            .map { user ->
                val rvItems = listItems()
                rvItems
                    .mapNotNull { it as? Units }
                    .forEach {
                        val sys = it.system
                        // With no stored setting the device's measurement system decides which row
                        // starts selected.
                        val settings = user.settings?.measurementSystem
                            ?: MeasurementSystem.fromDevice()

                        it.selected = sys == settings
                    }

                ProfileSectionListUiModel(
                    rvItems = rvItems,
                    user = user
                )
            }

    /**
     * New Units instances are created on every call, so the flags set here are not shared with
     * earlier lists.
     */
    private fun listItems() = mutableListOf<Units>().apply {
        add(Units.METRIC)
        add(Units.IMPERIAL)
    }

    /**
     * The repository is asked to reload only after the update succeeds.
     */
    fun saveSettings(units: Units) = userRepository.update(Settings(units.system))
        .doOnSuccess { userRepository.triggerReload() }
}
