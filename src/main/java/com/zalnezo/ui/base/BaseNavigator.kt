/*
 * Base for navigators that add fragments through the activity they wrap, by default into
 * fragment_container.
 */
package com.zalnezo.ui.base

import androidx.annotation.IdRes
import com.zalnezo.R
import unnamed.Logger

abstract class BaseNavigator(protected val activity: BaseActivity) {

    protected fun addFragment(fragment: com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment,
                              addToBackstack: Boolean = false,
                              replace: Boolean = false,
                              @IdRes resource: Int = R.id.fragment_container) {
        // toString becomes the tag shared by the custom stack entry and the transaction, and the
        // stack entry is recorded before the fragment is added.
        val tag = fragment.toString()
        Logger.w("Adding fragment $fragment")
        with(activity) {
            addFragmentToCustomStack(tag)
            addFragment(fragment, addToBackstack, replace = replace, tag = tag, containerId = resource)
        }
    }
}
