/*
 * Holds a weight or height picker value in metric units along with the active measurement system,
 * and converts it to imperial when read. The companion factories pair each quantity with its own
 * two conversion functions, which the imperial getter and setData use.
 */
package com.zalnezo.ui.shared.pickers.data

import com.zalnezo.data.user.model.MeasurementSystem

data class PickerData(
    var value: Double,
    var measurementSystem: MeasurementSystem,
    private val convertToImperial: (Double) -> Double,
    private val convertToMetric: (Double) -> Double
) {

    /**
     * Computed on each read; for example, a weight of 100.0 kg reads as about 220.46 lbs.
     */
    val imperial: Double
        get() = convertToImperial(value)

    /**
     * The branch depends on the system stored before this call, because the new system is assigned
     * only afterwards. For example, a weight stored as IMPERIAL given 220.46 stores about 100.0.
     */
    fun setData(measurementSystem: MeasurementSystem, value: Double) {
        if (this.measurementSystem == MeasurementSystem.METRIC) {
            this.value = value
        } else {
            this.value = convertToMetric(value)
        }

        this.measurementSystem = measurementSystem
    }

    companion object {
        private val lbsConversion = 2.2046226218488 //in pounds

        fun weight(value: Double, measurementSystem: MeasurementSystem): PickerData {
            return PickerData(
                value, measurementSystem, ::convertToLbs, ::convertToKg
            )
        }

        fun height(value: Double, measurementSystem: MeasurementSystem): PickerData {
            return PickerData(
                value, measurementSystem, ::convertToInches, ::convertToCm
            )
        }

        private fun convertToLbs(value: Double): Double {

            return value * lbsConversion
        }

        private fun convertToKg(value: Double): Double {
            return value / lbsConversion
        }

        private fun convertToInches(value: Double): Double {
            // A height of 180.0 cm reads as about 70.87 inches.
            return value / 2.54
        }

        private fun convertToCm(value: Double): Double {
            return value * 2.54
        }
    }
}
