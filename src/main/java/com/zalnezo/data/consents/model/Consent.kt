/*
 * Models one consent as Moshi-serializable JSON: its type, an optional answer and an optional
 * prompt. The companion builds the location and notification consents from string resources. Both
 * leave `given` null, so no answer is recorded. The `type` field carries ConsentTypeAnnotation, so
 * Moshi converts it with the matching qualified methods in ConsentTypeAdapter.
 */
package com.zalnezo.data.consents.model

import android.content.Context
import com.zalnezo.shared.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Consent(
    @ConsentTypeAnnotation val type: ConsentType,
    val given: Boolean? = null,
    val request: ConsentRequest? = null
) {

    companion object {
        fun getLocationConsent(context: Context): Consent {
            val type = ConsentType.LOCATION
            // Arguments follow ConsentRequest's order (title, body, reject, accept), so the shared
            // skip label is the reject button and activate is the accept button.
            val request = ConsentRequest(
                context.getString(R.string.onboarding_permissions_location_title),
                context.getString(R.string.onboarding_permissions_location_message),
                context.getString(R.string.onboarding_permissions_button_skip),
                context.getString(R.string.onboarding_permissions_button_activate)
            )
            return Consent(type = type, given = null, request = request)
        }

        fun getNotificationConsent(context: Context): Consent {
            val type = ConsentType.NOTIFICATION
            val request = ConsentRequest(
                context.getString(R.string.onboarding_permissions_notifications_title),
                context.getString(R.string.onboarding_permissions_notifications_info),
                context.getString(R.string.onboarding_permissions_button_skip),
                context.getString(R.string.onboarding_permissions_button_activate)
            )
            return Consent(type = type, given = null, request = request)
        }
    }
}
