/*
 * Hosts the sign-in screen in an empty container layout and turns each SignInNavigator callback
 * into a screen change: finishing, clearing back to MainActivity, sending incomplete users to
 * SignUpActivity, or opening ForgotPasswordActivity.
 */
package com.zalnezo.ui.signin

import android.content.Intent
import android.os.Bundle

import com.zalnezo.R
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.upgrade.clearTask
import com.zalnezo.upgrade.clearTop
import com.zalnezo.upgrade.newTask

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity(), SignInNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // On recreation the fragment manager restores the existing SignInFragment, so a new one is
        // added only when none is found, which keeps two from stacking.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) as? SignInFragment
            == null
        ) {
            addFragment(
                fragment = SignInFragment(),
            )
        }
    }

    override fun onSignUp() {
        finish()
    }

    override fun onSignedIn() {
        // finishAffinity finishes this activity and those below it with the same affinity before
        // MainActivity starts.
        finishAffinity()
        startActivity(
            Intent(this, MainActivity::class.java).clearTask().clearTop().newTask()
        )
    }

    override fun onSignInIncompleteV2User() {
        // The result has to be set before finish() to reach the caller
        setResult(1000)
        finish()
        startActivity(
            SignUpActivity.intentFor(
                this,
                SignUpType.COMPLETE_REQUIRED_PROFILE
            )
        )
    }

    override fun onForgotPassword() {
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }
}
