/*
 * String constants usable as keys for ProfilingStatus.isComplete lookups.
 */
package com.zalnezo.data.user.model

object ProfilingStatusKeys {
    const val profile = "profile"
    const val goal = "goal"
    const val interests = "interests"
    const val preferences = "preferences"
}
