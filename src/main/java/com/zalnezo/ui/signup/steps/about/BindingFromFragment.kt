/*
 * Builds the about-you step's view binding from a fragment's existing view.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.zalnezo.databinding.FragmentSignUpStepAboutYouBinding

class BindingFromFragment : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the view doesn't exist yet.
     */
    override fun invoke(fragment: Fragment) = FragmentSignUpStepAboutYouBinding.bind(fragment.requireView())
}
