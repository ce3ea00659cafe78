/*
 * Passes each received User on to the fragment's updateUi.
 */
package com.zalnezo.ui.signup.steps.about

import com.zalnezo.data.user.model.User

internal class OnBindUpdateUi(private val fragment: AboutYouStepFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        fragment.updateUi(user)
    }
}
