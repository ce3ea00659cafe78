/*
 * Builds a bottom bar whose content is a PumaSnackbarView filled from PumaSnackBarData, shown for
 * the short duration with a slide animation.
 */
package com.zalnezo.ui.shared

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zalnezo.shared.R.color

class PumaSnackBar(parent: ViewGroup, content: PumaSnackbarView) :
    BaseTransientBottomBar<PumaSnackBar>(parent, content, content) {

    companion object {
        // Make a Snackbar to display a message
        fun make(
            view: View?,
            data: PumaSnackBarData,
            action: (() -> Unit)? = null
        ): PumaSnackBar? {
            // A missing parent throws here, outside runCatching, so the caller sees the exception.
            // Later failures while building the bar make make return null instead.
            val parent = view.findSnackbarParent()
                ?: throw IllegalArgumentException("Please provide a view with a valid parent.")
            return runCatching {
                // context to create the Snackbar
                val context = view?.context ?: return null

                // create the Snackbar
                val contentView = PumaSnackbarView(context, null).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    this.data = data
                }
                PumaSnackBar(parent, contentView)
                    .setDuration(BaseTransientBottomBar.LENGTH_SHORT)
                    .setAnimationMode(
                        BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                    )
            }.getOrNull()
        }
    }

    init {
        // The base bar's own background and padding are cleared, so only the content view's layout
        // shows.
        view.setBackgroundResource(color.transparent)
        view.setPadding(0, 0, 0, 0)
    }
}
