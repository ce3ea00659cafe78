/*
 * Exercises the form validations directly: TextFieldValidation rules per ValidationType, password
 * repeats through withDependency, which error dialog is chosen, minimum age and list size, and how
 * ValidationViewModel reports through its subjects. The last test inflates real layouts so the
 * rules come from the text field boxes declared there.
 */
package com.zalnezo.ui.shared.validations

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.ui.shared.input.BaseTextFieldBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ValidationsTest {

    /**
     * Id 1 suits single-field checks; the view model test passes distinct ids.
     */
    private fun text(content: String?, type: ValidationType, id: Int = 1) = TextFieldValidation(content, id, type)

    @Test
    fun `text field rules per validation type`() {
        // The e-mail is optional unless EMAIL_NOT_NULL is asked for.
        assertTrue(text(null, ValidationType.EMAIL).valid)
        // Blank counts as absent for EMAIL, so only a malformed non-blank address fails.
        assertTrue(text("  ", ValidationType.EMAIL).valid)
        assertTrue(text("runner@mail.example", ValidationType.EMAIL).valid)
        assertFalse(text("runner@", ValidationType.EMAIL).valid)
        assertFalse(text(null, ValidationType.EMAIL_NOT_NULL).valid)
        assertTrue(text("runner@mail.example", ValidationType.EMAIL_NOT_NULL).valid)

        // Six characters is the shortest password accepted here, yet six spaces fail, so blank
        // content is refused whatever its length.
        assertFalse(text("12345", ValidationType.PASSWORD).valid)
        assertTrue(text("123456", ValidationType.PASSWORD).valid)
        assertFalse(text("      ", ValidationType.PASSWORD).valid)
        assertFalse(text(null, ValidationType.CURRENT_PASSWORD).valid)

        // A single word fails; two words with outer spaces pass.
        assertFalse(text("Ada", ValidationType.FULL_NAME).valid)
        assertTrue(text(" Ada Lovelace ", ValidationType.FULL_NAME).valid)
        assertFalse(text(" ", ValidationType.TEXT_NOT_BLANK).valid)
        assertTrue(text(null, ValidationType.NONE).valid)
    }

    @Test
    fun `a repeated password must be valid itself and match`() {
        val newPassword = text("secret1", ValidationType.PASSWORD)
        assertTrue(text("secret1", ValidationType.PASSWORD_REPEAT).withDependency(newPassword).valid)
        assertFalse(text("secret2", ValidationType.PASSWORD_REPEAT).withDependency(newPassword).valid)
        val tooShort = text("abc", ValidationType.PASSWORD)
        // Matching text is not enough: the repeat also fails when the password it depends on fails
        // its own rule.
        assertFalse(text("abc", ValidationType.PASSWORD_REPEAT).withDependency(tooShort).valid)
    }

    @Test
    fun `the error dialog falls back to the form error`() {
        val email = ValidationType.EMAIL
        assertEquals(ErrorDialogType(email.titleResId, email.messageResId), text("x", email).errorDialogType)
        // NONE has no dialog of its own, so the generic form error is used.
        assertEquals(ErrorDialogType.formError(), text("x", ValidationType.NONE).errorDialogType)
        assertEquals(ValidationType.DELETE_ACCOUNT_CONFIRMATION, ValidationType.fromInt(7))
        // 8 maps to no type, so fromInt gives null.
        assertNull(ValidationType.fromInt(8))
    }

    @Test
    fun `a user must be at least 16 on the day`() {
        // plusDays = 1 moves the birthday to tomorrow, one day short of MIN_AGE years, which must
        // fail.
        fun bornYearsAgo(years: Int, plusDays: Int = 0) = Calendar.getInstance().apply {
            add(Calendar.YEAR, -years)
            add(Calendar.DAY_OF_MONTH, plusDays)
        }
        val dialog = ErrorDialogType.formError()
        assertTrue(MinAgeValidation(1, bornYearsAgo(MinAgeValidation.MIN_AGE), dialog).valid)
        assertFalse(MinAgeValidation(1, bornYearsAgo(MinAgeValidation.MIN_AGE, plusDays = 1), dialog).valid)
        assertFalse(MinAgeValidation(1, null, dialog).valid)
        assertTrue(ListValidation(listOf("a", "b"), minSize = 2).valid)
        assertFalse(ListValidation(null, minSize = 1).valid)
    }

    @Test
    fun `finishing a form reports the first invalid field and only then fails`() {
        var succeeded = 0
        var failed = 0
        val viewModel = object : ValidationViewModel() {
            override fun onValidationSuccess() {
                succeeded++
            }

            override fun onValidationFailed() {
                failed++
            }
        }
        // Observed before any call so every dialog and report is recorded.
        val dialogs = viewModel.errorDialogSubject.test()
        val reported = viewModel.validationsSubject.test()

        val badEmail = text("runner@", ValidationType.EMAIL_NOT_NULL, id = 1)
        val shortPassword = text("123", ValidationType.PASSWORD, id = 2)
        // Both fields fail, but only the first field's dialog is expected, and onValidationFailed
        // runs once.
        assertFalse(viewModel.finish(badEmail, shortPassword))
        dialogs.assertValue(badEmail.errorDialogType)
        assertEquals(1, failed)

        // Checking alone (as on leaving a field) reports the fields but shows no dialog.
        assertFalse(viewModel.validate(shortPassword))
        // validate emits to validationsSubject as finish did, hence two reports, but adds no
        // dialog.
        dialogs.assertValueCount(1)
        reported.assertValueCount(2)

        assertTrue(viewModel.finish(text("runner@mail.example", ValidationType.EMAIL_NOT_NULL)))
        assertEquals(1, succeeded)
    }

    @Test
    fun `the sign-in and reset fields take their rules from their layouts`() {
        // Inflating app layouts needs the app theme, so the application context is wrapped in
        // AppTheme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Sets the box's content and builds its validation with fromTextFieldBox, so the type
        // comes from the layout.
        fun rule(layout: Int, id: Int, content: String) = LayoutInflater.from(context).inflate(layout, null)
            .findViewById<BaseTextFieldBox>(id)!!.apply { this.content = content }.let(TextFieldValidation::fromTextFieldBox)

        // Unlike plain EMAIL above, an empty e-mail fails here, so the layout gives this box a
        // rule that refuses blank.
        assertFalse(rule(R.layout.fragment_sign_in, R.id.textFieldEmail, "").valid)
        assertFalse(rule(R.layout.fragment_sign_in, R.id.textFieldPassword, "12345").valid)
        assertTrue(rule(R.layout.fragment_sign_in, R.id.textFieldPassword, "123456").valid)
        assertFalse(rule(R.layout.fragment_forgot_password, R.id.textFieldBoxEmail, "runner@").valid)
    }
}
