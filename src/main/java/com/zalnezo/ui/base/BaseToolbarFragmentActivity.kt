/*
 * Activity base that inflates the toolbar-and-fragment layout. It runs setupToolbar before the
 * click handler is attached to customToolbar, then has the subclass add its initial fragment.
 */
package com.zalnezo.ui.base

import android.os.Bundle
import com.zalnezo.R
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction

abstract class BaseToolbarFragmentActivity : BaseActivity(), RevealableActivity {

    private var toolbarActionHandler: ((ToolbarAction) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_fragment)
        setupToolbar()
        setupToolbarActionHandler()
        addInitialFragment()
    }

    private fun setupToolbarActionHandler() {
        // Back and Done close the activity. Any other action goes to toolbarActionHandler and is
        // ignored while that handler is null.
        customToolbar?.setOnToolbarActionClick { menu ->
            if (menu.itemId == R.id.actionBack || menu.itemId == R.id.actionDone)
                finish()
            else
                toolbarActionHandler?.invoke(menu)
        }
    }

    override fun onBackPressed() {
        // With an empty fragment back stack the activity ends through finish(true), and otherwise
        // the default handling pops the stack.
        if (supportFragmentManager.backStackEntryCount == 0)
            this@BaseToolbarFragmentActivity.finish(true)
        else super.onBackPressed()
    }

    abstract fun setupToolbar()
    abstract fun addInitialFragment()

}
