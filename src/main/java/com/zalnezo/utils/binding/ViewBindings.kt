package com.zalnezo.utils.binding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KFunction1

/**
 * Binding of the fragment's view through the binding class's bind(View), e.g. viewBindings(XBinding::bind).
 */
fun <T : ViewBinding> Fragment.viewBindings(bind: KFunction1<View, T>): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty { fragment: Fragment -> bind(fragment.requireView()) }

/**
 * Binding built from the fragment itself, e.g. viewBindings { XBinding.bind(it.requireView()) }.
 */
fun <F : Fragment, T : ViewBinding> F.viewBindings(viewBinder: (F) -> T): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty(viewBinder)

/**
 * Binding whose class is taken from the property type; it calls the class's static bind(View).
 */
inline fun <reified T : ViewBinding> Fragment.viewBindings(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return FragmentViewBindingProperty { fragment: Fragment -> bind.invoke(null, fragment.requireView()) as T }
}

/**
 * Binding of the activity's content view; valid after setContentView.
 */
fun <T : ViewBinding> AppCompatActivity.viewBindings(bind: KFunction1<View, T>): ReadOnlyProperty<AppCompatActivity, T> =
    ActivityViewBindingProperty { activity: AppCompatActivity -> bind(activity.findRootView()) }

fun findRootView(activity: AppCompatActivity): View = activity.findRootView()
