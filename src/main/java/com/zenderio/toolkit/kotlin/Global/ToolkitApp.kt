package com.zenderio.toolkit.kotlin.Global

import android.content.Context

/** What the toolkit needs from the application; ToolkitAppClass fills the shared values in init. */
interface ToolkitApp {
    val constants: Constants

    /** Receives the entries of the ExternalLogTree that ToolkitAppClass plants. */
    fun externalLog(priority: Int, tag: String?, message: String, t: Throwable?)

    companion object {
        lateinit var context: Context
        lateinit var constants: Constants
    }
}
