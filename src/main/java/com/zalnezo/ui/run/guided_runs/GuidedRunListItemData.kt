/*
 * Wraps an opportunity for the guided-run list and exposes it as a model chosen by its type when
 * data is first read.
 */
package com.zalnezo.ui.run.guided_runs

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.asContentCard
import com.zalnezo.data.opportunities.models.asEvent
import com.zalnezo.data.opportunities.models.asWorkout

data class GuidedRunListItemData(
    private val opportunity: OpportunityDataInterface
) : ItemViewType {

    /**
     * Computed once by lazy: workout, then event, then content card, else unchanged; as a body
     * property it is left out of equals and hashCode.
     */
    val data: OpportunityDataInterface by lazy {
        when {
            opportunity.type == OpportunityType.WORKOUT -> {
                opportunity.asWorkout()
            }
            opportunity.type == OpportunityType.EVENT -> {
                opportunity.asEvent()
            }
            opportunity.type.isContentCard() -> {
                opportunity.asContentCard()
            }
            else -> {
                opportunity
            }
        }
    }

}
