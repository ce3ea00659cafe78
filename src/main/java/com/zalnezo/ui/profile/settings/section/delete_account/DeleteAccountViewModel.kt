/*
 * Gives the delete-account screen the user type, the reason chips, the password value to send, and
 * the deletion Completable. Each of these is delegated to UserRepository, DeleteAccountDataTag or
 * LogoutControl.
 */
package com.zalnezo.ui.profile.settings.section.delete_account

import android.content.Context
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.data.user.model.DeleteAccountDataTag
import com.zalnezo.ui.shared.validations.ValidationViewModel
import com.zalnezo.ui.workoutfeedback.FeedbackItemChipData
import com.zalnezo.utils.LogoutControl
import io.reactivex.Completable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val logoutControl: LogoutControl
) : ValidationViewModel() {

    /**
     * Both hooks are empty, so the screen reacts to validation only through the value finish
     * returns and through validationsSubject.
     */
    override fun onValidationFailed() {
        // Do nothing
    }

    override fun onValidationSuccess() {
        // Do nothing
    }

    /**
     * A getter with no stored value, so every read asks the repository again.
     */
    val isSocialUser get() = userRepository.isSocialUser()

    fun getDownloadTags(): List<FeedbackItemChipData> =
        DeleteAccountDataTag.getTags(context).map {
            FeedbackItemChipData(it)
        }

    fun deleteAccount(data: DeleteAccountData): Completable = logoutControl.deleteAccount(data)

    /**
     * Social users send the fixed literal rather than the field's text, while other users send
     * exactly what they typed.
     */
    fun getPassword(password: String): String =
        if (isSocialUser) {
            "delete"
        } else password
}
