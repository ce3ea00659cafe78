package com.zenderio.toolkit.kotlin

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment

/** Told by a BaseFragment when its activity is created and when its view is destroyed. */
interface OnFragmentCreatedListener {
    fun onFragmentCreated(execPending: Boolean)
    fun onFragmentDestroyed(dynamicFragment: BaseFragment)
}
