/*
 * Supplies the notification screen's list model by loading the user from UserRepository and
 * pairing it with a fixed list of one group header and two toggles. loadingSubject reports
 * progress while the user loads. The toggle values are hard-coded to false and do not depend on
 * the user.
 */
package com.zalnezo.ui.profile.settings.section.notifications

import com.zalnezo.R
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.data.user.UserRepository
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import io.reactivex.Observable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileSectionNotificationsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : InterfaceViewModel() {

    /**
     * This getter builds a new chain on every access, so each subscription calls
     * userRepository.get() again. Loading becomes true on subscribe and false on the first
     * emission or on an error.
     */
    override val uiModel: Observable<ProfileSectionListUiModel> get() {
        return userRepository.get()
            .toObservable()
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError { loadingSubject.onNext(false) }
            .map { user -> ProfileSectionListUiModel(listItems(), user) }
    }

    fun updateSettings() {}

    /**
     * Each call returns a new list. The header is added first so it renders above the two toggle
     * rows, which belong to that coaching section.
     */
    private fun listItems(): MutableList<Any> {
        return mutableListOf<Any>().apply {
            this.add(SettingsItemGroup(SharedR.string.workout_settings_section_coaching))
            this.add(
                SettingsItemAction(
                    id = R.id.settingsNotificationsRecap,
                    title = SharedR.string.settings_notification_weekly_recaps,
                    toggleValue = false
                )
            )
            this.add(
                SettingsItemAction(
                    id = R.id.settingsNotificationsReminders,
                    title = SharedR.string.settings_notification_workout_reminders,
                    toggleValue = false
                )
            )
        }
    }
}
