/*
 * Injectable helper that the injector builds from any Context.
 */
package com.zalnezo.utils.google

import android.content.Context

import javax.inject.Inject

class GoogleFitHelperSyncHook @Inject constructor(context: Context): GoogleFitHelperImpl(context)
