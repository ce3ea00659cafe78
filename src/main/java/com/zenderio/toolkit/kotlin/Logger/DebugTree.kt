package com.zenderio.toolkit.kotlin.Logger

import android.util.Log

/** Writes every entry to the system log (Logcat), with the throwable's stack trace appended. */
open class DebugTree : LoggerTree() {
    override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
        val text = if (e == null) message else message + "\n" + Log.getStackTraceString(e)
        Log.println(priority, tag ?: DEFAULT_TAG, text)
    }

    companion object {
        const val DEFAULT_TAG = "Logger"
    }
}
