/*
 * Convenience launch overloads that build ActivityLaunchParams so that callers don't have to
 * construct them.
 */
package com.zalnezo.utils

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

fun ActivityResultLauncher<ActivityLaunchParams>.launch() {
    launch(ActivityLaunchParams())
}

fun ActivityResultLauncher<ActivityLaunchParams>.launch(
    options: ActivityOptionsCompat? = null,
    bundle: Bundle? = null
) {
    // The bundle goes into the params and is added as extras by
    // StartActivityForOkResult.createIntent.
    launch(ActivityLaunchParams(bundle), options)
}
