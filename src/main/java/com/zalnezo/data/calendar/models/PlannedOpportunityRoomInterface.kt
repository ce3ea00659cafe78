package com.zalnezo.data.calendar.models

import com.zalnezo.data.opportunities.models.OpportunityRoomInterface

/**
 * Narrows the inherited opportunity type so implementations must expose its Room-side form.
 */
interface PlannedOpportunityRoomInterface : PlannedOpportunityCommonInterface {
    override val opportunity: OpportunityRoomInterface?
}
