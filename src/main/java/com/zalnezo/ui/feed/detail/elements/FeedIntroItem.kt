/*
 * Fills the header row of a workout detail with the user's name and avatar, the workout title, a
 * line with the location and time ago, a highlight value, the calories and a score badge. The
 * highlight depends on the workout type: simple runs show a rounded distance in the user's chosen
 * unit, and other types show a whole number of minutes. The calorie text uses a plural resource,
 * and the score badge appears only for a positive score.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import android.view.View
import com.zalnezo.databinding.ElementSocialFeedIntroBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.FeedIntroUiModel
import com.zalnezo.ui.feed.detail.WorkoutType
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.differenceFromToday
import com.zalnezo.utils.extensions.getProfileResource
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import com.zalnezo.utils.extensions.userUnitPreference

class FeedIntroItem(context: Context?) :
  BoundSimpleConstraintListItem<ElementSocialFeedIntroBinding, FeedIntroUiModel>(context, null, ElementSocialFeedIntroBinding::inflate) {

  override fun ElementSocialFeedIntroBinding.onDataReady(data: FeedIntroUiModel) {
    userName.text = data.userName
    feedIntro.tvOpportunityTitle.text = data.workoutTitle

    context?.let {
      // Without a location only the time ago is shown; with one the two are joined by "・", so
      // location "Park" and "2 hours ago" give "Park・2 hours ago".
      dateAndName.text = if (data.location.isNullOrEmpty()) {
        String.format(
          "%s",
          data.createdAt?.differenceFromToday()?.getTimeAgo(it) ?: ""
        )
      } else {
        String.format(
          "%s・%s",
          data.location,
          data.createdAt?.differenceFromToday()?.getTimeAgo(it)
        )
      }
    }

    // For a simple run workoutValue is treated as a distance; for any other type it is turned into
    // a time and only its minutes are shown.
    if (data.type == WorkoutType.SIMPLE_RUN) {
      feedIntro.tvOpportunityHighlightTop.text =
        data.workoutValue.toUnitDistanceRounded().toString()
      feedIntro.tvOpportunityHighlightBottom.text =
        userUnitPreference.distanceUnitUppercased()
    } else {
      feedIntro.tvOpportunityHighlightTop.text =
        data.workoutValue.toTimeFormat().minutes.toString()
      feedIntro.tvOpportunityHighlightBottom.text = "MIN"
    }

    data.userImageUrl
    userImage.load(
      data.userImageUrl,
      getProfileResource(data.sex?.toStringDefault()),
      userImageProgress
    )

    // totalCalories both picks the plural form and fills its placeholder, so 1 and 250 can get
    // different wording.
    feedIntro.tvOpportunityDetails.text =
      context?.resources?.getQuantityString(
        R.plurals.workout_numberOfCaloriesBurned,
        data.totalCalories,
        data.totalCalories
      )

    // INVISIBLE rather than GONE keeps the badge's space in the layout when the score is zero or
    // negative.
    if (data.tracScore > 0) {
      tracScore.text = data.tracScore.toString()
      tracScoreHolder.visibility = View.VISIBLE
    } else {
      tracScoreHolder.visibility = View.INVISIBLE
    }
  }
}
