/*
 * Defines the text rules a field can be checked against, each pairing a validate lambda with the
 * title and message resources that TextFieldValidation turns into its error dialog. fromInt maps
 * stored integers to entries.
 */
package com.zalnezo.ui.shared.validations

import android.util.Patterns
import androidx.annotation.StringRes
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R

enum class ValidationType(
    val validate: (value: Any?) -> Boolean,
    @StringRes val titleResId: Int = R.string.aboutYou_error_title,
    @StringRes val messageResId: Int = 0
) {
    /**
     * Null or blank input passes, and only non-blank text must match the platform email pattern; a
     * non-null value that is not a String throws on the cast.
     */
    EMAIL(
        validate = { value: Any? ->
            value == null || (value as String).isBlank() || Patterns.EMAIL_ADDRESS.matcher(value).matches()
        },
        titleResId = R.string.alert_form_invalid_email_title,
        messageResId = R.string.alert_form_invalid_email_description
    ),
    /**
     * Needs at least passwordMinLength (6) characters that are not all whitespace, so "abc123"
     * passes and six spaces fail.
     */
    PASSWORD(
        validate = { value: Any? ->
            if (value is String) !value.isBlank() && value.length >= passwordMinLength
            else false
        },
        titleResId = R.string.aboutYou_error_title,
        messageResId = R.string.alert_login_email_password_tooShort_description
    ),
    TEXT_NOT_BLANK(
        validate = { value: Any? ->
            if (value is String) !value.isBlank()
            else false
        },
        titleResId = R.string.aboutYou_error_title,
        messageResId = R.string.alert_form_invalid_description
    ),
    /**
     * Splits the trimmed text on single spaces and needs two or more parts: "Ann Lee" passes,
     * "Ann" fails.
     */
    FULL_NAME(
        validate = { value: Any? ->
            value is String && !value.isBlank() && value.trim().split(" ").size > 1
        },
        titleResId = R.string.aboutYou_error_title,
        messageResId = R.string.alert_form_invalid_description
    ),
    /**
     * Unlike EMAIL, null fails here and blank text must itself match the pattern.
     */
    EMAIL_NOT_NULL(
        validate = { value: Any? ->
            value is String && Patterns.EMAIL_ADDRESS.matcher(value).matches()
        },
        titleResId = R.string.alert_form_invalid_email_title,
        messageResId = R.string.alert_form_invalid_email_description
    ),
    /**
     * Same length rule as PASSWORD; only the dialog strings differ, as with CURRENT_PASSWORD.
     */
    PASSWORD_REPEAT(
        validate = { value: Any? ->
            if (value is String) value.isNotBlank() && value.length >= passwordMinLength
            else false
        },
        titleResId = R.string.alert_form_password_reset_title,
        messageResId = R.string.alert_form_password_reset_new_incomplete
    ),
    CURRENT_PASSWORD(
        validate = { value: Any? ->
            if (value is String) value.isNotBlank() && value.length >= passwordMinLength
            else false
        },
        titleResId = R.string.alert_form_password_reset_title,
        messageResId = R.string.alert_form_password_reset_current_missing
    ),
    /**
     * Passes only on an exact, case-sensitive match with the localized delete word read from the
     * application context at validation time.
     */
    DELETE_ACCOUNT_CONFIRMATION(
        validate = { value: Any? ->
            if (value is String) value == applicationContext.getString(R.string.settings_deleteAccount_delete)
            else false
        },
        titleResId = R.string.alert_form_password_reset_title,
        messageResId = R.string.settings_deleteAccount_social_user_description
    ),
    /**
     * Always passes; fromTextFieldBox falls back to it when a field has no validation type.
     */
    NONE(
        validate = { true },
        titleResId = R.string.aboutYou_error_title,
        messageResId = 0
    );

    companion object {
        private const val passwordMinLength = 6

        /**
         * NONE has no number, so any value outside 0..7 returns null.
         */
        fun fromInt(value: Int): ValidationType? = when (value) {
            0 -> EMAIL
            1 -> PASSWORD
            2 -> TEXT_NOT_BLANK
            3 -> FULL_NAME
            4 -> EMAIL_NOT_NULL
            5 -> PASSWORD_REPEAT
            6 -> CURRENT_PASSWORD
            7 -> DELETE_ACCOUNT_CONFIRMATION
            else -> null
        }
    }
}
