/*
 * A callback object that hands each ErrorDialogType to the fragment's showErrorDialog.
 */
package com.zalnezo.ui.signup.steps.about

import com.zalnezo.data.shared.error.ErrorDialogType

internal class OnBindErrorDialog(private val fragment: AboutYouStepFragment) : (ErrorDialogType) -> Unit {
    override fun invoke(errorDialogType: ErrorDialogType) {
        fragment.showErrorDialog(errorDialogType)
    }
}
