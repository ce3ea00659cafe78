package com.zalnezo.data.calendar.models

import com.zalnezo.data.opportunities.models.OpportunityRoomInterface

/**
 * Room-side view, where the opportunity is typed in its Room-side form.
 */
interface PlannedOpportunityRoomInterface : PlannedOpportunityCommonInterface {
    val opportunity: OpportunityRoomInterface?
}
