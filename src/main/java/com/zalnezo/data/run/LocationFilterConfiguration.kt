/*
 * Holds the three thresholds that LocationFilter uses to reject fixes, where 0 turns the distance
 * or speed check off.
 */
package com.zalnezo.data.run

data class LocationFilterConfiguration(
    val accuracyThreshold: Double,
    val distanceThreshold: Double = 0.0,
    val speedThreshold: Double = 0.0
) {
    companion object {
        /**
         * Allows 100 m accuracy, requires 5 m between fixes, and sets no speed limit.
         */
        val runKalmanFilterConfiguration =
            LocationFilterConfiguration(
                100.0
            ).copy(
                distanceThreshold = 5.0
            )
    }
}
