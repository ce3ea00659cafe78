package com.zenderio.toolkit.kotlin

import androidx.fragment.app.Fragment

/** Passes a back press to the host activity. */
fun Fragment.onBackPressed() {
    activity?.onBackPressed()
}
