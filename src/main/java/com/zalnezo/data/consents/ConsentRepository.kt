/*
 * Works out which consents the user still has to answer, and records the answers. Notification and
 * location consents are decided on the device from the platform permission and a responded-once
 * flag. Retargeting and email consents come from the remote source until both answers are saved in
 * SharedData, and after that the remote call is skipped. postConsent writes those same keys, so
 * once both remote consents are answered, later getUnsatisfiedConsents calls no longer fetch.
 */
package com.zalnezo.data.consents

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.data.consents.model.Consent
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.data.consents.remote.ConsentRemoteDataSource
import com.zalnezo.utils.extensions.hasNotificationPermission
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ConsentRepository @Inject constructor(
    private val consentRemoteDataSource: ConsentRemoteDataSource,
    private val sharedData: SharedData,
    private val context: Context
) {

    // Property form for the callers that read it as a property.
    @get:JvmName("unsatisfiedConsentsSingle")
    val unsatisfiedConsents: Single<List<Consent>> get() = getUnsatisfiedConsents()

    /**
     * If both remote answers are stored, returns only the local consents; otherwise it puts the
     * unanswered remote consents before the local ones. For example, a remote list with
     * retargeting given=true and email given=null saves only the retargeting key, so the next call
     * fetches again.
     */
    fun getUnsatisfiedConsents(): Single<List<Consent>> {
        val localConsents = mutableListOf<Consent>()

        if (shouldShowNotificationConsent()) {
            localConsents += Consent.getNotificationConsent(context)
        }

        if (shouldShowLocationConsent()) {
            localConsents += Consent.getLocationConsent(context)
        }

        return if (areRemoteConsentsResolved()) {
            Single.just(localConsents)
        } else {
            getRemoteConsents()
                .map {
                    // Remember remote answers locally, then keep only unanswered consents that have a request
                    it.forEach { consent ->
                        when {
                            // A null given means unanswered, so nothing is saved and the consent
                            // stays in the result.
                            consent.type == ConsentType.RETARGETING &&
                                consent.given != null -> {
                                sharedData.saveBoolean(KEY_RETARGETING_CONSENT_GRANTED to consent.given)
                            }
                            consent.type == ConsentType.EMAIL && consent.given != null -> {
                                sharedData.saveBoolean(KEY_EMAIL_CONSENT_GRANTED to consent.given)
                            }
                        }
                    }

                    (it.filter { remoteConsent -> remoteConsent.given == null } + localConsents)
                        .filter { it.request != null }
                }
        }
    }

    fun getRemoteConsents() = consentRemoteDataSource.get()

    /**
     * Only the presence of the keys counts, so a stored false also counts as resolved.
     */
    private fun areRemoteConsentsResolved() = sharedData.containsKey(KEY_RETARGETING_CONSENT_GRANTED) &&
        sharedData.containsKey(KEY_EMAIL_CONSENT_GRANTED)

    private fun shouldShowLocationConsent(): Boolean {
        val respondedOnce = sharedData.getBoolean(KEY_LOCATION_CONSENT_RESPONDED_ONCE, false)
        // Once the user has responded, this consent is never offered again, even while the
        // permission is still missing.
        return if (respondedOnce) {
            false
        } else {
            ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
        }
    }

    private fun shouldShowNotificationConsent(): Boolean {
        val respondedOnce = sharedData.getBoolean(KEY_NOTIFICATION_CONSENT_RESPONDED_ONCE, false)
        return if (respondedOnce) {
            false
        } else {
            !context.hasNotificationPermission
        }
    }

    /**
     * Email and retargeting are posted to the server, and their key is saved only after the post
     * completes, so a failed post leaves them to the remote check. Notification and location set
     * their responded flag as soon as postConsent is called, before any subscription and whatever
     * granted is.
     */
    fun postConsent(consentType: ConsentType, granted: Boolean): Completable {
        return when (consentType) {
            ConsentType.EMAIL -> consentRemoteDataSource.postConsent(consentType, granted)
                .doOnComplete { sharedData.saveBoolean(KEY_EMAIL_CONSENT_GRANTED to granted) }
            ConsentType.NOTIFICATION -> {
                sharedData.saveBoolean(KEY_NOTIFICATION_CONSENT_RESPONDED_ONCE to true)
                Completable.complete()
            }
            ConsentType.LOCATION -> {
                sharedData.saveBoolean(KEY_LOCATION_CONSENT_RESPONDED_ONCE to true)
                Completable.complete()
            }
            ConsentType.RETARGETING -> consentRemoteDataSource.postConsent(consentType, granted)
                .doOnComplete { sharedData.saveBoolean(KEY_RETARGETING_CONSENT_GRANTED to granted) }
        }
    }

    /**
     * Renaming a key leaves earlier saved answers unread, so those consents would be asked again.
     */
    companion object {
        const val KEY_RETARGETING_CONSENT_GRANTED = "KeyRetargetingConsentGranted"
        const val KEY_EMAIL_CONSENT_GRANTED = "KeyEmailConsentGranted"
        const val KEY_NOTIFICATION_CONSENT_RESPONDED_ONCE = "KeyNotificationConsentRespondedOnce"
        const val KEY_LOCATION_CONSENT_RESPONDED_ONCE = "KeyLocationConsentRespondedOnce"
    }
}
