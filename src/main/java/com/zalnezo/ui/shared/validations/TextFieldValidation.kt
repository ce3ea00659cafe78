/*
 * Checks a text field's content with its ValidationType and can be paired with a second field,
 * such as a repeated password, so both must pass and hold the same text.
 */
package com.zalnezo.ui.shared.validations

import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.ui.shared.input.BaseTextFieldBox

data class TextFieldValidation(
    /**
     * The content put into the textField used for the validation
     */
    val content: String?,
    override val idRes: Int,
    private val type: ValidationType
) : ViewValidation() {

    /**
     * Set only through withDependency and not a constructor parameter, so data class equality and
     * copy ignore it.
     */
    private var dependency: TextFieldValidation? = null

    override val valid: Boolean
        get() = validWithDependency()

    override val errorDialogType: ErrorDialogType
        get() = when {
            // Title and message give a full dialog, a message alone gives a form error with that
            // message, and neither gives the plain form error.
            type.titleResId != 0 && type.messageResId != 0 -> ErrorDialogType(
                type.titleResId,
                type.messageResId
            )
            type.messageResId != 0 -> ErrorDialogType.formError(type.messageResId)
            else -> ErrorDialogType.formError()
        }

    private val thisValid: Boolean
        get() = type.validate(content)

    // With a dependency both must be valid and hold the same content
    private fun validWithDependency(): Boolean {
        dependency?.let {
            return thisValid && it.thisValid && content == it.content
        }
            ?: return thisValid
    }

    /**
     * Returns this same instance so it can be chained after fromTextFieldBox.
     */
    fun withDependency(dependency: TextFieldValidation?) = this.also {
        this.dependency = dependency
    }

    companion object {
        fun fromTextFieldBox(textFieldBox: BaseTextFieldBox) =
            TextFieldValidation(
                textFieldBox.content,
                textFieldBox.id,
                textFieldBox.validationType ?: ValidationType.NONE
            )
    }
}
