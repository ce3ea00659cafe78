/*
 * Sets a progress bar's value, animated on Android N and later, instantly before.
 */
package com.zalnezo.utils.extensions

import android.os.Build
import android.widget.ProgressBar

fun ProgressBar.animateProgress(progress: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        this.progress = progress
    } else {
        setProgress(progress, true)
    }
}
