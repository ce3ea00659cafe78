/*
 * Connects the activity to the consent repository and keeps a loading flag for the screen. The
 * flag starts as true, so progress shows before anything loads. getConsents sets it to true on
 * subscribe and back to false after success or error. Callers get the flag read-only through
 * hide(), and postConsent passes each answer straight to the repository.
 */
package com.zalnezo.ui.concents

import com.zalnezo.data.consents.ConsentRepository
import com.zalnezo.data.consents.model.Consent
import com.zalnezo.data.consents.model.ConsentType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ConsentViewModel @Inject constructor(private val consentRepository: ConsentRepository) {

    private val loadingSubject = BehaviorSubject.createDefault(true)

    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    fun getConsents(): Single<List<Consent>> {
        return consentRepository.getUnsatisfiedConsents()
            .doOnSubscribe {
                loadingSubject.onNext(true)
            }
            .doAfterSuccess {
                loadingSubject.onNext(false)
            }
            .doOnError {
                loadingSubject.onNext(false)
            }
    }

    fun postConsent(
        consentType: ConsentType,
        accepted: Boolean
    ): Completable {
        return consentRepository.postConsent(consentType, accepted)
    }
}
