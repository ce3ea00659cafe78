/*
 * Forwards validation results to the fragment's showValidationFeedback.
 */
package com.zalnezo.ui.signup.steps.about

import com.zalnezo.ui.shared.validations.Validation

internal class OnBindValidationFeedback(private val fragment: AboutYouStepFragment) : (List<*>) -> Unit {
    override fun invoke(validations: List<*>) {
        // The cast is unchecked at runtime; a non-Validation element fails only when used.
        fragment.showValidationFeedback(validations as List<Validation>)
    }
}
