/*
 * Properties that every kind of content card shares, so callers can read location, terms,
 * interaction window, intro media and participation state the same way.
 */
package com.zalnezo.data.contentcards.models

import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.opportunities.models.OpportunityType

import java.util.Date

interface ContentCardCommonInterface {
    val coordinates: Coordinates?
    val terms: String?
    val genericType: OpportunityType
    val interactionStart: Date?
    val interactionEnd: Date?
    val introVideoUrl: String?
    val showTerms: Boolean?
    val publicGuestList: Boolean
    val openInvites: Boolean
    /**
     * Only the count can be null.
     */
    val participantsCount: Int?
    val participating: Boolean
}
