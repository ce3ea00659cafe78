/*
 * Wraps one feedback tag as a list item whose selected flag starts false.
 */
package com.zalnezo.ui.workoutfeedback

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.workoutfeedback.models.FeedbackTag

data class FeedbackItemChipData(
    val feedbackTag: FeedbackTag
) : ItemViewType {
    var selected = false
}
