/*
 * Watches app bar scroll offsets and flips the custom toolbar between a collapsed look (light
 * theme with the stored title and subtitle) and an expanded look (transparent with blanked text).
 * The collapsed flag turns the continuous offset stream into single transitions. onDestroy drops
 * the stored callbacks.
 */
package com.zalnezo.ui.feed.detail

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zalnezo.R
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar

/**
Switches the custom toolbar between its collapsed and expanded look as the app bar scrolls
 */

class CollapsibleMechanism(private val activity: FeedsDetailActivity) {

    /**
     * Applied only when the toolbar collapses. Changing it later has no effect until the next
     * collapse.
     */
    var customToolbarTitle = ""
    var customToolbarSubTitle = ""
    private var onCollapse: (() -> Unit)? = null
    private var collapsed = false
    private var onExpand: (() -> Unit)? = null
    private val headerLRSpacing by lazy { activity.resources.getDimensionPixelOffset(R.dimen.opportunitySideMargin) / screenWidthPixels.toFloat() }


    fun getOnOffsetChangedListener(
        collapsingToolbar: CollapsingToolbarLayout
    ) = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val isCollapsedNow = collapsingToolbar.height + verticalOffset < collapsingToolbar.scrimVisibleHeightTrigger

        // Compared with the stored state so the toolbar is restyled once per transition, not on
        // every scroll pixel.
        when {
            isCollapsedNow && !collapsed -> {
                collapsed = true
                collapseToolbar()
            }

            !isCollapsedNow && collapsed -> {
                collapsed = false
                expandToolbar()
            }
        }
    }

    private fun collapseToolbar() {
        activity.customToolbar?.apply {
            colorTheme = CustomToolbar.ToolbarColorTheme.LIGHT

            title = customToolbarTitle
            subTitle = customToolbarSubTitle
        }

        onCollapse?.invoke()
    }

    private fun expandToolbar() {
        activity.customToolbar?.apply {
            colorTheme = CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE
            title = " "
            subTitle = " "
        }

        onExpand?.invoke()
    }

    /**
     * Clears the callbacks but not the collapsed state.
     */
    fun onDestroy() {
        onExpand = null
        onCollapse = null
    }

}
