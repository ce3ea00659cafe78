/*
 * Runs the account-deletion screen. The user confirms with their current password or, for
 * social-login users, with an entry validated as DELETE_ACCOUNT_CONFIRMATION, and can also pick
 * reason chips and write a comment. The send button runs validation, then a destructive alert,
 * then a connection check, and only then calls deleteAccount. That method builds a
 * DeleteAccountData and subscribes to the view model's Completable. tagsData is shared between
 * populateTags and getDeleteAccountData, and field errors come back through validationsSubject
 * into showValidationFeedback.
 */
package com.zalnezo.ui.profile.settings.section.delete_account

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zenderio.toolkit.kotlin.Utils.extensions.restartEverything
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.databinding.ActivityDeleteAccountBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.ui.shared.validations.TextFieldValidation
import com.zalnezo.ui.shared.validations.Validation
import com.zalnezo.ui.shared.validations.ValidationType
import com.zalnezo.ui.workoutfeedback.FeedbackItemChipData
import com.zalnezo.ui.workoutfeedback.FeedbackTagItemChip
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.asString
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    /**
     * Resolved from the root view, so it must be read only after setContentView in onCreate. Every
     * use goes through ?., so binding-dependent setup is skipped whenever it yields null.
     */
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityDeleteAccountBinding.bind(findRootView(activity))
    }
    private val viewModel by viewModels<DeleteAccountViewModel>()
    /**
     * Holds the same chip data objects placed in tagsContainer. getDeleteAccountData reads their
     * selected flag at send time, so this list should change only through populateTags to stay in
     * step with the chips.
     */
    private var tagsData: List<FeedbackItemChipData> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        analytics.track(this, AnalyticsScreen.SETTINGS_DELETE_ACCOUNT)
        customToolbar?.setOnToolbarActionClick {
            when (it.itemId) {
                R.id.actionBack -> this.finish()
                else -> Unit
            }
        }
        binding?.apply {
            // The field is reused. Social users get a confirmation entry with the visibility
            // toggle off, and other users get a current-password entry with the toggle on. The
            // chosen validationType decides which rule the validation applies.
            if (viewModel.isSocialUser) {
                tvConfirmTitle.setText(SharedR.string.settings_deleteAccount_confirm)
                tvConfirmInfo.setText(SharedR.string.settings_deleteAccount_social_user_description.asString().attributedBold())
                tvPasswordOld.hint = getString(SharedR.string.settings_deleteAccount_delete)
                tvPasswordOld.validationType = ValidationType.DELETE_ACCOUNT_CONFIRMATION
                tvPasswordOld.setPasswordToggleEnabled(false)
            } else {
                tvConfirmTitle.setText(SharedR.string.settings_deleteAccount_current_password_title)
                tvConfirmInfo.setText(SharedR.string.settings_deleteAccount_current_password_description.asString())
                tvPasswordOld.hint = getString(SharedR.string.settings_deleteAccount_current_password)
                tvPasswordOld.validationType = ValidationType.CURRENT_PASSWORD
                tvPasswordOld.setPasswordToggleEnabled(true)
            }
            populateTags(viewModel.getDownloadTags())
            // Swallow clicks so nothing behind the progress overlay reacts
            progressContainer.setOnClickListener { }
            // Validation runs here before the alert is shown and runs again inside deleteAccount
            // before anything is sent.
            btnSend.setOnClickListener {
                if (validatePasswordInput(this@apply)) {
                    showDialogFragment(
                        DialogBuilder.alertDialog(
                            this@DeleteAccountActivity,
                            getString(SharedR.string.settings_deleteAccount_alert_title),
                            getString(SharedR.string.settings_deleteAccount_alert_description),
                            onDialogClose = { id, _ ->
                                if (id == SharedR.id.dialogActionOk) {
                                    // If connectionCheck returns false, the dialog closes without
                                    // a request being made.
                                    if (connectionCheck(btnSend)) {
                                        // Here this is the binding from the enclosing apply,
                                        // because the onDialogClose lambda has no receiver of its
                                        // own.
                                        deleteAccount(this)
                                    }
                                }
                            },
                            buttons = listOf(
                                DialogButtonData.destructive(getString(SharedR.string.settings_deleteAccount_alert_delete)),
                                DialogButtonData.negative(getString(SharedR.string.button_cancel))
                            )
                        ),
                        sharedRevealView = btnSend
                    )
                }
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.validationsSubject, ::showValidationFeedback)

        bind(viewModel.errorDialogSubject) {
            showError(it)
        }
    }

    /**
     * Only a TextFieldValidation whose idRes is tvPasswordOld changes the UI. Any other entry
     * yields a null or unmatched idRes and falls through the when.
     */
    fun showValidationFeedback(validations: List<Validation>) {
        validations.forEach {
            val textValidation = it as? TextFieldValidation

            when (textValidation?.idRes) {
                R.id.tvPasswordOld -> binding?.tvPasswordOld?.setHasError((it as TextFieldValidation).invalid)
            }
        }
    }

    private fun deleteAccount(binding: ActivityDeleteAccountBinding) {
        if (validatePasswordInput(binding)) {
            // The overlay's empty click listener blocks taps, including a second send, while the
            // request runs. It is hidden again only on error, because on success the screen leaves
            // through restartEverything.
            binding.progressContainer.makeVisible()
            val deleteAccountData = getDeleteAccountData(binding)
            bind(viewModel.deleteAccount(deleteAccountData),
                {
                    // tagsIds comes from a map call, so the bundle is always built. With no chips
                    // selected, it carries an empty list.
                    val tagIds = if (deleteAccountData.tagsIds != null) bundleOf("tagIds" to deleteAccountData.tagsIds) else null
                    analytics.track(AnalyticsEvent.DELETE, AnalyticsCategory.ACCOUNT, tagIds)
                    restartEverything(LoginStartActivity::class.java)
                },
                { error ->
                    binding.progressContainer.makeGone()
                    // A 403 response shows the invalid-credentials dialog. Any other status, or an
                    // error that is not a RetrofitException, goes to the generic showError.
                    if ((error as? RetrofitException)?.code() == 403) {
                        showError(ErrorDialogType.providedCredentialsInvalid())
                    } else {
                        showError(error)
                    }
                })
        }
    }

    private fun validatePasswordInput(binding: ActivityDeleteAccountBinding): Boolean {
        // The Boolean returned by viewModel.finish decides whether sending goes ahead. Per-field
        // error states reach the field separately, through validationsSubject.
        return viewModel.finish(TextFieldValidation.fromTextFieldBox(binding.tvPasswordOld))
    }

    private fun ActivityDeleteAccountBinding.populateTags(data: List<FeedbackItemChipData>) {
        tagsData = data
        tagsContainer.apply {
            // Clearing the container first keeps repeated calls from stacking duplicate chips.
            removeAllViews()
            tagsData.forEach {
                addView(FeedbackTagItemChip(this@DeleteAccountActivity).apply {
                    mData = it
                })
            }
        }
    }

    /**
     * For example, with chips A and C selected and B not, tagsIds is [A.code, C.code]. The comment
     * is null when the field's text is null. The password value passes through
     * viewModel.getPassword, which may replace what was typed.
     */
    private fun getDeleteAccountData(binding: ActivityDeleteAccountBinding) = DeleteAccountData(
        comment = binding.etComment.text?.toString(),
        currentPassword = viewModel.getPassword(binding.tvPasswordOld.content.orEmpty()),
        tagsIds = tagsData.filter { item -> item.selected }.map { item -> item.feedbackTag.code }
    )
}
