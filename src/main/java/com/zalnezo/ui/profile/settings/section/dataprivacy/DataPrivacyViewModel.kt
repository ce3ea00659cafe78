/*
 * Turns the remote consent list into settings rows and tracks whether that load is running.
 * getDataPrivacySettingItems sets loadingSubject around the repository call, and the activity
 * reads that state through loadingVisibility. postConsent forwards a toggle change to the
 * repository unchanged.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy

import androidx.lifecycle.ViewModel
import com.zalnezo.R
import com.zalnezo.data.consents.ConsentRepository
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.data.settings.SettingsItem
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.shared.R.string
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DataPrivacyViewModel @Inject constructor(
    private val consentRepository: ConsentRepository
) : ViewModel() {

    /**
     * Starts at false so a new observer sees "not loading" at once, and hide() keeps outside
     * callers from pushing values.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    /**
     * Each subscription fetches again, setting loading to true on subscribe and back to false on
     * error or after success.
     */
    fun getDataPrivacySettingItems(): Single<List<SettingsItem>> = consentRepository.getRemoteConsents()
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doOnError { loadingSubject.onNext(false) }
        .doAfterSuccess { loadingSubject.onNext(false) }
        .map { items ->
            val list = items.mapNotNull { consent ->
                when (consent.type) {
                    // A consent whose given value is null shows as off. Consent types other than
                    // RETARGETING and EMAIL produce no row.
                    ConsentType.RETARGETING -> SettingsItemAction(
                        id = R.id.settingsRetargetingOffers,
                        title = string.settings_data_privacy_offers_title,
                        toggleValue = consent.given == true,
                        extraTextRes = string.settings_data_privacy_offers_description
                    )
                    ConsentType.EMAIL -> SettingsItemAction(
                        id = R.id.settingsRetargetingEmail,
                        title = string.settings_data_privacy_emails_title,
                        toggleValue = consent.given == true,
                        extraTextRes = string.settings_data_privacy_emails_description
                    )
                    else -> null
                }
            }.toMutableList()

            val resultList = mutableListOf<SettingsItem>()

            // The privacy policy row always comes first and carries no toggle, so onCheckChanged
            // does nothing for it.
            SettingsItemAction(
                id = R.id.settingsPrivacyPolicy,
                title = string.settings_cell_policy
            ).let { policyItem ->
                resultList.add(policyItem)
            }

            // Every consent row except the last gets a divider. With two consents, the first has
            // divider true and the second false.
            list.forEachIndexed { index, item ->
                item.divider = index < list.size - 1
                resultList.add(item)
            }

            resultList
        }

    fun postConsent(consentType: ConsentType, granted: Boolean): Completable = consentRepository.postConsent(consentType, granted)

}
