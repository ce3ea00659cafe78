/*
 * Adds the network-side opportunity data, which may be null, to the shared planned fields.
 */
package com.zalnezo.data.calendar.models

import com.zalnezo.data.opportunities.models.OpportunityNetworkInterface

interface PlannedOpportunityNetworkInterface: PlannedOpportunityCommonInterface {
    val opportunity: OpportunityNetworkInterface?
}
