/*
 * Builds list-row display data for browse and search results from workouts, events and other
 * opportunities, using factory functions in the companion object. Each factory copies the title,
 * subtitle, cover image and labels from the source's data and keeps the source itself in details.
 * fromOpportunity picks one of the other factories by opportunity type. loadingItem gives a
 * placeholder row with only the flags set.
 */
package com.zalnezo.data.search

import android.text.SpannableString
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.events.models.EventDomainModel
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.asContentCard
import com.zalnezo.data.opportunities.models.asEvent
import com.zalnezo.data.opportunities.models.asWorkout
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.feed.detail.FeedDetailUiModel
import com.zalnezo.ui.shared.list.loading.LoadingItem

data class BrowseResultUiModel(
    val workout:WorkoutDomainModel? = null,
    val title:String? = null ,
    val subtitle:String? = null,
    val additionalTop: String? = null,
    val additionalBottom: CharSequence? = null,
    val imageUrl:String? = null,
    val additionalBottomIconResId: Int? = null,
    val details: OpportunityDataInterface? = null,
    val inverted: Boolean = false,
    val extraLabel: List<SpannableString>? = null,
    override var isLoading: Boolean = false
) : ItemViewType, LoadingItem, FeedDetailUiModel {
    companion object{

        /**
         * Leaves workout null, so of these factories only fromFavouriteWorkout fills the workout
         * field; inverted defaults to false.
         */
        fun fromWorkout(workout: WorkoutDomainModel, inverted: Boolean = false) = BrowseResultUiModel(
            workout = null,
            title = workout.data.title,
            subtitle = workout.data.subtitle,
            additionalTop = workout.browseResultSummary,
            additionalBottom = workout.browseResultBottom,
            imageUrl = workout.data.coverImageUrl,
            inverted = inverted,
            details = workout,
            extraLabel = workout.data.allValidLabelsAndTags
        )

        /**
         * Gives the same row as fromWorkout, always with inverted set to true.
         */
        fun fromWorkoutForTrainer(workout: WorkoutDomainModel) = fromWorkout(workout, true)

        /**
         * Takes no inverted value, so event rows keep the default false; the event location fills
         * the top line.
         */
        fun fromEvent(event: EventDomainModel) = BrowseResultUiModel(
            title = event.data.title,
            subtitle = event.data.subtitle,
            additionalTop = event.data.location,
            additionalBottom = event.browseResultDate,
            imageUrl = event.data.coverImageUrl,
            details = event,
            extraLabel = event.data.allValidLabelsAndTags
        )

        /**
         * Differs from fromWorkout only in setting workout to the source and in having no inverted
         * parameter, so inverted stays false.
         */
        fun fromFavouriteWorkout(workout: WorkoutDomainModel) = BrowseResultUiModel(
            workout = workout,
            title = workout.data.title,
            subtitle = workout.data.subtitle,
            additionalTop = workout.browseResultSummary,
            additionalBottom = workout.browseResultBottom,
            imageUrl = workout.data.coverImageUrl,
            details = workout,
            extraLabel = workout.data.allValidLabelsAndTags
        )

        /**
         * Inverted reaches the workout and content-card branches but not the event branch, so an
         * event row is never inverted here.
         */
        fun fromOpportunity(opportunity: OpportunityDataInterface, inverted: Boolean = false) =
            when(opportunity.type){
                OpportunityType.WORKOUT -> fromWorkout(opportunity.asWorkout(), inverted)
                OpportunityType.EVENT -> fromEvent(opportunity.asEvent())
                else -> {
                    // Any type other than WORKOUT or EVENT is treated as a content card, and its
                    // row has no top or bottom extra lines.
                    val card = opportunity.asContentCard()

                    BrowseResultUiModel(
                    title = card.data.title,
                    subtitle = card.data.subtitle,
                    imageUrl = card.data.coverImageUrl,
                    details = card,
                    inverted = inverted, extraLabel = card.data.allValidLabelsAndTags
                )
                }
            }

        /**
         * All text and image fields stay null; only isLoading and inverted are set.
         */
        fun loadingItem(inverted: Boolean = false) = BrowseResultUiModel(isLoading = true, inverted = inverted)
    }


}
