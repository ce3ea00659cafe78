/*
 * Injectable helper built from an Activity, so it can launch sign-in.
 */
package com.zalnezo.utils.google

import android.app.Activity

import javax.inject.Inject

class GoogleFitHelperUiHook @Inject constructor(activity: Activity): GoogleFitHelperImpl(activity)
