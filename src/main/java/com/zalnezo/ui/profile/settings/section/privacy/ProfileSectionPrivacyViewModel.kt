/*
 * Supplies the privacy screen's list and saves the user's choice. Each time uiModel is read, it
 * loads the user, builds both Privacy options and marks the one whose isPrivate matches the user.
 * loadingSubject is set true on subscribe and false on emission or error. saveSettings writes only
 * the isPrivate flag back through the repository.
 */
package com.zalnezo.ui.profile.settings.section.privacy

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.shared.R
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

@HiltViewModel
class ProfileSectionPrivacyViewModel @Inject constructor(private val userRepository: UserRepository) : InterfaceViewModel() {

    /**
     * Each access builds a new chain, so every subscriber triggers its own userRepository.get().
     */
    override val uiModel: Observable<ProfileSectionListUiModel> get() {
        return userRepository.get()
                .toObservable()
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnNext {
                    loadingSubject.onNext(false)
                }
                .doOnError {
                    loadingSubject.onNext(false)
                }
                .map { user ->
                    ProfileSectionListUiModel(
                            listItems().apply {
                                filterIsInstance<Privacy>().forEach {
                                    // For example, a user with isPrivate false gets Public
                                    // selected and Private unselected.
                                    it.selected = it.isPrivate == user.isPrivate
                                }
                            },
                            user
                    )
                }
    }

    /**
     * A new list and new Privacy objects are made on each call, so marking items here never
     * changes a list that was emitted earlier.
     */
    private fun listItems() = mutableListOf<ItemViewType>(
            Privacy(R.string.settings_privacy_private, R.string.settings_privacy_private_description, true),
            Privacy(R.string.settings_privacy_public, R.string.settings_privacy_public_description, false)
    )

    fun saveSettings(privacy: Privacy): Single<User> {
        return userRepository.update(isPrivate = privacy.isPrivate)
    }

}
