package com.zalnezo.ui.shared

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * What a PumaSnackBar shows.
 */
data class PumaSnackBarData(val text: String)

/**
 * The nearest CoordinatorLayout above (or at) this view, else the activity's content frame, else
 * the outermost frame found on the way up; null for a null or detached view.
 */
internal fun View?.findSnackbarParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    while (view != null) {
        if (view is CoordinatorLayout) return view
        if (view is FrameLayout) {
            if (view.id == android.R.id.content) return view
            fallback = view
        }
        view = view.parent as? View
    }
    return fallback
}
