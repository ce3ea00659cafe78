/*
 * Returns the same fragment it was given on every call.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.fragment.app.Fragment

class FragmentFallbackProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
