/*
 * Shows an estimated calorie count as a single formatted line in a list item.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.data.opportunities.overview.OpportunityDataEstimatedCalories
import com.zalnezo.databinding.ElementOpportunityItemEstimatedCaloriesBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemEstimatedCalories @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemEstimatedCaloriesBinding, OpportunityDataEstimatedCalories>(context, attrs, ElementOpportunityItemEstimatedCaloriesBinding::inflate) {

    override fun ElementOpportunityItemEstimatedCaloriesBinding.onDataReady(data: OpportunityDataEstimatedCalories) {
        // The calories value is the format argument of the workout_estimatedCalories_calories
        // string from the shared module's R, so that string resource decides the wording and the
        // number format.
        tvCalories.text = context.getString(R.string.workout_estimatedCalories_calories, data.calories)
    }

}
