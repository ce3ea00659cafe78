/*
 * Builds the voice list for the settings screen from the current user, and stores the chosen
 * voice. The uiModel stream loads the user, raises the loading flag while that load runs, and maps
 * the user into Voice rows. saveSettings writes the pick to shared data, asks for a wear sync and
 * triggers a user reload.
 */
package com.zalnezo.ui.profile.settings.section.voice

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.data.voice.VoiceConfiguration
import com.zalnezo.data.voice.VoiceConfigurationGender
import com.zalnezo.data.voice.VoiceConfigurationLanguage
import com.zalnezo.ui.main.WearViewModel
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import io.reactivex.Observable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileSectionVoiceViewModel
    @Inject
    constructor(
        private val userRepository: UserRepository,
        private val sharedData: SharedData,
        private val wearViewModel: WearViewModel,
    ) : InterfaceViewModel() {
        // This is a getter, so each read builds a new stream and each subscription starts a fresh
        // user load.
        override val uiModel: Observable<ProfileSectionListUiModel> get() =
            userRepository
                .get()
                .toObservable()
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }.doOnNext {
                    loadingSubject.onNext(false)
                }.doOnError {
                    // Clearing the flag on error as well keeps the loading state from staying on
                    // when the user load fails.
                    loadingSubject.onNext(false)
                }.map {
                    ProfileSectionListUiModel(
                        listItems(it),
                        it,
                    )
                }

        private fun listItems(user: User): List<Voice> {
            val voices = VoiceConfiguration.entries.toMutableList()
            val femaleVoice =
                VoiceConfiguration.get(
                    VoiceConfigurationLanguage.fromLocale(),
                    VoiceConfigurationGender.FEMALE,
                )
            val maleVoice =
                VoiceConfiguration.get(
                    VoiceConfigurationLanguage.fromLocale(),
                    VoiceConfigurationGender.MALE,
                )

            // Removing both voices and then inserting them at index 0, male before female, gives
            // the order female, male, rest; for example, entries A, F, B, M become F, M, A, B.
            voices.remove(femaleVoice)
            voices.remove(maleVoice)
            voices.add(0, maleVoice)
            voices.add(0, femaleVoice)

            val selectedVoice = VoiceConfiguration.get(sharedData, user)

            // A row is marked only when its configuration equals the one resolved from shared data
            // and the user.
            return voices.map { Voice(it).apply { selected = it == selectedVoice } }
        }

        fun saveSettings(voice: Voice) {
            sharedData.saveString("keySelectedVoice" to voice.voiceConfiguration.name)
            wearViewModel.syncData()
            userRepository.triggerReload()
        }
    }
