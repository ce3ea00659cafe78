/*
 * Extends the common workout fields with a finished flag and nullable sections.
 */
package com.zalnezo.data.workouts.models

interface WorkoutNetworkInterface:
        WorkoutCommonInterface {
    val finished: Boolean
    val sections: List<WorkoutSection>?
}
