package com.zenderio.toolkit.kotlin.Logger

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** The planted trees; unnamed.Logger plants into it and TREE_OF_SOULS fans out over it. */
val FOREST: MutableList<LoggerTree> = CopyOnWriteArrayList()

/**
 * One log destination. The level calls format the message with its args and hand it to [log]
 * with no tag; a tree returned by unnamed.Logger.tag supplies its tag in [log].
 */
abstract class LoggerTree {
    open fun v(e: Throwable?, message: String, vararg args: Any) = prepareLog(Log.VERBOSE, e, message, args)
    open fun d(e: Throwable?, message: String, vararg args: Any) = prepareLog(Log.DEBUG, e, message, args)
    open fun i(e: Throwable?, message: String, vararg args: Any) = prepareLog(Log.INFO, e, message, args)
    open fun w(e: Throwable?, message: String, vararg args: Any) = prepareLog(Log.WARN, e, message, args)
    open fun e(e: Throwable?, message: String, vararg args: Any) = prepareLog(Log.ERROR, e, message, args)

    fun v(message: String, vararg args: Any) = v(null, message, *args)
    fun d(message: String, vararg args: Any) = d(null, message, *args)
    fun i(message: String, vararg args: Any) = i(null, message, *args)
    fun w(message: String, vararg args: Any) = w(null, message, *args)
    fun e(message: String, vararg args: Any) = e(null, message, *args)

    abstract fun log(priority: Int, tag: String?, message: String, e: Throwable?)

    private fun prepareLog(priority: Int, e: Throwable?, message: String, args: Array<out Any>) {
        log(priority, null, if (args.isEmpty()) message else message.format(*args), e)
    }
}
