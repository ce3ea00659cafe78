package com.zalnezo.data.contentcards.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.opportunities.models.DifficultyAnnotation
import com.zalnezo.data.opportunities.models.OpportunityNetworkInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.OpportunityTypeAnnotation
import com.zalnezo.data.profiles.model.Trainer
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * Moshi generates the adapter from this constructor, so any field missing from the JSON keeps its
 * default. For example, a payload with no id gets a fresh random UUID on each decode. The JSON key
 * "type" fills genericType and "kind" fills type, so the two OpportunityType values can differ.
 * progress is read from the "progress" array nested inside the "achievement" object.
 */
@JsonClass(generateAdapter = true)
data class ContentCardNetworkEntity (

        //ContentCard
        override val coordinates: Coordinates? = null,
        override val openInvites : Boolean = false,
        override val publicGuestList : Boolean = false,
        override val participantsCount : Int? = null,
        override val private : Boolean = false,
        override val contentBlocks: MutableList<BaseContentBlock>? = null,
        override val participating : Boolean = false,
        override val showTerms : Boolean? = false,
        override val terms : String? = "",
        override val interactionStart : Date? = null,
        override val interactionEnd : Date? = null,
        override val introVideoUrl : String? = null,
        @OpportunityTypeAnnotation
        @Json(name = "type")
        override val genericType: OpportunityType = OpportunityType.ARTICLE,
        //Opportunity
        override val id: String = UUID.randomUUID().toString(),
        override val title: String? = "",
        override val subtitle: String? = "",
        override val description: String? = "",
        override val coverImageUrl : String? = "",
        override val trainer: Trainer? = null,
        @OpportunityTypeAnnotation
        @Json(name = "kind")
        override val type: OpportunityType = OpportunityType.ARTICLE,
        @DifficultyAnnotation
        override val difficulty: Difficulty = Difficulty.INTERMEDIATE,
        override val duration: Int = 0,
        override val location: String = "",
        override val startTime: Date? = null,
        override val endTime: Date? = null,
        override val customSubTitle: String? = "",
        override val infoTextTitle: String? = "",
        override val bottomActionEndText : String = "",
        override val interests: List<Interest>? = null,
        override val goal: Goal? = null,
        override val containsRun : Boolean? = false,
        override val showLabel: Boolean? = false,
        override val label: String? = "",
        override val isNew : Boolean? = false,
        @Wrapped(path = ["progress"])
        @Json(name = "achievement")
        override val progress: List<ChallengeProgress>? = null,
        override val url: String?  = null
) : ContentCardNetworkInterface, OpportunityNetworkInterface {

    // Builds the domain model with no checks or conversions, so nulls and defaults pass through as
    // they are.
    fun toDomainModel() : ContentCardDomainModel {

        // The opportunity fields reach the result only through toOpportunityDomainModel in data.
        // Only the card-level fields, including genericType, are set here by name.
        return ContentCardDomainModel(
                data = toOpportunityDomainModel(),
                coordinates = coordinates,
                openInvites = openInvites,
                publicGuestList = publicGuestList,
                participantsCount = participantsCount,
                private = private,
                contentBlocks = contentBlocks,
                participating = participating,
                showTerms = showTerms,
                terms = terms,
                interactionStart = interactionStart,
                interactionEnd = interactionEnd,
                introVideoUrl = introVideoUrl,
                genericType = genericType
        )
    }
}
