/*
 * Shows the feed group filter screen by inflating a toolbar-and-fragment layout, setting up the
 * toolbar, and adding the filter fragment. Close goes through back navigation. Done is passed on
 * to whichever attached fragment implements SettingsInteractions. Loading requests from the
 * fragment are shown as a progress state on the toolbar.
 */
package com.zalnezo.ui.feed.groupfilter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalnezo.R
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedGroupFilterActivity: Hilt_FeedGroupFilterActivity(), LoadingInterface {

    private var settingsInteraction: SettingsInteractions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_fragment)
        setupToolbar()
        // The toolbar is set up before the fragment is added, so its Done action is ready by the
        // time the fragment attaches.
        addFragment(FeedGroupFilterFragment())
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // FeedGroupFilterFragment implements SettingsInteractions, so attaching it fills this
        // field. Until then, Done is ignored.
        if (fragment is SettingsInteractions)
            settingsInteraction = fragment
    }

    private fun setupToolbar() {
        getCustomToolbar()?.apply {
            setStartAction(ToolbarAction.CLOSE)
            setEndAction(ToolbarAction.DONE)
            setTitle(getString(string.social_feed_filter_title))
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setOnToolbarActionClick { handleToolbarAction(it) }
        }
    }

    private fun handleToolbarAction(toolbarAction: ToolbarAction) {
        when (toolbarAction.itemId) {
            R.id.actionClose -> onBackPressed()
            R.id.actionDone -> settingsInteraction?.onDone()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        getCustomToolbar()?.setLoading(isLoading)
    }
}
