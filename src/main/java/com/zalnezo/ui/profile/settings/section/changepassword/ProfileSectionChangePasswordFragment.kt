/*
 * Lets the user change their password with three fields: old, new and confirm. Each field is
 * checked through the view model when it loses focus, and the resulting validations come back
 * through validationsSubject to set per-field error states. Submitting, from the confirm field's
 * keyboard done action or from onDone, rebuilds all three validations and asks the view model's
 * finish whether to proceed. Only then does it show loading and bind the change request. Success
 * finishes the host activity; failures show an error dialog.
 */
package com.zalnezo.ui.profile.settings.section.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.di.Injectable
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

import java.net.HttpURLConnection

import javax.inject.Inject

import com.zalnezo.ui.shared.input.TextFieldBox

import unnamed.Logger

class ProfileSectionChangePasswordFragment : BaseFragment(), Injectable, SettingsInteractions, AnalyticsView {

    override val analyticsScreen = AnalyticsScreen.SETTINGS_PASSWORD

    @Inject
    lateinit var toolbar: CustomToolbarInteractions

    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    /**
     * Each access looks the view up again through requireView, so these properties throw if read
     * before the view is created or after it is destroyed.
     */
    private val tvPasswordOld: TextFieldBox get() = requireView().findViewById<TextFieldBox>(R.id.tvPasswordOld)!!
    private val tvPasswordNew: TextFieldBox get() = requireView().findViewById<TextFieldBox>(R.id.tvPasswordNew)!!
    private val tvPasswordNewConfirm: TextFieldBox get() = requireView().findViewById<TextFieldBox>(R.id.tvPasswordNewConfirm)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return setView(R.layout.fragment_change_password, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputFields()

        toolbar.setToolbarStartAction(ToolbarAction.CLOSE)
        toolbar.setToolbarEndAction(ToolbarAction.DONE)
        toolbar.setToolbarTitle(getString(R.string.settings_cell_password))
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Errors from the view model's own work reach the user as dialogs, while validation
        // results map onto the individual fields.
        bind(viewModel.validationsSubject, ::showValidationFeedback)
        bind(viewModel.errorDialogSubject, ::showDialog)
    }

    private fun showValidationFeedback(validations: List<Validation>) {
        validations.forEach {
            // A validation that is not a TextFieldValidation, or whose idRes matches none of the
            // three fields, falls through the when and is skipped.
            when (( it as? TextFieldValidation)?.idRes) {
                R.id.tvPasswordOld -> tvPasswordOld.setHasError(it.invalid)
                R.id.tvPasswordNew -> tvPasswordNew.setHasError(it.invalid)
                R.id.tvPasswordNewConfirm -> tvPasswordNewConfirm.setHasError(it.invalid)
            }
        }
    }

    private fun showDialog(errorDialogType: ErrorDialogType) {
        pumaBaseActivity?.showError(errorDialogType, null)
    }

    private fun setupInputFields() {
        tvPasswordOld.setOnBlur {
            validateOnBlur(it)
        }

        tvPasswordNew.setOnBlur {
            validateOnBlur(it)
        }

        tvPasswordNewConfirm.setOnBlur {
            // The confirm field is validated with a snapshot of the new-password field taken at
            // blur time as its dependency, so the two can be compared.
            validateOnBlur(it, TextFieldValidation.fromTextFieldBox(tvPasswordNew))
        }

        tvPasswordNewConfirm.setOnDone {
            changePassword()
        }
    }

    private fun changePassword() {
        // Null field content becomes an empty string, so the request is always built with non-null
        // values.
        val oldPassword = tvPasswordOld.content ?: ""
        val newPassword = tvPasswordNew.content ?: ""
        val oldValidation = TextFieldValidation.fromTextFieldBox(tvPasswordOld)
        val newValidation = TextFieldValidation.fromTextFieldBox(tvPasswordNew)
        // The confirm field carries the new-password validation as its dependency, matching what
        // the blur path does.
        val confirmValidation = TextFieldValidation.fromTextFieldBox(tvPasswordNewConfirm).apply {
            withDependency(newValidation)
        }

        hideKeyboard()

        // finish acts as the gate: when it returns false, no request is sent and no loading state
        // is shown.
        if(viewModel.finish(oldValidation, newValidation, confirmValidation)) {
            (activity as? LoadingInterface)?.setLoading()
            // Both callbacks clear the loading state before doing anything else, so the spinner is
            // never left showing.
            bind(viewModel.changePassword(PasswordRequest(oldPassword, newPassword)),
                {
                    Logger.d("Successfully updated password")
                    (activity as? LoadingInterface)?.setLoading(false)
                    // On success the whole host activity is finished rather than just this
                    // fragment.
                    pumaBaseActivity?.finish()
                },
                {
                    Logger.e(it, "Was not able to update password")
                    (activity as? LoadingInterface)?.setLoading(false)
                    // Only an HTTP 403 wrapped in a RetrofitException gets the unauthorized
                    // dialog; every other failure, including other status codes, goes to the
                    // generic showError.
                    if (it is RetrofitException && it.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        pumaBaseActivity?.showError(ErrorDialogType.unauthorized(), null)
                    } else {
                        pumaBaseActivity?.showError(it)
                    }
                }
            )
        }
    }

    /**
     * The default null dependency is used for the old and new fields, which are validated on their
     * own.
     */
    private fun validateOnBlur(view: BaseTextFieldBox, dependency: TextFieldValidation? = null) {
        viewModel.validate(TextFieldValidation.fromTextFieldBox(view).apply {
            withDependency(dependency)
        })
    }

    /**
     * This shares changePassword with the confirm field's done action, so both paths pass through
     * the same finish gate.
     */
    override fun onDone() {
        changePassword()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
