/*
 * Supplies the activity itself as the lifecycle owner for LifecycleViewBindingProperty, and finds
 * the root view of the layout an activity has set as its content.
 */
package com.zalnezo.utils.binding

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ActivityViewBindingProperty<A : AppCompatActivity, T : ViewBinding>(viewBinder: (A) -> T) :
        LifecycleViewBindingProperty<A, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner {
        return thisRef
    }
}

fun AppCompatActivity.findRootView(): View {
    // checkNotNull throws IllegalStateException if the content frame is missing; its first child
    // is the layout given to setContentView.
    return checkNotNull(findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
}
