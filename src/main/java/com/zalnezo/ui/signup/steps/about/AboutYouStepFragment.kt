/*
 * Drives the "about you" form used both in sign-up and in profile settings, with the mode picked
 * by a ContextType read from the fragment arguments. Picker clicks open dialogs, or the country
 * picker activity, whose results are stored in fragment fields (selected positions, birthdate,
 * weight, height, picker data) and shown as text on the matching inputs. On save, validate()
 * collects field validations, runs them through AboutYouViewModel, may change the password through
 * ChangePasswordViewModel, and then builds a User from those fields and sends it with
 * createOrUpdate. User data emitted by the view model flows back in through updateUi, which fills
 * the same fields.
 */
package com.zalnezo.ui.signup.steps.about

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.data.shared.dob.DateOfBirth
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.data.user.model.Settings
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.User
import com.zalnezo.databinding.FragmentSignUpStepAboutYouBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import com.zalnezo.ui.shared.pickers.PickerInput
import com.zalnezo.ui.shared.pickers.data.PickerData
import com.zalnezo.ui.shared.validations.PickerInputValidation
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.ui.shared.validations.ViewValidation
import com.zalnezo.ui.signup.SignUpUserInterface
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.before
import com.zalnezo.utils.extensions.calendar
import com.zalnezo.utils.extensions.capitalizedString
import com.zalnezo.utils.extensions.day
import com.zalnezo.utils.extensions.month
import com.zalnezo.utils.extensions.setDate
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.year
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger

@AndroidEntryPoint
class AboutYouStepFragment : Hilt_AboutYouStepFragment(), SettingsInteractions, AnalyticsView {

    /**
     * Nullable binding, so every UI touch goes through safe calls; validate() falls back to
     * Single.just(false) when it is null.
     */
    private val binding: FragmentSignUpStepAboutYouBinding? by viewBindings()

    private val viewModel: AboutYouViewModel by viewModels()
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    /**
     * Defaults to SIGN_UP and is replaced in onCreate only when the arguments hold
     * "keyContextType"; it decides which password fields, hints and optional pickers appear.
     */
    private var contextType: ContextType = ContextType.SIGN_UP

    /**
     * Null when the host activity does not implement SignUpUserInterface, in which case no
     * newsletter choice is copied onto the user.
     */
    private val signUpUserInterface: SignUpUserInterface? by lazy { activity as? SignUpUserInterface }

    /**
     * Set by setupFields, so showValidationFeedback must not run before the view is created; it
     * lists the views that can show a validation error.
     */
    private lateinit var inputFields: ArrayList<View>

    private val weightPickerView: WeightPickerView by lazy { WeightPickerView(requireContext()) }
    private val heightPickerView: HeightPickerView by lazy { HeightPickerView(requireContext()) }

    /**
     * Order matters: selectedGenderItemPosition indexes this array both for the choice dialog and
     * when building the User.
     */
    private val genders: Array<Sex> by lazy {
        arrayOf(
            Sex.FEMALE,
            Sex.MALE,
            Sex.NON_BINARY
        )
    }

    /**
     * -1 means no gender chosen; getOrNull then yields null, so setGender does nothing and the
     * User is built with sex = null.
     */
    private var selectedGenderItemPosition: Int = -1
    private var gender: String? = null
    private var birthdate: Calendar? = null

    /**
     * Pairs each ISO country code with its display name in the default locale, sorted by that
     * name, e.g. a pair of code and localized name; selectedCountryItemPosition indexes this
     * sorted list, not the raw ISO order.
     */
    private val countries: List<Pair<String, String>> by lazy {
        Locale.getISOCountries()
            .map { Pair(it, Locale("", it).displayCountry) }
            .sortedBy { it.second }
    }

