/*
 * Lets the user request a password reset for an email address. When the view is created, the email
 * field is filled from stored shared data. Leaving the field validates it, and the done action or
 * the button submits. Submitting validates the field through the view model and then binds the
 * result of the view model's resetPassword call. Success shows a dialog that closes the activity,
 * and failure shows an error dialog chosen by HTTP status. Field validation results and error
 * dialog types arrive through view model subjects bound in onBindViewModel.
 */
package com.zalnezo.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.databinding.FragmentForgotPasswordBinding
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.PumaBaseFragment
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), AnalyticsView {

    @Inject
    lateinit var sharedData: SharedData

    /**
     * Nullable, so every use goes through a safe call or a checked local copy, and nothing happens
     * when it yields null.
     */
    private val binding: FragmentForgotPasswordBinding? by FragmentViewBindingProperty { FragmentForgotPasswordBinding.bind(it.requireView()) }

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen
        get() = AnalyticsScreen.FORGOT_PASSWORD

    /**
     * Returns null when there is no container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = container?.inflate(R.layout.fragment_forgot_password, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupTextInputs()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.validationsSubject, ::showValidationFeedback)
        bind(viewModel.errorDialogSubject, ::showDialog)
    }

    /**
     * Only the email field's id is handled, and validations for any other id are ignored. The
     * field is flagged as an error exactly when valid is false.
     */
    private fun showValidationFeedback(validations: List<Validation>) {
        validations.forEach { validation ->
            if (validation is TextFieldValidation) {
                when (validation.idRes) {
                    R.id.textFieldBoxEmail -> binding?.textFieldBoxEmail?.setHasError(!validation.valid)
                }
            }
        }
    }

    /**
     * The button is passed to showError together with the error type. Nothing is shown if the
     * binding or the activity is null.
     */
    private fun showDialog(errorDialogType: ErrorDialogType) = binding?.btRequestPassword?.let { button ->
        pumaBaseActivity?.showError(errorDialogType, button)
    }

    private fun setupButtons() = binding?.btRequestPassword?.setOnClickListener {
        resetPassword()
    }

    private fun setupTextInputs() {
        // Defaults to an empty field when no email is stored.
        val email = sharedData.getString(Authentication.keyUserEmail, "")
        binding?.textFieldBoxEmail?.content = email
        binding?.textFieldBoxEmail?.setOnBlur(::validateOnBlur)
        binding?.textFieldBoxEmail?.setOnDone(::resetPassword)
    }

    private fun resetPassword() {
        // A local copy is needed because a delegated property cannot be smart-cast, and the
        // callbacks below capture this same instance.
        val binding = this.binding
        if(binding != null) {
            // The request is sent only if finish returns true. The button then stops taking
            // clicks, so a second submission cannot start while one is loading.
            if(viewModel.finish(TextFieldValidation.fromTextFieldBox(binding.textFieldBoxEmail))) {
                binding.btRequestPassword.isClickable = false
                binding.btRequestPassword.setLoading(true)
                // A null content is sent as an empty string.
                val email = binding.textFieldBoxEmail.content ?: ""
                bind( viewModel.resetPassword(email = email), {
                    binding.btRequestPassword.setLoading(false)

                    val title = getString(string.login_forgotPassword_resetPassword)
                    val message = getString(string.login_forgotPasswort_reset_successMessage)

                    // If the fragment has lost its context, no dialog appears and the activity
                    // stays open, although loading has already stopped.
                    context?.let { context ->
                        val dialog = DialogBuilder.alertDialog(context, title, message, { _, _ ->
                            pumaBaseActivity?.finishWithReveal()
                        })

                        pumaBaseActivity?.showDialogFragment(dialog, binding.btRequestPassword)
                    }
                },{
                    // A failed request makes the button usable again so the user can retry.
                    binding.btRequestPassword.setLoading(false)
                    binding.btRequestPassword.isClickable = true

                    if ((it as? RetrofitException)?.code() == 400) {
                        // For password reset the backend returns a 400 if the user is social-only.
                        pumaBaseActivity?.showError(ErrorDialogType.passwordResetSocial(), binding.btRequestPassword)
                        // Leaves only this error callback, which skips the generic error shown
                        // below.
                        return@bind
                    }

                    if ((it as? RetrofitException)?.code() == 404) {
                        // For password reset the backend returns a 404 if the email is not found.
                        pumaBaseActivity?.showError(ErrorDialogType.passwordResetEmailNotFound(), binding.btRequestPassword)
                        return@bind
                    }

                    // Covers any other status and any error that is not a RetrofitException.
                    pumaBaseActivity?.showError(it, binding.btRequestPassword)
                })
            }
        }
    }

    private fun validateOnBlur(textFieldBox: BaseTextFieldBox) {
        // The outcome is shown when validationsSubject emits to showValidationFeedback, not
        // through a return value.
        viewModel.validate(TextFieldValidation.fromTextFieldBox(textFieldBox))
    }
}
