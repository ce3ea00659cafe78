/*
 * Checks that a birthdate, plus MIN_AGE (16) years, is no later than the current calendar; a null
 * birthdate always fails.
 */
package com.zalnezo.ui.shared.validations

import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.utils.extensions.calendar
import com.zalnezo.utils.extensions.normalize
import java.util.Calendar
import java.util.Date

data class MinAgeValidation(
    override val idRes: Int,
    /**
     * The birthdate used for the validation
     */
    val content: Calendar?,
    override val errorDialogType: ErrorDialogType? = ErrorDialogType.tooYoung(MIN_AGE)
) : ViewValidation() {

    override val valid: Boolean
        get() {
            // Works on a clone so adding years never changes the caller's Calendar.
            val clonedDate = content?.clone() as? Calendar ?: return false

            val minDate = Date().calendar(true)
            clonedDate.add(Calendar.YEAR, MIN_AGE)
            clonedDate.normalize()

            // Someone born 16 years ago today gives a date no later than now and passes, while one
            // born a day later fails.
            return clonedDate <= minDate
        }

    companion object {
        const val MIN_AGE = 16
    }
}