    /**
     * -1 means no country picked; indexOfFirst also returns -1 when a picked code is not in the
     * list, which leaves the shown country unchanged.
     */
    private var selectedCountryItemPosition: Int = -1
    private var country: Pair<String, String>? = null
    /**
     * Registered as a field initializer, so it exists before the fragment is started, as
     * ActivityResult registration requires.
     */
    private val countryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Maps the code returned by CountryPickerActivity back to its position in the
                    // sorted list, then refreshes the field and the country pair.
                    selectedCountryItemPosition = countries.indexOfFirst { (code, _) ->
                        code == CountryPickerActivity.getPickedCode(result.data)
                    }
                    setCountry()
                }
                else -> {
                    // No-op
                }
            }
        }

    /**
     * Passed to createOrUpdate along with the user; nothing in this fragment assigns it, so it
     * stays null here.
     */
    private var resultUri: Uri? = null

    private var weightPickerData: PickerData? = null
    private var heightPickerData: PickerData? = null

    /**
     * Hold the values last applied, separate from the picker data; null means the optional field
     * is empty and is sent as null.
     */
    private var weight: Double? = null
    private var height: Double? = null

    // Analytics

    override val analyticsSection: AnalyticsSection?
        get() = super<AnalyticsView>.analyticsSection

    /**
     * Onboarding screen name whenever the context counts as sign-up or complete-required, the
     * settings profile screen in every other context.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = when {
            contextType.isSignUpOrCompleteRequired() -> AnalyticsScreen.ONBOARDING_PROFILE
            else -> AnalyticsScreen.SETTINGS_PROFILE
        }

    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }


    /**
     * Tracks the save event, then uses the validate() result: true closes the activity via
     * finish(true), false only turns the loading indicator off and keeps the user on the form.
     */
    override fun onDone() {
        analytics.track(AnalyticsEvent.SAVE, AnalyticsCategory.SETTINGS_ABOUT)
        bind(validate(), { result ->
            if (result) {
                pumaBaseActivity?.finish(true)
            } else {
                (activity as? LoadingInterface)?.setLoading(false)
            }
        })
    }

    /**
     * Inflates the layout into the container without attaching it; with a null container no view
     * is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(com.zalnezo.R.layout.fragment_sign_up_step_about_you, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and field setup both read contextType, which is already set because onCreate
        // runs before onViewCreated.
        binding?.setupButtons()
        binding?.setupFields()

        // The info text is hidden only in SETTINGS and shown for every other context.
        when (contextType) {
            ContextType.SETTINGS -> binding?.tvInfo?.makeGone()
            else -> binding?.tvInfo?.makeVisible()
        }

        // Gives the initial focus to focusThief instead of one of the text fields.
        binding?.focusThief?.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            if (arguments.containsKey("keyContextType")) {
                // Reads back the enum name written by newInstance; valueOf throws if the stored
                // string is not a ContextType name.
                contextType =
                    ContextType.valueOf(requireArguments().getString("keyContextType")!!)
            }
        }

        // Picker data is created here, before any view exists, so updateUi and the picker dialogs
        // always find it set.
        setupPickerData()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Wires the view model's streams to this fragment: validation results mark fields, error
        // types show dialogs, and user data fills the form.
        bind(viewModel.validationsSubject, this::showValidationFeedback)
        bind(viewModel.errorDialogSubject, this::showErrorDialog)
        bind(viewModel.user, this::updateUi)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Same handling as countryPickerLauncher: an OK result selects the returned country code,
        // any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                selectedCountryItemPosition = countries.indexOfFirst { (code, _) ->
                    code == CountryPickerActivity.getPickedCode(data)
                }
                setCountry()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    override fun onDestroyView() {
        // The three text fields are destroyed before super.onDestroyView while the binding can
        // still reach them.
        binding?.textFieldEmail?.destroy()
        binding?.textFieldFirstName?.destroy()
        binding?.textFieldLastName?.destroy()
        super.onDestroyView()
    }

    override fun cancel(): Boolean {
        return true
    }

    /**
     * Runs only when the binding exists and isViewReady is true; otherwise it returns
     * Single.just(false) without validating.
     */
    override fun validate(): Single<Boolean> = binding?.takeIf { isViewReady }?.run {
        val validations: MutableList<Validation> = ArrayList()

        // Manual validations and error handling

        validations.add(TextFieldValidation.fromTextFieldBox(textFieldFirstName))
        validations.add(TextFieldValidation.fromTextFieldBox(textFieldLastName))

        // Social users have no email field to validate, matching getUserFromUi, which sends a null
        // email for them.
        if (!viewModel.isSocialUser()) {
            validations.add(TextFieldValidation.fromTextFieldBox(textFieldEmail))
        }

        // Password fields are validated for a first-time sign-up password or when the user typed
        // into any password field in settings; the confirm field depends on the new one so the two
        // can be checked against each other.
        if (canSetPasswordFirstTime() || shouldChangePassword(this)) {
            val newPassword = TextFieldValidation.fromTextFieldBox(tvPasswordNew)

            val newPasswordConfirm = TextFieldValidation
                .fromTextFieldBox(tvPasswordNewConfirm)
                .withDependency(newPassword)

            validations.add(newPassword)
            validations.add(newPasswordConfirm)

            // The current password is only required in settings, where canChangePassword holds.
            if (canChangePassword()) {
                validations.add(TextFieldValidation.fromTextFieldBox(tvPasswordOld))
            }
        }

        // Country is always validated, using the selected country pair, which is null until one is
        // picked.
        validations.add(PickerInputValidation.fromPicker(inputCountry, country))

        // The emitter outcome is what onDone reacts to: false or an error keeps the user on the
        // form, true lets it finish.
        Single.create<Boolean> { emitter ->
            bind(
                viewModel.finishStep(*validations.toTypedArray()),
                { success ->
                    when {
                        // A failed field validation ends the flow with false before any network
                        // call.
                        !success -> emitter.onSuccess(false)

                        // The password change has to succeed before the profile is saved; a 403
                        // response gets the unauthorized dialog, any other error, including the
                        // local "Invalid password input" error, gets the generic one.
                        shouldChangePassword(this) ->
                            bind(
                                changePassword(this),
                                { _ ->
                                    createOrUpdateUser(emitter)
                                },
                                { throwable ->

                                    if (throwable is RetrofitException && throwable.code() == 403) {
                                        showErrorDialog(ErrorDialogType.unauthorized())
                                    } else {
                                        showErrorDialog(ErrorDialogType.generic())
                                    }


                                    emitter.onError(throwable)
                                    (activity as? LoadingInterface)?.setLoading(
                                        false
                                    )
                                }
                            )

                        else -> createOrUpdateUser(emitter)
                    }
                },
                { throwable ->
                    (activity as? LoadingInterface)?.setLoading(false)
                    // An error from finishStep is passed on as an error, not as false, after the
                    // loading indicator is turned off.
                    emitter.onError(throwable)
                }
            )
        }
    } ?: Single.just(false)

    /**
     * True only in SIGN_UP for someone who is neither logged in nor a social user, i.e. the
     * account password is set as part of this form.
     */
    private fun canSetPasswordFirstTime(): Boolean =
        contextType == ContextType.SIGN_UP && !viewModel.isLoggedIn() && !viewModel.isSocialUser()

    /**
     * True only in SETTINGS for a logged-in, non-social user.
     */
    private fun canChangePassword(): Boolean =
        contextType == ContextType.SETTINGS && viewModel.isLoggedIn() && !viewModel.isSocialUser()

    /**
     * Changing is attempted only when any of the three password fields has text; with all empty
     * the profile is saved without touching the password.
     */
    private fun shouldChangePassword(b: FragmentSignUpStepAboutYouBinding): Boolean {
        val aborting = b.tvPasswordOld.content ?: ""
        val newPass = b.tvPasswordNew.content ?: ""
        val newPassConfirm = b.tvPasswordNewConfirm.content ?: ""
        // Null field content counts as empty, so untouched fields never trigger a password change.
        val isUserTryingToChangePassword = aborting.isNotEmpty() || newPass.isNotEmpty() || newPassConfirm.isNotEmpty()

        return canChangePassword() && isUserTryingToChangePassword
    }

    /**
     * Change Password
     */
    private fun changePassword(b: FragmentSignUpStepAboutYouBinding): Single<Authentication> {
        val abortCurrentPass = b.tvPasswordOld.content ?: ""
        val newPass = b.tvPasswordNew.content ?: ""

        val abortCurrentPassValidation = TextFieldValidation.fromTextFieldBox(b.tvPasswordOld)

        val newPassword = TextFieldValidation.fromTextFieldBox(b.tvPasswordNew)

        val newPasswordConfirm = TextFieldValidation
            .fromTextFieldBox(b.tvPasswordNewConfirm)
            .withDependency(newPassword)

        hideKeyboard()

        // Re-checks the three password fields through viewModel.finish; false becomes a Single
        // error, which the caller in validate() handles like any failed request.
        return when (viewModel.finish(abortCurrentPassValidation, newPassword, newPasswordConfirm)) {
            true -> {
                (activity as? LoadingInterface)?.setLoading()
                // Turns loading on and sends the current and new password; logging on success or
                // failure does not change the result passed downstream.
                changePasswordViewModel
                    .changePassword(PasswordRequest(abortCurrentPass, newPass))
                    .doOnSuccess { Logger.d("Successfully updated password") }
                    .doOnError { e -> Logger.e(e, "Was not able to update password") }
            }
            else -> Single.error(Throwable("Invalid password input"))
        }
    }

    /**
     * Always completes the emitter with a value: true on success and false on failure, so a failed
     * save never reaches onDone as an error.
     */
    private fun createOrUpdateUser(source: SingleEmitter<Boolean>) {
        hideKeyboard()

        // Builds the user from the fields before loading is shown.
        val user = getUserFromUi()

        (activity as? LoadingInterface)?.setLoading()

        bind(
            viewModel.createOrUpdate(user, resultUri),
            { _ ->
                source.onSuccess(true)
                (activity as? LoadingInterface)?.setLoading(false)
            },
            { e ->
                Logger.e(e, "Error")
                source.onSuccess(false)
                (activity as? LoadingInterface)?.setLoading(false)
            })
    }

    /**
     * Update UI sections
     */
    internal fun showValidationFeedback(validations: List<Validation>) {
        // Matches each validation to the views whose id equals its idRes; validations that are not
        // ViewValidation have a null idRes and match no view.
        validations.forEach { validation ->
            inputFields
                .filter { view -> view.id == (validation as? ViewValidation)?.idRes }
                .forEach { view ->
                    when (view) {
                        is BaseTextFieldBox -> view.setHasError(validation.invalid)
                        is PickerInput -> view.setHasError(validation.invalid)
                    }
                }
        }
    }

    internal fun showErrorDialog(errorDialogType: ErrorDialogType) {
        // Errors are shown through the host activity, anchored to nextButton.
        pumaBaseActivity?.showError(errorDialogType, nextButton)
    }

    internal fun updateUi(user: User) {
        // Blank or null values leave the current field text untouched, so empty server data never
        // clears what was typed.
        user.email?.takeIf { it.isNotBlank() }?.let { binding?.textFieldEmail?.setContent(it) }
        user.firstName?.takeIf { it.isNotBlank() }?.let { binding?.textFieldFirstName?.setContent(it) }
        user.lastName?.takeIf { it.isNotBlank() }?.let { binding?.textFieldLastName?.setContent(it) }

        // Matches the country code case-insensitively against the sorted list; a code that is
        // absent gives -1 and the field is left as it was.
        user.country?.takeIf { it.isNotBlank() }?.let { country ->
            selectedCountryItemPosition = countries.indexOfFirst { it.first.equals(country, ignoreCase = true) }
            setCountry()
        }

        // setAge stores the birthdate too, so it is sent back on save.
        user.dateOfBirth?.let { setAge(it.calendar()) }

        user.sex?.let { sex ->
            selectedGenderItemPosition = genders.indexOf(sex)
            setGender()
        }

        // hasWeight and hasHeight guard the non-null assertions; the unit comes from the user's
        // settings, or the device when those are missing.
        if (user.hasWeight) {
            setWeight(user.weight!!, user.settings?.measurementSystem)
        }

        if (user.hasHeight) {
            setHeight(user.height!!, user.settings?.measurementSystem)
        }
    }

    /**
     * Update user from UI data
     */
    private fun getUserFromUi(): User {
        // Social users get a null email, and a password is sent only when it is being set for the
        // first time; in settings a changed password goes through changePassword instead.
        val email = when (viewModel.isSocialUser()) {
            true -> null
            else -> binding?.textFieldEmail?.content
        }
        val password = when (canSetPasswordFirstTime()) {
            true -> binding?.tvPasswordNew?.content
            else -> null
        }

        val sex = genders.getOrNull(selectedGenderItemPosition)
        val dateOfBirth = birthdate?.time?.let { DateOfBirth(it) }

        // Without a picked country the device locale's country code is used, e.g. an unselected
        // field in a locale for Germany yields "DE".
        val country = countries.getOrNull(selectedCountryItemPosition)?.first ?: Locale.getDefault().country
        val firstName = binding?.textFieldFirstName?.content ?: ""
        val lastName = binding?.textFieldLastName?.content ?: ""

        val weight = this.weight
        val height = this.height

        // The measurement system follows the weight picker, which applyHeightFromDialog and
        // applyWeightFromDialog keep in step with the height picker; the device setting is only a
        // fallback.
        val measurementSystem = weightPickerData?.measurementSystem
            ?: MeasurementSystem.fromDevice()

        val settings = Settings(measurementSystem)

        val user = User(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            name = null,
            sex = sex,
            dateOfBirth = dateOfBirth,
            weight = weight,
            height = height,
            country = country,
            profileImageUrl = "",
            settings = settings
        )

        // The newsletter flag is set only when the host activity provides a value.
        signUpUserInterface?.newsletterAccepted?.let { user.newsletter = it }

        return user
    }

    /**
     * Set up listeners
     */
    private fun FragmentSignUpStepAboutYouBinding.setupButtons() {
        // Each picker input opens its own chooser; the clear handlers reset the stored value.
        inputCountry.setOnClickListener { openCountriesDialog() }
        inputAge.setOnClickListener { openBirthdateDialog() }
        inputGender.setOnClickListener { openGenderDialog() }
        inputWeight.setOnClickListener { openWeightDialog() }
        inputHeight.setOnClickListener { openHeightDialog() }

        inputAge.setOnClear { resetBirthdate() }
        inputGender.setOnClear { resetGender() }
        // Weight and height are cleared only after confirmation, while age and gender clear at
        // once.
        inputWeight.setOnClear { confirmOptionalFieldClearing(inputWeight) }
        inputHeight.setOnClear { confirmOptionalFieldClearing(inputHeight) }
    }

    /**
     * The values are reset from the dialog callback, and false is handed back to the clear handler
     * at once; with no context nothing is shown and false is also returned.
     */
    private fun confirmOptionalFieldClearing(source: PickerInput?): Boolean {
        val context = context ?: return false

        val title = getString(R.string.alert_profile_delete_heightOrWeight_title)
        val message = getString(R.string.alert_profile_delete_heightOrWeight_message)
        val dialog = DialogBuilder.alertDialog(
            context,
            title,
            message,
            { actionId, _ ->
                if (actionId == R.id.dialogActionOk) {
                    when {
                        // The source view's id picks which stored value is cleared before the
                        // input is reset.
                        source?.id == com.zalnezo.R.id.inputWeight -> weight = null
                        source?.id == com.zalnezo.R.id.inputHeight -> height = null
                    }

                    source?.reset()
                }
            },
            buttons = listOf(
                DialogButtonData.destructive(getString(R.string.button_delete)),
                DialogButtonData.negative(getString(R.string.button_cancel))
            )
        )

        pumaBaseActivity?.showDialogFragment(dialog, source)

        return false
    }

    /**
     * Clears only the selected position; the gender text and the input's text are not changed
     * here, while getUserFromUi then yields sex = null.
     */
    private fun resetGender(): Boolean {
        selectedGenderItemPosition = -1
        return true
    }

    private fun resetBirthdate(): Boolean {
        birthdate = null
        return true
    }

    /**
     * Set up fields for validation
     */
    private fun FragmentSignUpStepAboutYouBinding.setupFields() {
        // Starts the list of views that can show errors with the three picker inputs; text fields
        // and, where shown, weight and height are added below.
        inputFields = arrayListOf(
            inputCountry,
            inputAge,
            inputGender
        )

        val textFields = arrayOf(
            textFieldFirstName,
            textFieldLastName,
            textFieldEmail,
            tvPasswordOld,
            tvPasswordNew,
            tvPasswordNewConfirm
        )

        // Each text field is checked by the view model on blur, so errors can appear before
        // saving.
        textFields.forEach { boxBase ->
            boxBase.setOnBlur {
                viewModel.validate(TextFieldValidation.fromTextFieldBox(it))
            }
        }

        inputFields.addAll(textFields)

        val multivariateFields = arrayOf(
            inputWeight, inputHeight
        )

        // Weight and height are shown and checked only when the context is neither sign-up nor
        // complete-required.
        multivariateFields.forEach { f ->
            f.show(!contextType.isSignUpOrCompleteRequired())
            if (!contextType.isSignUpOrCompleteRequired()) {
                inputFields.add(f)
            }
        }

        when {
            // Email and new-password fields are shown whenever a password can be set or changed;
            // the current-password field and the hints then depend on the context.
            canSetPasswordFirstTime() || canChangePassword() -> {
                arrayOf(
                    textFieldEmail,
                    tvPasswordNew,
                    tvPasswordNewConfirm
                ).forEach {
                    it.makeVisible()
                }

                when (contextType) {
                    ContextType.SIGN_UP -> {
                        tvPasswordOld.makeGone()
                        textFieldEmail.setHint(getString(R.string.onboarding_email_placeholder))
                        tvPasswordNew.setHint(getString(R.string.onboarding_password_placeholder))
                        tvPasswordNewConfirm.setHint(getString(R.string.onboarding_password_repeat_placeholder))
                    }

                    ContextType.SETTINGS -> {
                        tvPasswordOld.makeVisible()
                        textFieldEmail.setHint(requireContext().getString(R.string.login_email_placeholder))
                        tvPasswordOld.setHint(requireContext().getString(R.string.settings_change_password_current))
                        tvPasswordNew.setHint(requireContext().getString(R.string.settings_change_password_new))
                        tvPasswordNewConfirm.setHint(requireContext().getString(R.string.settings_change_password_confirm))
                    }

                    else -> {
                        // No-op
                    }
                }
            }
            else -> {
                // With no password flow, the login header, email and all password fields are
                // hidden, e.g. for social users.
                arrayOf(
                    tvHeaderLogin,
                    textFieldEmail,
                    tvPasswordOld,
                    tvPasswordNew,
                    tvPasswordNewConfirm
                ).forEach {
                    it.makeGone()
                }
            }
        }
    }

    /**
     * Weight and Height picker
     */
    private fun setupPickerData() {
        // Creates both weight and height picker data, despite the single call.
        setupWeightPicker()
    }

    private fun setupWeightPicker() {
        // Initial picker values in the device's measurement system; they stay as defaults until
        // updateUi or a dialog replaces them.
        weightPickerData = PickerData.weight(
            value = 70.0,
            measurementSystem = MeasurementSystem.fromDevice()
        )

        heightPickerData = PickerData.height(
            value = 178.0,
            measurementSystem = MeasurementSystem.fromDevice()
        )
    }

    private fun openHeightDialog() {
        // The view gets a copy, so cancelling the dialog leaves heightPickerData unchanged; only
        // OK copies the result back.
        heightPickerView.data = heightPickerData?.copy()
        pumaBaseActivity?.showDialogFragmentExtraView(
            R.string.onboarding_moreInfo_height,
            heightPickerView,
            binding?.inputHeight,
            R.color.medium_grey
        ) { actionId, _ -> if (actionId == R.id.dialogActionOk) applyHeightFromDialog() }
    }

    private fun openWeightDialog() {
        // Same copy-on-open approach as the height dialog.
        weightPickerView.data = weightPickerData?.copy()
        pumaBaseActivity?.showDialogFragmentExtraView(
            R.string.onboarding_moreInfo_weight,
            weightPickerView,
            binding?.inputWeight,
            R.color.medium_grey
        ) { actionId, _ -> if (actionId == R.id.dialogActionOk) applyWeightFromDialog() }
    }

    private fun applyHeightFromDialog() {
        // Commits the view's edits into its data, which then replaces the stored height data and
        // updates the field.
        heightPickerView.apply()
        heightPickerData = heightPickerView.data
        setHeightFromData()

        // Keeps both pickers on the same measurement system; when they differ, weight adopts the
        // height's system and is redrawn if a positive weight exists.
        if (heightPickerData != null
            && weightPickerData != null
            && heightPickerData?.measurementSystem != weightPickerData?.measurementSystem
        ) {
            weightPickerData?.measurementSystem = heightPickerData!!.measurementSystem

            if (weight != null && weight!! > 0.0) {
                setWeightFromData()
            }
        }
    }

    private fun applyWeightFromDialog() {
        weightPickerView.apply()
        weightPickerData = weightPickerView.data
        setWeightFromData()

        // With no height yet, applying a weight opens the height dialog right away.
        if (height == null || height!! == 0.0) {
            openHeightDialog()
        }

        // Mirror of applyHeightFromDialog: height adopts the weight's system and is redrawn when a
        // positive height exists.
        if (weightPickerData != null
            && heightPickerData != null
            && weightPickerData?.measurementSystem != heightPickerData?.measurementSystem
        ) {
            heightPickerData?.measurementSystem = weightPickerData!!.measurementSystem
            if (height != null && height!! > 0.0) {
                setHeightFromData()
            }
        }
    }

    private fun setWeightFromData() {
        weight = weightPickerData?.value

        // Metric shows the rounded value with kg, imperial the rounded imperial value with lbs,
        // e.g. a metric value of 70.4 shows "70" plus the kg unit; any other system leaves the
        // field text unchanged.
        val (weightValue, weightUnit) = when {
            weightPickerData?.measurementSystem == MeasurementSystem.METRIC ->
                weightPickerData?.value?.roundToInt() to getString(R.string.units_kg)

            weightPickerData?.measurementSystem == MeasurementSystem.IMPERIAL ->
                weightPickerData?.imperial?.roundToInt() to getString(R.string.units_lbs_uppercase)

            else -> null to null
        }

        if (weightValue != null && weightUnit != null) {
            binding?.inputWeight?.setText("$weightValue $weightUnit")
        }
    }

    private fun setWeight(weight: Double, measurementSystem: MeasurementSystem?) {
        // Zero or negative weights are ignored, leaving the stored value and field as they were.
        if (weight <= 0) return

        this.weight = weight
        weightPickerData?.measurementSystem = measurementSystem ?: MeasurementSystem.fromDevice()
        weightPickerData?.value = weight

        setWeightFromData()
    }

    private fun setHeightFromData() {
        height = heightPickerData?.value
        // Relies on heightPickerData holding a value, which every caller here ensures.
        val heightValue = height!!.roundToInt()

        val heightText = if (heightPickerData?.measurementSystem == MeasurementSystem.IMPERIAL) {
            val imperial = heightPickerData?.imperial ?: 0.0
            // Splits the rounded imperial value into feet and inches by integer division by 12,
            // e.g. 70.4 rounds to 70, giving 5 feet and 10 inches, shown as " 5' 10\"".
            val feet = (imperial.roundToInt()) / 12
            val inches = (imperial.roundToInt()) - feet * 12

            " $feet' $inches\""
        } else {
            "$heightValue ${getString(R.string.units_cm)}"
        }

        binding?.inputHeight?.setText(heightText)
    }

    private fun setHeight(height: Double, measurementSystem: MeasurementSystem?) {
        // Same rules as setWeight: non-positive heights are ignored, and the unit falls back to
        // the device setting.
        if (height <= 0) return

        this.height = height
        heightPickerData?.measurementSystem = measurementSystem ?: MeasurementSystem.fromDevice()
        heightPickerData?.value = height

        setHeightFromData()
    }

    private fun setAge(birthdate: Calendar) {
        this.birthdate = birthdate

        val now = Calendar.getInstance()
        // Age is the year difference, lowered by one when now.before(birthdate, true) holds, e.g.
        // a difference of 30 shows as 29.
        var years = now.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR)
        if (now.before(birthdate, true)) {
            --years
        }

        binding?.inputAge?.setText(getString(R.string.units_birhtday_age, years))
    }

    private fun setGender() {
        context?.let { context ->
            genders.getOrNull(selectedGenderItemPosition)?.let { sex ->
                sex.string(context)?.let { genderText ->
                    gender = genderText
                    // Both the stored text and the field use the localized name from Sex.string.
                    binding?.inputGender?.setText(gender!!)
                }
            }
        }
    }

    private fun setCountry() {
        countries.getOrNull(selectedCountryItemPosition)?.let { countryObj ->
            country = countryObj
            binding?.inputCountry?.setText(country!!.second)
        }
    }

    private fun openCountriesDialog() {
        lifecycleScope.launch {
            // Launches the picker after a 200 ms delay in lifecycleScope; context is checked after
            // the delay because the fragment may have detached by then.
            delay(200L)
            context?.let { context ->
                val intent = CountryPickerActivity.intent(context, country?.first)
                countryPickerLauncher.launch(intent)
            }
        }
    }

    private fun openGenderDialog() {
        val genderTitles = genders.map { capitalizedString(it.stringRes) }
        val title = getString(R.string.onboarding_moreInfo_gender)

        pumaBaseActivity?.showSingleChoiceList(
            title,
            ArrayList(genderTitles),
            selectedGenderItemPosition,
            binding?.inputGender,
            R.color.medium_grey
        ) { actionId, selectedIndex ->
            when {
                // Only an OK action with a non-negative Int index changes the selection; cancel or
                // a missing index keeps the previous gender.
                actionId != R.id.dialogActionOk -> return@showSingleChoiceList
                selectedIndex is Int && selectedIndex >= 0 -> {
                    selectedGenderItemPosition = selectedIndex
                    setGender()
                }
            }
        }
    }

    private fun openBirthdateDialog() {
        val calendar = Calendar.getInstance()

        // Opens at the stored birthdate, or at today's date 16 years back when none is set.
        birthdate?.let { calendar.time = it.time }
            ?: run { calendar.year -= 16 }

        val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            setAge(Calendar.getInstance().setDate(year, month, day))
        }
        val picker = DatePickerDialog(
            requireActivity(),
            dateListener,
            calendar.year,
            calendar.month,
            calendar.day
        )

        // The newest date that can be picked is now, so a future birthdate cannot be chosen.
        picker.datePicker.maxDate = Date().time
        picker.show()
    }

    companion object {
        /**
         * Stores the context type by enum name under "keyContextType", the key onCreate reads
         * back.
         */
        fun newInstance(contextType: ContextType): AboutYouStepFragment =
            AboutYouStepFragment().apply {
                arguments = Bundle().apply {
                    putString("keyContextType", contextType.name)
                }
            }
    }
}
