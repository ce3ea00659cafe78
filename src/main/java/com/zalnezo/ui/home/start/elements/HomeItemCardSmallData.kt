/*
 * Flattens an opportunity into the strings a HomeItemCardSmall shows, including a day range and a
 * month label for its date badge. Every field except the raw opportunity is computed once at
 * construction from a type-specific view of it.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.asContentCard
import com.zalnezo.data.opportunities.models.asEvent
import com.zalnezo.data.opportunities.models.asWorkout
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeProgressData
import java.text.SimpleDateFormat
import java.util.Locale

data class HomeItemCardSmallData(
    val opportunity: OpportunityDataInterface
) : ItemViewType {


    val opportunityRepresentation: OpportunityDataInterface by lazy {
        when {
            opportunity.type == OpportunityType.WORKOUT -> opportunity.asWorkout()
            opportunity.type == OpportunityType.EVENT -> opportunity.asEvent()
            opportunity.type.isContentCard() -> opportunity.asContentCard()
            else -> opportunity
        }
    }

    val imageUrl: String? = opportunityRepresentation.data.coverImageUrl

    val title: String? = opportunityRepresentation.data.title

    val subtitle: String? = opportunityRepresentation.data.subtitle

    val hasDate: Boolean = opportunityRepresentation.data.startTime != null

    /**
     * Day of the month for start and end, with missing ones dropped, joined by a hyphen. A span
     * from the 3rd to the 5th gives "3-5", a start alone gives "3", and no times give an empty
     * string.
     */
    val dateDate: String = arrayOf(
        opportunityRepresentation.data.startTime?.let { SimpleDateFormat("d", Locale.getDefault()).format(it) },
        opportunityRepresentation.data.endTime?.let { SimpleDateFormat("d", Locale.getDefault()).format(it) },
    ).filterNotNull().joinToString("-")

    /**
     * Standalone short month names in the default locale, deduplicated. A span within one month
     * shows the month once, and a span across months shows both, for example "Mar | Apr" in an
     * English locale.
     */
    val dateMonth: String = arrayOf(
        opportunityRepresentation.data.startTime?.let { SimpleDateFormat("LLL", Locale.getDefault()).format(it) },
        opportunityRepresentation.data.endTime?.let { SimpleDateFormat("LLL", Locale.getDefault()).format(it) },
    ).filterNotNull().distinct().joinToString(" | ")


    /**
     * Only the first progress entry of the raw opportunity counts; a null or empty list leaves
     * this null.
     */
    val progress : ChallengeProgressData? = opportunity.data.progress?.firstOrNull()?.let {
        ChallengeProgressData(
            it,
            ChallengeProgressData.ChallengeProgressItemType.LANDING_CARD
        )
    }
}
