/*
 * Describes an error dialog's title and message, each given either as a string resource id or as
 * ready text. The companion factories map each failure case (login responses, forms, connectivity,
 * permissions, sessions) to a fixed pair. A few of them format text at once through the
 * application context, so those dialogs carry a String message under a resource title.
 * fromApiError turns a parsed server error into a dialog and falls back to the generic pair.
 */
package com.zalnezo.data.shared.error

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.shared.R

data class ErrorDialogType(
    val titleResId: Int? = null,
    val messageResId: Int? = null,
    val title: String? = null,
    val message: String? = null
) {
    /**
     * Each secondary constructor sets one member of the id/text pair for each slot and leaves the
     * other null, so the title and the message are each held in exactly one form.
     */
    constructor(titleResId: Int, message: String) : this(titleResId, null, null, message)
    constructor(title: String, messageResId: Int) : this(null, messageResId, title, null)
    constructor(titleResId: Int, messageResId: Int) : this(titleResId, messageResId, null, null)
    constructor(title: String, message: String) : this(null, null, title, message)

    companion object {
        fun formError(messageResId: Int? = null): ErrorDialogType {
            // A null argument falls back to the mandatory-missing message, so formError() and
            // formError(someId) share the same title.
            return ErrorDialogType(R.string.aboutYou_error_title, messageResId ?: R.string.aboutYou_error_mandatory_missing_message)
        }

        fun unauthorized(): ErrorDialogType = genericTitle(R.string.alert_loginFailed_message)

        fun provideMissingInformation(): ErrorDialogType = genericTitle(R.string.alert_login_failed_400_message)

        fun providedCredentialsInvalid(): ErrorDialogType = genericTitle(R.string.alert_login_failed_401_message)

        fun tooManyLoginAttempts(): ErrorDialogType = genericTitle(R.string.alert_login_failed_429_message)

        fun genericLoginError(errorCode: Int): ErrorDialogType {
            val context = getApplicationContext()
            // The code is formatted into the text at call time. For example, errorCode 503 gives
            // the login-failed text with 503 filled in, and the dialog keeps that String rather
            // than a resource id.
            val message = context.getString(R.string.alert_login_failed_message, errorCode)
            return genericTitle(message)
        }

        fun existingEmail(): ErrorDialogType {
            return genericTitle(R.string.error_existing_account)
        }

        fun existingEmailSocial(): ErrorDialogType {
            return genericTitle(R.string.error_existing_social_account)
        }

        fun invalidEmail(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_form_invalid_email_title, R.string.alert_form_invalid_email_description)
        }

        fun passwordResetEmailNotFound(): ErrorDialogType {
            return genericTitle(R.string.error_password_reset_not_found)
        }

        fun passwordResetSocial(): ErrorDialogType {
            return genericTitle(R.string.error_password_reset_social)
        }

        fun networkRequired(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_workout_download_noInternet_title, R.string.alert_workout_download_noInternet_message)
        }

        fun noInternet(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_workout_download_noInternet_title, R.string.alert_workout_download_noInternet_message)
        }

        fun tooYoung(minimumAge: Int): ErrorDialogType {
            val context = getApplicationContext()
            // As in genericLoginError, the minimum age is formatted into the text once, here, and
            // stored as a String message.
            return genericTitle(context.getString(R.string.alert_below_minimum_age_message, minimumAge))
        }

        // The String and Int overloads reach different constructors. The generic title stays a
        // resource id while the message is either ready text or an id.
        fun genericTitle(message: String): ErrorDialogType {
            return ErrorDialogType(R.string.alert_title_generic, message)
        }

        fun genericTitle(messageResId: Int): ErrorDialogType {
            return ErrorDialogType(R.string.alert_title_generic, messageResId)
        }

        fun genericMessage(title: String): ErrorDialogType {
            return ErrorDialogType(title, R.string.alert_description_generic)
        }

        fun generic(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_title_generic, R.string.alert_description_generic)
        }

        fun permission(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_permissionDenied_title, R.string.alert_permissionDenied_message)
        }

        fun batteryOptimization(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_battery_optimization_android_title, R.string.alert_battery_optimization_android_description)
        }

        // Uses the dialog carried by the ApiError when there is one. A null apiError and a null
        // error inside it both give generic().
        fun fromApiError(apiError: ApiError?): ErrorDialogType {
            val error = apiError?.error

            return if (error != null) {
                error
            } else {
                generic()
            }
        }

        fun sessionExpired(): ErrorDialogType {
            return ErrorDialogType(R.string.alert_sessionExpired_title, R.string.alert_sessionExpired_message)
        }
    }
}
