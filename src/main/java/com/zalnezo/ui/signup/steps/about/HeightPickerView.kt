/*
 * Shows a height selector made of three number pickers: a feet column, a second column holding
 * centimetres or leftover inches, and a unit column. Assigning data renders it through applyData.
 * Turning the unit column, or calling apply, reads the pickers back into data under the chosen
 * system and renders again, which also shows or hides the feet column.
 */
package com.zalnezo.ui.signup.steps.about

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnezo.R.dimen
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.databinding.ElementDependentNumberPickersBinding
import com.zalnezo.shared.R.string
import com.zalnezo.ui.shared.pickers.data.PickerData
import com.zalnezo.utils.extensions.setMarginDimen
import com.zalnezo.utils.extensions.show
import kotlin.math.roundToInt

class HeightPickerView(context: Context): ConstraintLayout(context) {

    /**
     * Null assignments are ignored, so the previous data stays; every non-null value is rendered
     * at once.
     */
    var data: PickerData? = null
        set(value) {
            value ?: return
            field = value
            applyData(binding)
        }

    companion object {
    }

    /**
     * Position in this list is the unit picker's value: 0 shows inches and 1 shows centimetres.
     */
    private var units = listOf(
        context.getString(string.units_inch),
        context.getString(string.units_cm)
    ).joinToString(",")

    private val binding = ElementDependentNumberPickersBinding.inflate(LayoutInflater.from(context))

    init {

        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        binding.apply {
            firstPicker.minValue = 4
            firstPicker.maxValue = 7

            thirdPicker.setDisplayValues(units.split(","))
            thirdPicker.setOnChange { handleMeasurementSystemChange(it) }
        }
    }

    private fun applyData(binding: ElementDependentNumberPickersBinding) {
        when(data?.measurementSystem) {
            MeasurementSystem.METRIC -> {
                binding.secondPicker.minValue = 121
                binding.secondPicker.maxValue = 250
                // A missing value becomes 0 and is then clamped to 121; a value of 300 would show
                // as 250.
                val value = data?.value?.roundToInt() ?: 0
                val clampedValue = when {
                    (value < 121) -> 121
                    (value > 250) -> 250
                    else -> value
                }
                binding.secondPicker.value = clampedValue
            }
            MeasurementSystem.IMPERIAL -> {
                // The second picker now holds the inches left after whole feet. Without an
                // imperial value the method returns before the unit picker and feet column are
                // updated.
                binding.secondPicker.minValue = 0
                binding.secondPicker.maxValue = 11

                // split the total inches into feet and remaining inches
                val imperial = data?.imperial ?: return
                var feet = (imperial / 12).toInt()
                var inches = imperial - (feet * 12)

                // Out-of-range feet pin to the nearest end: 40 inches gives 4 ft 0 in, and 100
                // inches gives 7 ft 11 in. A height of 71.7 inches leaves 11.7, which is capped at
                // 11.
                when {
                    (feet < 4) -> {
                        feet = 4
                        inches = 0.0
                    }
                    (feet > 7) -> {
                        feet = 7
                        inches = 11.0
                    }
                    (inches < 0) -> inches = 0.0
                    (inches > 11) -> inches = 11.0
                }

                binding.firstPicker.value = feet
                binding.secondPicker.value = inches.roundToInt()
            }
            else -> {
            }
        }

        binding.thirdPicker.value = data?.measurementSystem?.index ?: 0

        data?.measurementSystem?.apply {
            handleFirstPicker(binding, this)
        }
    }

    fun apply() {
        handleMeasurementSystemChange(binding.thirdPicker.value)
    }

    /**
     * Reads the pickers under the system data currently holds and stores the number under the
     * newly selected one. An imperial reading becomes total inches, so 5 ft 10 in gives 70.0;
     * otherwise the second picker's value is passed on.
     */
    private fun handleMeasurementSystemChange(index: Int) {
        val oldSystem = data?.measurementSystem
        val newSystem = MeasurementSystem.fromIndex(index)
        val value = when {
            (oldSystem == MeasurementSystem.IMPERIAL && newSystem == MeasurementSystem.METRIC) -> {
                (binding.firstPicker.value * 12.0) + binding.secondPicker.value
            }
            (oldSystem == MeasurementSystem.IMPERIAL && newSystem == MeasurementSystem.IMPERIAL) -> {
                (binding.firstPicker.value * 12.0) + binding.secondPicker.value
            }
            else -> {
                binding.secondPicker.value * 1.0
            }
        }
        // With data null nothing is stored, and applyData then only resets the unit picker to 0.
        data?.setData(newSystem, value)
        applyData(binding)
    }

    /**
     * The feet column shows only for imperial, and the unit picker's end margin follows it, using
     * the multiple or single offset.
     */
    private fun handleFirstPicker(binding: ElementDependentNumberPickersBinding, measurementSystem: MeasurementSystem ) {
        val show = (measurementSystem == MeasurementSystem.IMPERIAL)
        binding.firstHolder.show(show)
        if(show) {
            binding.thirdPicker.setMarginDimen(end = dimen.pickersOffsetMultiple)
        } else {
            binding.thirdPicker.setMarginDimen(end = dimen.pickersOffsetSingle)
        }
    }
}
