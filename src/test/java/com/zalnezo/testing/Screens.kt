package com.zalnezo.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** The view showing [text] in the activity's shown dialogs (latest first) or on its screen. */
fun find(activity: Activity, text: String): View? =
    (ShadowDialog.getShownDialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView)
        .firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }

/** The first view in [view]'s tree that [match] accepts. */
fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** Taps [view] as a user does: a ProgressButton's own inner button (built in code), else the view itself. */
fun tap(view: View) = (view.findViewById<ViewGroup>(com.zalnezo.R.id.buttonContainer)?.getChildAt(0) ?: view).performClick()
