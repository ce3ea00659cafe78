/*
 * Hosts the app tour list in a layout that holds a toolbar and a fragment. onCreate sets up the
 * toolbar first, then adds AppTourListFragment. The toolbar is transparent, with a back action and
 * no end action, and routes clicks through handleToolbarAction.
 */
package com.zalnezo.ui.tour

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.zalnezo.R
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppTourListActivity : Hilt_AppTourListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_fragment)
        setupToolbar()
        addFragment(AppTourListFragment())
    }

    private fun setupToolbar() {
        customToolbar?.apply {
            setStartAction(ToolbarAction.BACK)
            setTitle(getString(com.zalnezo.shared.R.string.settings_cell_tour))
            setEndAction(null)
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setOnToolbarActionClick {
                handleToolbarAction(it)
            }
        }
    }

    @VisibleForTesting
    fun handleToolbarAction(toolbarAction: ToolbarAction) {
        // Only the back item id is handled; any other action is ignored.
        if (toolbarAction.itemId == R.id.actionBack) {
            onBackPressed()
        }
    }
}
