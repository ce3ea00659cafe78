package com.zalnezo.ui.signup

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.ui.signup.steps.about.country.CountryListItem
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnezo.ui.signin.SignInActivity
import com.zalnezo.ui.signin.SignInViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job tests on the sign-up screen's about-you step. */
abstract class SignUpJobTest : JobTest() {

    /** Taps the view as a user does: the button a ProgressButton holds in its container, else the view itself. */
    protected fun tap(view: View) = (view.findViewById<ViewGroup>(R.id.buttonContainer)?.getChildAt(0) ?: view).performClick()

    /** Fills the about-you text fields named by their view ids. */
    protected fun SignUpActivity.type(vararg fields: Pair<Int, String>) {
        assertTrue(waitUntil { findViewById<View>(R.id.textFieldFirstName) != null })
        fields.forEach { (id, text) -> findViewById<com.zalnezo.ui.shared.input.BaseTextFieldBox>(id)!!.content = text }
    }

    /** Opens the country picker from the step, searches [code], taps its row and confirms, handing the result back. */
    protected fun SignUpActivity.pickCountry(code: String) {
        findViewById<View>(R.id.inputCountry)!!.performClick()
        val pickerIntent = nextStarted()!!
        val picker = launch<CountryPickerActivity>(pickerIntent)
        // The user searches for the country first (only the rows on screen are laid out).
        picker.findViewById<EditText>(R.id.searchView)!!.setText(code)
        val title = CountryPickerActivity.countries.getValue(code)
        assertTrue(waitUntil { find(picker, title) != null })
        var row: View = find(picker, title)!!
        while (row !is CountryListItem) row = row.parent as View
        row.performClick()
        // The picked row shows its check mark, drawn with a size.
        assertTrue(waitUntil { (find(picker, title)?.parent as View?)?.findViewById<View>(R.id.ivCheckIcon)?.let { it.isShown && it.width > 0 } == true })
        // Confirm is pressed by its label, as a user finds it; it is drawn with a size.
        val confirm = find(picker, picker.getString(R.string.button_confirm))!!
        assertTrue(confirm.isShown && confirm.width > 0 && confirm.height > 0)
        tap(confirm)
        shadowOf(this).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Creates the account [user] (the back end's user JSON; password secret12) and signs in through the app's own sign-in view model. */
    protected fun signInAs(email: String, user: String) {
        http("POST", "users", """{"user":{"email":"$email","password":"secret12"$user}}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        ViewModelProvider(signIn)[SignInViewModel::class.java].signIn(email, "secret12").subscribeOn(Schedulers.io()).blockingGet()
        shadowOf(app).clearNextStartedActivities()
    }

    /** Signs in on the back end as [email] (password secret12) and returns its users/me. */
    protected fun backEndUser(email: String): String {
        val token = sessionToken(email)
        return http("GET", "users/me", token = token)
    }
}
