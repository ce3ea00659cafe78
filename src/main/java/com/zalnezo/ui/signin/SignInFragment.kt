/*
 * Sign-in screen that inflates its layout, wires the buttons and input fields, and checks email
 * and password through the view model before asking it to sign in. Validation results, error
 * dialogs and the loading state from the view model are fed back onto the two fields and the
 * sign-in button. Navigation events from the view model are collected only while the fragment is
 * resumed and passed to the host activity when it implements SignInNavigator.
 */
package com.zalnezo.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.user.model.User
import com.zalnezo.databinding.FragmentSignInBinding
import com.zalnezo.shared.R.color
import com.zalnezo.shared.R.string
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeSubStringBold
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Logger

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(), AnalyticsView {
    /**
     * The binding is built from requireView(), so it only works once the view exists; every use
     * below goes through ?. and does nothing when it is null.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSignInBinding.bind(fragment.requireView())
    }

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.LOGIN

    @Inject
    lateinit var sharedData: SharedData

    internal val viewModel: SignInViewModel by viewModels()

    /**
     * Inflation is called on the container, so a null container gives a null view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = container?.inflate(
        layoutId = R.layout.fragment_sign_in,
        attachToRoot = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started once in onCreate; repeatOnLifecycle begins collecting on each resume and cancels
        // on leaving RESUMED, so no events reach the activity while paused. If the activity is not
        // a SignInNavigator, collected events are dropped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.events.collect { events ->
                        (activity as? SignInNavigator)?.onEvent(events)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here rather than in onCreate because the binding needs the created view.
        setupButtons()
        setupInputFields()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Each stream's values are routed to the matching handler below.
        bind(viewModel.validationsSubject, ::showValidationFeedback)
        bind(viewModel.errorDialogSubject, ::showErrorDialog)
        bind(viewModel.loadingDialogVisibility, ::handleLoadingDialogVisibility)
    }

    /**
     * Only TextFieldValidation entries whose idRes is the email or password field change a field;
     * other validations give a null idRes and match no branch, which is also why the casts inside
     * the branches cannot fail.
     */
    internal fun showValidationFeedback(validations: List<Validation>) {
        validations.forEach { validation ->
            val idRes = (validation as? TextFieldValidation)?.idRes
            when (idRes) {
                R.id.textFieldEmail -> {
                    binding?.textFieldEmail?.setHasError((validation as TextFieldValidation).invalid)
                }
                R.id.textFieldPassword -> {
                    binding?.textFieldPassword?.setHasError((validation as TextFieldValidation).invalid)
                }
            }
        }
    }

    internal fun showErrorDialog(errorDialogType: ErrorDialogType) {
        // The error is anchored on the sign-in button with light grey; nothing is shown when
        // pumaBaseActivity is null.
        pumaBaseActivity?.showError(
            errorDialogType,
            binding?.btSignIn,
            color.light_grey
        )
    }

    internal fun handleLoadingDialogVisibility(show: Boolean) {
        binding?.btSignIn?.setLoading(show)
    }

    private fun setupButtons() {
        binding?.apply {
            btSignIn.setOnClickListener { signIn() }
            tvForgotPassword.setOnClickListener { viewModel.forgotPassword() }
            tvSignUp.setOnClickListener { viewModel.signUp() }
            val highlightedText = resources.getString(string.login_goBack)
            // The login_goBack string is made bold inside the existing sign-up label text.
            tvSignUp.text = tvSignUp.text.toString().makeSubStringBold(highlightedText)
        }
    }

    private fun setupInputFields() {
        binding?.textFieldEmail?.setOnBlur(::validateOnBlur)
        binding?.textFieldPassword?.setOnBlur(::validateOnBlur)

        // Pressing done on the password keyboard follows the same path as tapping the sign-in
        // button.
        binding?.textFieldPassword?.setOnDone { signIn() }
    }

    private fun signIn() {
        // Both fields are validated together with persistErrorDialogType true, and sign-in is only
        // requested when that validation returns true.
        binding?.let { signInBinding ->
            if (viewModel.validate(
                    *arrayOf(
                        TextFieldValidation.fromTextFieldBox(signInBinding.textFieldEmail),
                        TextFieldValidation.fromTextFieldBox(signInBinding.textFieldPassword)
                    ),
                    persistErrorDialogType = true
                )
            ) {
                // The keyboard is hidden only after validation passes, so it stays open while the
                // user fixes an invalid field.
                hideKeyboard()
                // A missing field content is sent as an empty string. The first callback tracks
                // the EMAIL event under LOGIN and logs the user; the second turns the button's
                // loading state off.
                bind(viewModel.signIn(
                    email = binding?.textFieldEmail?.content ?: "",
                    password = binding?.textFieldPassword?.content ?: ""
                ),  { user: User ->
                        analytics.track(AnalyticsEvent.EMAIL, AnalyticsCategory.LOGIN)
                        Logger.d("Successfully logged in: $user")
                    }, {
                        binding?.btSignIn?.setLoading(false)
                    }
                )
            }
        }
    }

    private fun validateOnBlur(textFieldBox: BaseTextFieldBox) {
        // Only the blurred field is checked, and with persistErrorDialogType false, unlike signIn, which
        // checks both fields with persistErrorDialogType true.
        viewModel.validate(*arrayOf(TextFieldValidation.fromTextFieldBox(textFieldBox)), persistErrorDialogType = false)
    }
}
