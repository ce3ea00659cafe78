/*
 * Shows a weight selector using the same three-picker layout with the first column hidden: the
 * second column holds the weight and the third holds the unit. Assigning data renders it through
 * applyData. Turning the unit column, or calling apply, stores the second picker's number under
 * the selected system and renders again.
 */
package com.zalnezo.ui.signup.steps.about

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnezo.R.dimen
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.databinding.ElementDependentNumberPickersBinding
import com.zalnezo.shared.R.string
import com.zalnezo.ui.shared.pickers.data.PickerData
import com.zalnezo.utils.extensions.setMarginDimen
import kotlin.math.roundToInt

class WeightPickerView(context: Context): ConstraintLayout(context) {

    var data: PickerData? = null
        set(value) {
            value ?: return
            field = value
            applyData(binding)
        }

    companion object {
    }

    /**
     * Position in this list is the unit picker's value: 0 shows pounds and 1 shows kilograms.
     */
    private var units = listOf(
        context.getString(string.units_lbs),
        context.getString(string.units_kg)
    ).joinToString(",")

    private val binding = ElementDependentNumberPickersBinding.inflate(LayoutInflater.from(context))

    init {

        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        binding.apply {
            // Weight uses a single number column, so the first column stays hidden and the unit
            // picker keeps the single offset for good.
            firstHolder.visibility = View.GONE

            thirdPicker.setDisplayValues(units.split(","))
            thirdPicker.setMarginDimen(end = dimen.pickersOffsetSingle)
            thirdPicker.setOnChange { handleMeasurementSystemChange(it) }
        }
    }

    private fun applyData(binding: ElementDependentNumberPickersBinding) {
        when (data?.measurementSystem) {
            MeasurementSystem.METRIC -> {
                binding.secondPicker.minValue = 30
                binding.secondPicker.maxValue = 200
                // A missing value becomes 0 and clamps to 30; a value of 250 shows as 200.
                val value = data?.value?.roundToInt() ?: 0
                val clampedValue = when {
                    (value < 30) -> 30
                    (value > 200) -> 200
                    else -> value
                }
                binding.secondPicker.value = clampedValue
            }
            MeasurementSystem.IMPERIAL -> {
                binding.secondPicker.minValue = 66
                binding.secondPicker.maxValue = 440
                // Pounds are read from imperial and clamped to the range 66 to 440, so 500 shows
                // as 440.
                val value = data?.imperial?.roundToInt() ?: 0
                val clampedValue = when {
                    (value < 66) -> 66
                    (value > 440) -> 440
                    else -> value
                }
                binding.secondPicker.value = clampedValue
            }
            else -> {
            }
        }

        binding.thirdPicker.value = data?.measurementSystem?.index ?: 0
    }

    fun apply() {
        handleMeasurementSystemChange(binding.thirdPicker.value)
    }

    /**
     * The displayed number is stored as it stands, without looking at the previous system: with
     * the picker showing 150, the call is setData(newSystem, 150.0) whichever unit was shown
     * before.
     */
    private fun handleMeasurementSystemChange(index: Int) {
        val newSystem = MeasurementSystem.fromIndex(index)
        data?.setData(newSystem, binding.secondPicker.value * 1.0)
        applyData(binding)
    }
}
