/*
 * Holds an optional distance, time and pace for one run.
 */
package com.zalnezo.data.voice

import com.zalnezo.utils.date.TimeFormat

data class RunInformation(val distance: Double?, val time: TimeFormat?, val pace: TimeFormat?)
