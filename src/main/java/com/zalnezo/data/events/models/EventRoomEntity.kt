package com.zalnezo.data.events.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.squareup.moshi.Json
import java.util.Date

/**
 * Class to wrap Event objects for the DB.
 */
data class EventRoomEntity(
    val opportunity: OpportunityRoomEntity,

    override val extraTag: String? = null,

    override val coordinates: Coordinates? = null,

    override val openInvites: Boolean = false,

    override val publicGuestList: Boolean = false,

    override val participantsCount: Int? = null,

    override val participating: Boolean = false,

    override val showTerms: Boolean? = false,

    override val terms: String? = "",

    override val interactionStart: Date? = null,

    override val interactionEnd: Date? = null,

    override val introVideoUrl: String? = null,

    @Json(name = "type")
    override val genericType: OpportunityType = OpportunityType.EVENT
) : EventCommonInterface {

    // The two fields between participantsCount and participating keep the domain model's defaults
    fun toDomainModel() : EventDomainModel =
        EventDomainModel(
            opportunity.toDomainModel(),
            extraTag,
            coordinates,
            openInvites,
            publicGuestList,
            participantsCount,
            participating = participating,
            showTerms = showTerms,
            terms = terms,
            interactionStart = interactionStart,
            interactionEnd = interactionEnd,
            introVideoUrl = introVideoUrl,
            genericType = genericType
        )

    /**
     * Lets callers build an entity from a domain model without first having an instance.
     */
    companion object {
        // Arguments are positional, so they must stay in constructor order; swapping two of the
        // same type, such as openInvites and publicGuestList or interactionStart and
        // interactionEnd, would still compile but store each value in the other field.
        fun fromDomainModel(model: EventDomainModel): EventRoomEntity =
            EventRoomEntity(
                OpportunityRoomEntity.fromDomainModel(model.data),
                model.extraTag,
                model.coordinates,
                model.openInvites,
                model.publicGuestList,
                model.participantsCount,
                model.participating,
                model.showTerms,
                model.terms,
                model.interactionStart,
                model.interactionEnd,
                model.introVideoUrl,
                model.genericType
            )
    }
}
