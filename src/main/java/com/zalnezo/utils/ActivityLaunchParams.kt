/*
 * Wraps an optional Bundle as the input for StartActivityForOkResult.
 */
package com.zalnezo.utils

import android.os.Bundle

data class ActivityLaunchParams(val bundle: Bundle? = null)
