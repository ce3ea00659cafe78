/*
 * Exposes the fragment's pumaBaseActivity as CustomToolbarInteractions, through an extension
 * function, an extension property and a plain function for Java callers.
 */
package com.zalnezo.ui.shared.navigation.toolbar

import com.zalnezo.ui.base.BaseFragment

fun BaseFragment.getToolbar(): CustomToolbarInteractions? = pumaBaseActivity

val BaseFragment.toolbar: CustomToolbarInteractions?
    @JvmName("toolbar") get() = getToolbar()

@JvmName("toolbarOf")
fun getToolbar(fragment: BaseFragment): CustomToolbarInteractions? = fragment.getToolbar()
