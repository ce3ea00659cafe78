/*
 * Valid when the list has at least minSize items; null counts as empty, so the default minimum of
 * zero always passes.
 */
package com.zalnezo.ui.shared.validations

import com.zalnezo.data.shared.error.ErrorDialogType

data class ListValidation(
    /**
     * The list content used for the validation
     */
    val content: List<*>?,
    override val errorDialogType: ErrorDialogType? = ErrorDialogType.formError(),
    private val minSize: Int = 0
) : Validation() {

    override val valid: Boolean = content.orEmpty().size >= minSize
}
