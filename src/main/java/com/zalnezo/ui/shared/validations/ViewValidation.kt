package com.zalnezo.ui.shared.validations

/**
 * Adds the validated view's id on top of the base validation contract.
 */
sealed class ViewValidation : Validation() {

    /**
     * [View.getId] of the [View] that's being validated
     */
    abstract val idRes: Int
}
