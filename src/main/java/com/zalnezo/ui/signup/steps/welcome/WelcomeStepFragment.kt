/*
 * Runs the welcome step of sign-up, which collects an e-mail and a password, checks them and
 * creates or updates the user through AboutYouViewModel. onViewCreated collects the two input
 * boxes into inputFields, which showValidationFeedback and validate both read, so it must run
 * before either. onBindViewModel routes the view model's validation, error-dialog and user streams
 * to field error states, an error dialog and the text boxes. validate() is the step's exit check:
 * it lets the view model finish the step, then sends the user built from the form to
 * createOrUpdate. On success it copies the credentials into SignUpUserInterface for later steps.
 */
package com.zalnezo.ui.signup.steps.welcome

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.user.model.User
import com.zalnezo.di.Injectable
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.ui.shared.input.EmailBoxAutoComplete
import com.zalnezo.ui.shared.input.TextFieldBox
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.ui.signup.SignUpUserInterface
import com.zalnezo.ui.signup.steps.BaseStepFragment
import com.zalnezo.ui.signup.steps.about.AboutYouViewModel
import com.zalnezo.utils.exceptions.viewModelNotInitializedException
import com.zalnezo.utils.exceptions.viewModelNotInitializedMessage
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import unnamed.Logger

class WelcomeStepFragment : BaseStepFragment(), Injectable, AnalyticsView {
    /**
     * onBindViewModel and validate both check that injection has set this before they use it.
     */
    @Inject lateinit var viewModel: AboutYouViewModel
    @Inject lateinit var signUpUserInterface: SignUpUserInterface

    /**
     * Holds the e-mail box at index 0 and the password box at index 1, in the order
     * setupInputFields builds it.
     */
    private lateinit var inputFields: Array<BaseTextFieldBox>

