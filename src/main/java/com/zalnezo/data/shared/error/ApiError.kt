/*
 * Holds an API error body and turns failures into ErrorDialogType values. handleLoginError maps a
 * login Throwable by its HTTP code, and reads the body through getApiError() for a 422. The error
 * property picks a key and a message from errors, and handleEmailError chooses an email dialog.
 * Every path falls back to ErrorDialogType.generic().
 */
package com.zalnezo.data.shared.error

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    internal val errors: Map<String, List<Map<String, String>>>?,
    var status: Int? = null
) {
    companion object {
        fun handleLoginError(
            t: Throwable,
            includeUnAuthorized: Boolean = false
        ): ErrorDialogType? {

            // Only RetrofitException is inspected; any other Throwable gives null here and ends as
            // the generic dialog.
            val type = when (t) {
                is RetrofitException -> {
                    val response = t
                    when (t.code()) {
                        400 -> ErrorDialogType.provideMissingInformation()
                        // A 401 means invalid credentials only when the caller passes
                        // includeUnAuthorized = true; otherwise it becomes a generic login error
                        // carrying the code.
                        401 -> when (includeUnAuthorized) {
                            true -> ErrorDialogType.providedCredentialsInvalid()
                            else -> ErrorDialogType.genericLoginError(response.code())
                        }
                        // When getApiError() or its error is null, the generic login error with
                        // the code is used.
                        422 -> response.getApiError()?.error ?: ErrorDialogType.genericLoginError(
                            response.code()
                        )
                        429 -> ErrorDialogType.tooManyLoginAttempts()
                        else -> if (!applicationContext.isOnline()) ErrorDialogType.networkRequired()
                        else ErrorDialogType.genericLoginError(response.code())
                    }
                }
                else -> null
            }

            return type ?: ErrorDialogType.generic()
        }
    }

    /** This method maps the errors to the default title and message.
     * The key is taken from the last non-empty error entry, the message is the first
     * non-blank value found in the first non-empty map of each entry. */
    val error: ErrorDialogType?
        get() {
            var key: String? = null
            var message: String? = null
            // Entries with non-empty lists are visited in map order. key ends as the last such
            // key, while message keeps the first non-blank value seen. So {name:[{code:required}],
            // email:[{code:taken}]} gives key email and message required.
            errors?.filter { it.value.isNotEmpty() }?.forEach { (errorKey, messages) ->
                key = errorKey
                messages.firstOrNull { it.isNotEmpty() }?.forEach { (_, value) ->
                    if (message.isNullOrBlank()) message = value
                }
            }
            return handle(key, message)
                ?: ErrorDialogType.generic()
        }

    /**
     * Only the email key has specific dialogs; any other or null key returns null, so the caller
     * shows the generic dialog.
     */
    private fun handle(key: String?, message: String?): ErrorDialogType? {
        return when (key) {
            "email" -> handleEmailError(message)
            else -> null
        }
    }

    /**
     * Unknown non-blank messages become the dialog title; null or blank gives generic.
     */
    private fun handleEmailError(message: String?) = when (message) {
        "invalid" -> ErrorDialogType.invalidEmail()
        "taken" -> ErrorDialogType.existingEmail()
        "taken_by_social" -> ErrorDialogType.existingEmailSocial()
        else ->
            if (message == null || message.isBlank()) ErrorDialogType.generic()
            else ErrorDialogType.genericTitle(message)
    }
}
