/*
 * Moshi-parsed lists of completed and incomplete profiling keys, both optional.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilingStatus(
    val complete: List<String>? = null,
    val incomplete: List<String>? = null
) {
    /**
     * A null complete list yields false; the incomplete list is never consulted.
     */
    fun isComplete(key: String): Boolean {
        complete?.forEach {
            if (it == key) return true
        }

        return false
    }
}