    override val analyticsScreen: AnalyticsScreen
        get() = AnalyticsScreen.ONBOARDING

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When there is no container, no view is created and null is returned; attachToRoot is
        // false because the fragment's view is attached by the framework.
        return container?.let { LayoutInflater.from(it.context).inflate(R.layout.fragment_sign_up_step_welcome, it, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputFields()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // If injection has not run yet, the error is logged and nothing is bound, so fields get no
        // feedback or dialogs.
        if (!::viewModel.isInitialized) {
            Logger.e(viewModelNotInitializedException, viewModelNotInitializedMessage)
            return
        }
        bind(viewModel.validationsSubject, this::showValidationFeedback)
        bind(viewModel.errorDialogSubject, this::showErrorDialog)
        bind(viewModel.user, this::updateUi)
    }

    override fun validate(): Single<Boolean> {
        if (::viewModel.isInitialized) {
            // Field contents are read into validations now, before the asynchronous work starts.
            val validations = inputFields.map { TextFieldValidation.fromTextFieldBox(it) }.toTypedArray()
            // The Single yields false when validation fails, when a field cannot be read, or when
            // createOrUpdate fails. It yields true only after createOrUpdate succeeds, and it
            // errors only when finishStep itself errors.
            return Single.create { emitter ->
                viewModel.finishStep(*validations)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ isValid ->
                            if (!isValid) {
                                emitter.onSuccess(false)
                                return@subscribe
                            }

                            hideKeyboard()
                            // This is null once the fragment's view is gone, and the step then
                            // reports false.
                            val user = getUserFromUi()
                            if (user == null) {
                                emitter.onSuccess(false)
                            } else {
                                (activity as? LoadingInterface)?.setLoading(true)
                                // The loading indicator is switched on just before this call, and
                                // each of its two outcome callbacks switches it off again.
                                bind(viewModel.createOrUpdate(user),
                                        {
                                            // The credentials are stored in signUpUserInterface
                                            // before true is emitted, so whatever reacts to the
                                            // result can already read them.
                                            updateUser()
                                            emitter.onSuccess(true)

                                            this@WelcomeStepFragment.analytics.track(AnalyticsEvent.EMAIL, AnalyticsCategory.REGISTRATION)

                                            (activity as? LoadingInterface)?.setLoading(false)
                                        },
                                        {
                                            emitter.onSuccess(false)

                                            (activity as? LoadingInterface)?.setLoading(false)
                                        })
                            }
                        }, { t ->
                            (activity as? LoadingInterface)?.setLoading(false)
                            emitter.onError(t)
                        })
            }
        }
        // This line is reached only when viewModel is uninitialized, because the initialized
        // branch always returns.
        Logger.e(viewModelNotInitializedException, viewModelNotInitializedMessage)
        return Single.just(false)
    }

    private fun getUserFromUi(): User? {
        val email: String? = view?.findViewById<EmailBoxAutoComplete>(R.id.textFieldEmail)?.content
        val password: String? = view?.findViewById<TextFieldBox>(R.id.textFieldPassword)?.content

        return if (email == null || password == null) {
            null
        } else {
            // The country is taken from the device's default locale; for example, a locale of
            // en_US gives "US".
            val countryIso: String = Locale.getDefault().country
            val subscribeNewsletter = signUpUserInterface.newsletterAccepted
            // Only e-mail, password, country and newsletter are filled in; all other profile data
            // is left null here.
            User(email = email, password = password, name = null, sex = null, dateOfBirth = null, weight = null, height = null, country = countryIso, settings = null, newsletter = subscribeNewsletter)
        }
    }

    private fun updateUi(user: User) {
        view?.findViewById<EmailBoxAutoComplete>(R.id.textFieldEmail)?.content = user.email
        view?.findViewById<TextFieldBox>(R.id.textFieldPassword)?.content = user.password
    }

    private fun updateUser() {
        signUpUserInterface.signUpEmail = view?.findViewById<EmailBoxAutoComplete>(R.id.textFieldEmail)?.content
        signUpUserInterface.signUpPassword = view?.findViewById<TextFieldBox>(R.id.textFieldPassword)?.content
    }

    private fun showValidationFeedback(validations: List<Validation<out Any?>>) {
        validations.forEach { validation ->
            val indexes: List<Int> = inputFields.indices.filter {
                // A box matches when its view id equals the validation's idRes. For a validation
                // that is not a TextFieldValidation the right side is null, so no box matches and
                // nothing is marked.
                inputFields[it].id == (validation as? TextFieldValidation)?.idRes
            }
            indexes.forEach { i ->
                inputFields[i].setHasError(validation.invalid)
            }
        }
    }

    private fun showErrorDialog(errorDialogType: ErrorDialogType) {
        // If pumaBaseActivity is null, no dialog is shown.
        pumaBaseActivity?.showError(errorDialogType, nextButton)
    }

    private fun setupInputFields() {
        // The view is required here; calling this before onViewCreated would throw.
        inputFields = arrayOf(view!!.findViewById(R.id.textFieldEmail), view!!.findViewById(R.id.textFieldPassword))

        inputFields.forEach {
            // Leaving a box validates just that box; the result is not returned here.
            it.setOnBlur(this::validateOnBlur)
        }

        // With access to the device accounts, the e-mail field can suggest addresses
        requestPermissions(Manifest.permission.GET_ACCOUNTS) { permissionsResult ->
            if (permissionsResult.isGranted) {
                // The view is looked up again because the permission result can arrive after the
                // view has been destroyed.
                view?.findViewById<EmailBoxAutoComplete>(R.id.textFieldEmail)?.suggestContacts()
            }
        }
    }

    private fun validateOnBlur(textFieldBox: BaseTextFieldBox) {
        // Only the blurred box is validated, and its result is ignored here; the error state shown
        // on the box is set only by showValidationFeedback.
        viewModel.validate(TextFieldValidation.fromTextFieldBox(textFieldBox))
    }
}
