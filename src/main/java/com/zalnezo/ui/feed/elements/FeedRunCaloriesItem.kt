/*
 * Fills a run-summary row from a RunCaloriesUiModel, formatting mean pace as minute time and
 * duration as plain time, and hiding the calorie value and its title when calories are null.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context

import com.zalnezo.databinding.ElementFeedRunCaloriesBinding
import com.zalnezo.ui.feed.detail.RunCaloriesUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.toJustTime
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.show

/**
 * [BoundSimpleConstraintListItem] showing pace, duration and calories of a run.
 */
class FeedRunCaloriesItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementFeedRunCaloriesBinding, RunCaloriesUiModel>(
        context, null, ElementFeedRunCaloriesBinding::inflate
    ) {

    override fun ElementFeedRunCaloriesBinding.onDataReady(data: RunCaloriesUiModel) {

        paceText.text = data.meanPace.toMinuteTime()
        durationText.text = data.duration.toJustTime()
        calorieText.show(data.calories != null)
        tvCaloriesTitle.show(data.calories != null)
        // Text is still set when calories are null; the "0" fallback lands in a view that
        // show(false) has just hidden.
        calorieText.text = data.calories?.toString() ?: "0"
    }


}
