/*
 * Supplies the fragment's view lifecycle owner to LifecycleViewBindingProperty, so the binding
 * follows the fragment's view rather than the fragment itself.
 */
package com.zalnezo.utils.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(viewBinder: (F) -> T) :
        LifecycleViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        // Reading viewLifecycleOwner throws IllegalStateException while the fragment has no view.
        return thisRef.viewLifecycleOwner
    }
}
