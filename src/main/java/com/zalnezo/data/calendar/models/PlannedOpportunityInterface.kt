/*
 * Adds the domain-side opportunity data, which may be null, to the shared planned fields.
 */
package com.zalnezo.data.calendar.models

import com.zalnezo.data.opportunities.models.OpportunityDataInterface

interface PlannedOpportunityInterface: PlannedOpportunityCommonInterface {
    val opportunity: OpportunityDataInterface?
}
