/*
 * Binds a workout summary model to the feed-detail intro header, filling its views inside the
 * shared bound-item base's onDataReady hook. The headline value and unit depend on the workout
 * type. The subtitle, calories line and heart-rate row are each shown, set or hidden from the
 * model's fields.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import com.zalnezo.databinding.ElementNewFeedIntroBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.FeedIntroUiModel
import com.zalnezo.ui.feed.detail.WorkoutType
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import com.zalnezo.utils.extensions.userUnitPreference

class NewFeedIntroItem(
    context: Context?
) : BoundSimpleConstraintListItem<ElementNewFeedIntroBinding, FeedIntroUiModel>(
    context = context,
    inflate = ElementNewFeedIntroBinding::inflate
) {
    override fun ElementNewFeedIntroBinding.onDataReady(data: FeedIntroUiModel) {
        // A simple run shows its workout value as a rounded distance with the user's distance unit
        // name. Any other type shows the minutes part of the value's time format with a fixed MIN
        // label.
        if (data.type == WorkoutType.SIMPLE_RUN) {
            tvOpportunityHighlightTop.text = data.workoutValue.toUnitDistanceRounded().toString()
            tvOpportunityHighlightBottom.text = userUnitPreference.distanceUnitFull().uppercase()
        } else {
            tvOpportunityHighlightTop.text = (data.workoutValue.toTimeFormat().minutes).toString()
            tvOpportunityHighlightBottom.text = "MIN"
        }

        // The subtitle is made visible only when a trainer name is present. Otherwise it is hidden
        // and its text cleared.
        if (data.trainerName.isNullOrBlank().not()) {
            tvOpportunitySubtitle.makeVisible()
            tvOpportunitySubtitle.text = data.subtitle?.uppercase()
        } else {
            tvOpportunitySubtitle.show(false)
            tvOpportunitySubtitle.text = null
        }
        // totalCalories both picks the plural form and fills the count, so 1 and 250 can use
        // different wording. With no context the text becomes null.
        tvOpportunityDetails.text =
            context?.resources?.getQuantityString(
                R.plurals.workout_numberOfCaloriesBurned,
                data.totalCalories,
                data.totalCalories
            )

        tvOpportunityTitle.text = data.workoutTitle

        // Both heart-rate views appear only for a positive average. The text is set only then, so
        // a zero average leaves the old text hidden.
        tvHeartRate.show(data.averageHeartBeat > 0)
        ivHeart.show(data.averageHeartBeat > 0)

        if (data.averageHeartBeat > 0) {
            tvHeartRate.text = context?.getString(R.string.workout_detail_averageHeartrate, data.averageHeartBeat)
        }
    }
}
