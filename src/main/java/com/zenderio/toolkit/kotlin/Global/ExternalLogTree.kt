package com.zenderio.toolkit.kotlin.Global

import com.zenderio.toolkit.kotlin.Logger.LoggerTree

/** Hands every log entry to the application's externalLog. */
class ExternalLogTree(private val app: ToolkitApp) : LoggerTree() {
    override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
        app.externalLog(priority, tag, message, e)
    }
}
