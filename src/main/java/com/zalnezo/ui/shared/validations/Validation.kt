package com.zalnezo.ui.shared.validations

import com.zalnezo.data.shared.error.ErrorDialogType

sealed class Validation {
    abstract val valid: Boolean
    /**
     * Derived from valid, so subclasses only override valid.
     */
    val invalid
        get() = !valid

    /**
     * Type of error dialog that the view model will display when the validation fails
     */
    abstract val errorDialogType: ErrorDialogType?
}
