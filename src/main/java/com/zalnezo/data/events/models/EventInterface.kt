package com.zalnezo.data.events.models

import com.zalnezo.data.contentcards.models.ContentCardInterface
import com.zalnezo.data.opportunities.models.OpportunityDataInterface

/**
 * The public Event interface, union of the all the required sub-interfaces
 */
interface EventInterface : OpportunityDataInterface,
    ContentCardInterface,
    EventCommonInterface,
    EventNetworkInterface {}
