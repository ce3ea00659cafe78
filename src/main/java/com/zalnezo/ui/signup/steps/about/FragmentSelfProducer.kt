/*
 * A producer that always yields the fragment passed to its constructor.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
