/*
 * Pairs a stored opportunity with challenge-specific fields for local storage and converts to and
 * from ChallengeDomainModel. The opportunity part goes through OpportunityRoomEntity's own
 * conversions. The other fields are copied unchanged in both directions.
 */
package com.zalnezo.data.challenges.model

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import java.util.Date

data class ChallengeRoomEntity(
    val opportunity: OpportunityRoomEntity,
    override val participantsCount: Int? = null,
    override val interactionStart: Date? = null,
    override val interactionEnd: Date? = null,
    override val introVideoUrl: String? = null,
    override val showTerms: Boolean? = false,
    override val terms: String? = "",
    override val startButton: ChallengeStartButton? = null
) : ChallengeRoomInterface {
    companion object {
        /**
         * model.data becomes the wrapped opportunity, and each challenge field is carried over as
         * it is.
         */
        fun fromDomainModel(model: ChallengeDomainModel) = ChallengeRoomEntity(
            opportunity = OpportunityRoomEntity.fromDomainModel(model.data),
            participantsCount = model.participantsCount,
            interactionStart = model.interactionStart,
            interactionEnd = model.interactionEnd,
            introVideoUrl = model.introVideoUrl,
            showTerms = model.showTerms,
            terms = model.terms,
            startButton = model.startButton
        )
    }

    /**
     * Mirrors fromDomainModel, so a field added to one must be added to the other too, or it is
     * dropped on save or load.
     */
    fun toDomainModel() = ChallengeDomainModel(
        data = opportunity.toDomainModel(),
        participantsCount = participantsCount,
        interactionStart = interactionStart,
        interactionEnd = interactionEnd,
        introVideoUrl = introVideoUrl,
        showTerms = showTerms,
        terms = terms,
        startButton = startButton
    )
}
