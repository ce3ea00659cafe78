/*
 * Holds a content card in the shape stored through Room: the opportunity's fields are embedded in
 * the same row as the card-specific fields, and the card converts both ways with
 * ContentCardDomainModel. Both converters copy every card field unchanged. Only the embedded
 * opportunity is handed to OpportunityRoomEntity's own converters.
 */
package com.zalnezo.data.contentcards.models

import androidx.room.Embedded
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityType
import java.util.Date

/**
 * Room flattens the embedded opportunity's columns into this entity's row, so their names must not
 * collide with the card fields here. The defaults let a card be built from an opportunity alone,
 * with genericType set to ARTICLE.
 */
data class ContentCardRoomEntity(
    @Embedded
    val opportunity: OpportunityRoomEntity,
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
    override val genericType: OpportunityType = OpportunityType.ARTICLE
): ContentCardRoomInterface {
    /**
     * Mirrors fromDomainModel below, so a field added to the class must be mapped in both or it
     * falls back to its default on a round trip.
     */
    fun toDomainModel() =
        ContentCardDomainModel(
            data = opportunity.toDomainModel(),
            coordinates = coordinates,
            openInvites = openInvites,
            publicGuestList = publicGuestList,
            participantsCount = participantsCount,
            participating = participating,
            showTerms = showTerms,
            terms = terms,
            interactionStart = interactionStart,
            interactionEnd = interactionEnd,
            introVideoUrl = introVideoUrl,
            genericType = genericType
        )

    companion object {
        fun fromDomainModel(model: ContentCardDomainModel) =
            ContentCardRoomEntity(
                opportunity = OpportunityRoomEntity.fromDomainModel(model.data),
                coordinates = model.coordinates,
                openInvites = model.openInvites,
                publicGuestList = model.publicGuestList,
                participantsCount = model.participantsCount,
                participating = model.participating,
                showTerms = model.showTerms,
                terms = model.terms,
                interactionStart = model.interactionStart,
                interactionEnd = model.interactionEnd,
                introVideoUrl = model.introVideoUrl,
                genericType = model.genericType
            )
    }
}
