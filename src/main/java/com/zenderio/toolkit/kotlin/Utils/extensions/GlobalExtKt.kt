@file:JvmName("GlobalExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.os.Handler

import com.zenderio.toolkit.kotlin.Global.Constants
import com.zenderio.toolkit.kotlin.Global.ToolkitApp

//global variables
val applicationContext: Context = ToolkitApp.context
/**
 * Read once when these top-level values are first initialised.
 */
val applicationConstants: Constants = ToolkitApp.constants

/**
 * Fixed at first use; later screen size changes are not reflected.
 */
val screenWidthPixels: Int = applicationContext.getScreenWidthInPixel()
val screenHeightPixels: Int = applicationContext.getScreenHeightInPixel()

/**
 * Execute do delayed
 * @param delay delay time
 * @param callback do some work
 */
fun wait(delay: Int, callback: () -> Unit) {
    // Handler() uses the calling thread's Looper, so the caller needs one; callback runs on that
    // thread.
    Handler().postDelayed({
        callback()
    }, delay.toLong())
}
