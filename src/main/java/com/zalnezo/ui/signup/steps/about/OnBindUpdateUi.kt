package com.zalnezo.ui.signup.steps.about

import com.zalnezo.data.user.model.User

/**
 * Callback that redraws the fragment from each emitted User.
 */
internal class OnBindUpdateUi(private val fragment: AboutYouStepFragment) : (User) -> Unit {
    override fun invoke(p1: User) {
        (fragment as AboutYouStepFragment).updateUi(p1 as User)
    }
}
