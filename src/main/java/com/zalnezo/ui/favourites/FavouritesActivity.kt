/*
 * Shows the favourites screen inside a container that is dismissed by dragging down, with the
 * recycler view as its scrolling child. Once the view model is bound, each emission of the
 * favourites stream picks the fragment to show: an empty list shows FavouritesEmptyFragment,
 * anything else shows FavouritesFragment. Errors from that stream are only logged. The toolbar's
 * close action leaves the screen with a reveal animation, and other toolbar actions are ignored.
 */
package com.zalnezo.ui.favourites

import android.os.Bundle

import androidx.activity.viewModels

import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragDismissBuilder
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragToDismissMode
import com.zalnezo.R
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.extensions.addStatusBarOffset

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Logger

@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity(), RevealableActivity {

    private val viewModel: FavouritesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            DragDismissBuilder
                .with(this, R.layout.activity_favourites)
                .dragDirection(DragToDismissMode.DOWN)
                .scrollChild(R.id.recyclerView)
                .build()
        )

        // getCustomToolbar() can return null, and then the click handler and status bar offset are
        // skipped.
        getCustomToolbar()?.setOnToolbarActionClick(::handleAction)
        getCustomToolbar()?.addStatusBarOffset()
    }

    private fun handleAction(toolbarAction: ToolbarAction) {
        if (toolbarAction.itemId == R.id.actionClose) finishWithReveal()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(
            viewModel.favourites,
            {
                if (it.isEmpty()) {
                    // The type check stops repeated emissions of the same state from adding
                    // fragments again. For example, an empty list followed by another empty list
                    // leaves the first FavouritesEmptyFragment in place.
                    if (currentFragment !is FavouritesEmptyFragment) {
                        addFragment(FavouritesEmptyFragment(), false)
                    }
                } else {
                    if (currentFragment !is FavouritesFragment) {
                        addFragment(FavouritesFragment(), false)
                    }
                }
            },
            {
                // The screen keeps whichever fragment it already shows, or none if the first load
                // fails.
                Logger.e(it, "Get Favourites failed")
            }
        )
    }

}
