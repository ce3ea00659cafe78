/*
 * Wraps the consent repository for the consent screen. It exposes unsatisfied consents and a
 * loading flag that starts true, goes true on each subscription and false after success or error.
 * It also passes consent decisions straight through to the repository. Each read of consents calls
 * the repository again and builds a new chain.
 */
package com.zalnezo.ui.consents

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.consents.ConsentRepository
import com.zalnezo.data.consents.model.ConsentType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class ConsentViewModel @Inject constructor(private val consentRepository: ConsentRepository) : ViewModel() {

    // region Visibility
    private val loadingSubject = BehaviorSubject.createDefault(true)
    /**
     * hide() stops observers from casting back to the subject and pushing their own values.
     */
    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()
    // endregion

    val consents get() =
        consentRepository
            .getUnsatisfiedConsents()
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doAfterSuccess { loadingSubject.onNext(false) }
            .doOnError { loadingSubject.onNext(false) }

    fun postConsent(consentType: ConsentType, granted: Boolean): Completable =
        consentRepository.postConsent(consentType, granted)

}
