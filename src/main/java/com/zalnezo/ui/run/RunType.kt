/*
 * Lists the run kinds, each pairing a title resource with a run-type resource; key is computed
 * from id through asString.
 */
package com.zalnezo.ui.run

import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.asString

enum class RunType(val id: Int, val runId: Int) {
    QUICK(R.string.workout_quickRun_title, R.string.run_type_quick),
    TIME_BASED(R.string.run_type_time, R.string.run_type_time),
    DISTANCE_BASED(R.string.run_type_distance, R.string.run_type_distance);

    val key = id.asString()
}
