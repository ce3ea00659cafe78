/*
 * Application base that, once created, publishes its application context and constants into shared
 * ToolkitApp state and plants one log tree with Logger, so it is ready for the rest of the app.
 */
package com.zenderio.toolkit.kotlin.Global

import android.app.Application
import com.zenderio.toolkit.kotlin.Logger.DebugTree
import com.zenderio.toolkit.kotlin.Logger.LoggerTree
import unnamed.Logger

abstract class ToolkitAppClass : Application(), ToolkitApp {
    override val constants = object : Constants {

        override val forceLogToSystem
            get() = super.forceLogToSystem

        override val BASE_URL
            get() = super.BASE_URL
    }

    open val externalLogTree: LoggerTree by lazy { ExternalLogTree(this@ToolkitAppClass) }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    open fun init() {
        ToolkitApp.context = applicationContext
        ToolkitApp.constants = constants
        // When forceLogToSystem is false, the lazily built ExternalLogTree is planted; otherwise a
        // DebugTree is.
        if (!constants.forceLogToSystem)
            Logger.plantLogTree(externalLogTree)
        else
            Logger.plantLogTree(DebugTree())
    }
}
