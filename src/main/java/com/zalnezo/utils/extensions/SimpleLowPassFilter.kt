package com.zalnezo.utils.extensions

/**
 * Exponential smoothing: each update keeps filterFactor of the old value and adds the rest of the
 * new reading.
 */
class SimpleLowPassFilter(var value: Double, private val filterFactor: Double) {
    fun update(newValue: Double): Double {
        value = (filterFactor * value) + (1 - filterFactor) * newValue
        return value
    }
}
