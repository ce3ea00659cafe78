/*
 * Wraps an opportunity and flattens it into the plain fields a HomeItemCard shows. Most fields are
 * read once at construction from a type-specific view of the opportunity, while labels wait until
 * first access.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.asContentCard
import com.zalnezo.data.opportunities.models.asEvent
import com.zalnezo.data.opportunities.models.asWorkout
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeProgressData

data class HomeItemCardData(
    val opportunity: OpportunityDataInterface
) : ItemViewType {

    /**
     * Although lazy, this is forced during construction because the initializers below read it.
     * Any type other than workout, event or content card falls through to the opportunity itself.
     */
    val opportunityRepresentation: OpportunityDataInterface by lazy {
        when {
            opportunity.type == OpportunityType.WORKOUT -> opportunity.asWorkout()
            opportunity.type == OpportunityType.EVENT -> opportunity.asEvent()
            opportunity.type.isContentCard() -> opportunity.asContentCard()
            else -> opportunity
        }
    }

    val imageUrl: String? = opportunityRepresentation.data.coverImageUrl

    val labels by lazy {
        opportunityRepresentation.data.allValidLabelsAndTags
    }

    val title: String? = opportunityRepresentation.data.title

    val subtitle: String? = opportunityRepresentation.data.subtitle

    val details: String? = opportunityRepresentation.data.infoTextTitle

    /**
     * Read from the raw opportunity rather than the typed view; only the first entry counts, and a
     * null or empty list leaves this null.
     */
    val progress : ChallengeProgressData? = opportunity.data.progress?.firstOrNull()?.let {
        ChallengeProgressData(
            it,
            ChallengeProgressData.ChallengeProgressItemType.LANDING_CARD
        )
    }
}
