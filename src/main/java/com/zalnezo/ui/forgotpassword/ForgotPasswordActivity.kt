/*
 * Shows the forgot-password screen by placing a single ForgotPasswordFragment into an otherwise
 * empty activity layout.
 */
package com.zalnezo.ui.forgotpassword

import android.os.Bundle
import com.zalnezo.R
import com.zalnezo.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity(), ForgotPasswordNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // the fragment is added only when none is found.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) as? ForgotPasswordFragment == null) {
            addFragment(ForgotPasswordFragment())
        }
    }
}
