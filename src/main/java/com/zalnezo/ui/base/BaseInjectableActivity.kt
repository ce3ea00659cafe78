/*
 * Base for activities that host dagger-android injected fragments and place fragments into a
 * container. androidInjector returns the injected field, so child fragments can be injected only
 * after this activity's own injection has filled it. addFragment builds one transaction and
 * commits it only while alive is true.
 */
package com.zalnezo.ui.base

import android.view.View

import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

abstract class BaseInjectableActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    fun addFragment(
        fragment: BaseFragment, addToBackStack: Boolean = false,
        replace: Boolean = true, animationType: AnimationType = ToolkitAnimationUtils.NONE,
        containerId: Int = R.id.activity_layout__fragment_container_fl,
        vararg sharedElements: Pair<View, String>
    ) {
        val ft = supportFragmentManager.beginTransaction()
        // The simple class name is both the fragment tag and the back stack entry name, so two
        // fragments of one class share a tag.
        val tag = fragment.javaClass.simpleName
        // Set before replace or add, because custom animations apply only to operations added
        // after this call.
        ft.setCustomAnimations(
            animationType.animIn,
            animationType.animOut,
            animationType.animInPop,
            animationType.animOutPop
        )
        if (replace)
            ft.replace(containerId, fragment, tag)
        else
            ft.add(containerId, fragment, tag)
        sharedElements.forEach {
            ft.addSharedElement(it.first, it.second)
        }
        if (addToBackStack)
            ft.addToBackStack(tag)
        // When alive is false, the transaction is dropped uncommitted, so the fragment is neither
        // shown nor registered. commitAllowingStateLoss still commits after state is saved, and
        // the change may then be lost on restore.
        if (alive) {
            registerLifecycleCallback(fragment)
            fragment.fragmentCreatedListener = this
            ft.commitAllowingStateLoss()
        }
    }
}
