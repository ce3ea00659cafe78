package com.zalnezo.ui.shared.validations

import androidx.lifecycle.ViewModel
import com.zalnezo.data.shared.error.ErrorDialogType
import io.reactivex.subjects.PublishSubject
import unnamed.Logger

/**
 * Base [ViewModel] that runs [Validation]s and reports their results
 */
abstract class ValidationViewModel : ViewModel() {
    /**
     * Emits the list of [Validation]s every time [validate] is called
     */
    val validationsSubject: PublishSubject<List<Validation>> = PublishSubject.create()


    /**
     * Wraps the [ErrorDialogType] calls and upon failure notifies the implementing view model's
     * view that it should show an alert to the user
     */
    val errorDialogSubject: PublishSubject<ErrorDialogType> = PublishSubject.create()

    /**
     * Loops through the [Validation]s and looks for the first invalid one
     *
     * @param validations varargs of [Validation] to execute before proceeding
     * @param persistErrorDialogType if true, the error dialog type of the first invalid
     * validation is emitted through [errorDialogSubject] and false is returned
     */
    fun validate(
        vararg validations: Validation,
        persistErrorDialogType: Boolean = false
    ): Boolean {

        //emit the validations being checked
        validationsSubject.onNext(validations.toList())

        // Only the first invalid validation is kept; the loop stops there and later ones are never
        // checked.
        var validation: Validation? = null

        //loop through all validations
        for (currentValidation in validations) {

            if (currentValidation.invalid) {
                validation = currentValidation
                break
            }
        }

        //emit errors if found
        return when {
            // Any invalid validation returns false; the dialog is emitted only when persisting
            // and the failing validation has a dialog type.
            validation != null -> {
                if (persistErrorDialogType) validation.errorDialogType?.let { errorDialogSubject.onNext(it) }
                //if a validation has returned to be not valid return false
                false
            }
            else -> //all validations are valid
                true
        }
    }


    /**
     * Executes validation and then executes [onValidationSuccess] or [onValidationFailed]
     * depending on the result of [validate], emitting the errorDialogType if there is one
     *
     * @param validations varargs of [Validation] to execute before proceeding
     *
     */
    fun finish(
        vararg validations: Validation
    ): Boolean {
        // Always persists, so a failure emits the dialog of the first invalid validation.
        val valid = validate(*validations, persistErrorDialogType = true)

        // Only a form where every validation is valid lands here and calls onValidationSuccess.
        if (valid) {
            Logger.d("Form validation was successful, going to sign user in")
            onValidationSuccess()
            return true
        }

        Logger.d("Form validation was not successful")
        onValidationFailed()
        return false
    }

    abstract fun onValidationSuccess()

    abstract fun onValidationFailed()
}
