/*
 * Treats a picker as valid once it holds any non-null value, and carries the picker's view id for
 * the error.
 */
package com.zalnezo.ui.shared.validations

import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.ui.shared.pickers.PickerInput

data class PickerInputValidation(
    /**
     * The content put into the picker used for the validation
     */
    val content: Any?,
    override val idRes: Int,
    override val errorDialogType: ErrorDialogType? = ErrorDialogType.formError()
) : ViewValidation() {

    override val valid: Boolean
        get() = content != null

    companion object {
        /**
         * Takes the view id from the picker and keeps the default form error dialog.
         */
        fun fromPicker(pickerInput: PickerInput, content: Any?) =
            PickerInputValidation(content, pickerInput.id)
    }
}
