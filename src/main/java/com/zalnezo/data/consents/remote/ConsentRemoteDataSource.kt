/*
 * Passes consent reads and writes straight through to ConsentsApi, turning each Boolean decision
 * into the word the endpoint expects in its URL path.
 */
package com.zalnezo.data.consents.remote

import com.zalnezo.data.consents.model.Consent
import com.zalnezo.data.consents.model.ConsentType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ConsentRemoteDataSource @Inject constructor(
    private val consentsApi: ConsentsApi
) {
    fun get(): Single<List<Consent>> =
        consentsApi.get()

    /**
     * true sends "accept" and false sends "reject"; getKey() supplies the consent path segment.
     */
    fun postConsent(consent: ConsentType, agreed: Boolean): Completable =
        consentsApi.postConsent(consent.getKey(), (if (agreed) "accept" else "reject"))
}
