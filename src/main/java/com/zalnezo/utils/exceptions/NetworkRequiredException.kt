package com.zalnezo.utils.exceptions

import io.reactivex.exceptions.CompositeException

/**
 * Thrown when a device is offline and the returned observable to the client requires network connectivity to succeed
 */
class NetworkRequiredException : Exception(
    "Found no results in the database for the requested resource. The device is offline, but a network is required to execute the query."
) {
    companion object {
        /**
         * Also searches the children of a CompositeException, recursing so nested composites are
         * matched too; any other wrapper returns false.
         */
        fun isInstance(t: Throwable): Boolean {
            if (t is NetworkRequiredException) {
                return true
            } else if (t is CompositeException) {
                for (e in t.exceptions) {
                    if (isInstance(e)) return true
                }
            }
            return false
        }
    }
}
