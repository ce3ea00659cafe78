package com.zenderio.toolkit.kotlin.Utils

object StackTraceHelper {
    /** The name of the method that called the method calling this one, or "" if there is none. */
    fun getInvokingMethodName(): String {
        val trace = Thread.currentThread().stackTrace
        val own = trace.indexOfLast { it.className == StackTraceHelper::class.java.name }
        return trace.getOrNull(own + 2)?.methodName ?: ""
    }
}
