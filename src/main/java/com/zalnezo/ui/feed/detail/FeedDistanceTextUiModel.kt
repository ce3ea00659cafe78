/*
 * Formats a run distance row as the rounded distance in the user's preferred unit, the uppercased
 * unit name and the localized run label, separated by spaces.
 */
package com.zalnezo.ui.feed.detail

import android.content.Context
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import com.zalnezo.utils.extensions.userUnitPreference

data class FeedDistanceTextUiModel(
    private val distanceInKM: Double
) : FeedDetailUiModel {

    fun text(context: Context) = StringBuilder()
        .append(distanceInKM.toUnitDistanceRounded())
        .append(" ")
        .append(userUnitPreference.distanceUnitUppercased())
        .append(" ")
        .append(context.getString(R.string.workout_section_run))
        .toString()
}
