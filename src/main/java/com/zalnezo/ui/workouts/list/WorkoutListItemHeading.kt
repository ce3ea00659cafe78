/*
 * Binds a heading model into a list row by setting its text and toggling loading placeholders.
 * Placeholders are removed before new ones are added.
 */
package com.zalnezo.ui.workouts.list

import android.content.Context
import com.zalnezo.databinding.ElementWorkoutListItemHeadingBinding
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.removeLoadingViews
import java.util.Random

class WorkoutListItemHeading(context: Context?) : BoundSimpleConstraintListItem<ElementWorkoutListItemHeadingBinding, WorkoutListItemHeadingModel>(context, inflate = ElementWorkoutListItemHeadingBinding::inflate) {
    override fun ElementWorkoutListItemHeadingBinding.onDataReady(data: WorkoutListItemHeadingModel) {
        // A null heading shows as empty text.
        textView.text = data.heading ?: ""
        if (data.isLoading)
            enableLoading(this)
        else
            disableLoading(this)
    }

    private fun enableLoading(binding: ElementWorkoutListItemHeadingBinding) {
        // Clearing first keeps repeated binds from stacking placeholder views.
        disableLoading(binding)
        // Uses a new Random for each bind.
        binding.textView.enableLoading(Random(), 0.15F, 0.20F)
    }

    private fun disableLoading(binding: ElementWorkoutListItemHeadingBinding) {
        binding.holder.removeLoadingViews()
    }
}
