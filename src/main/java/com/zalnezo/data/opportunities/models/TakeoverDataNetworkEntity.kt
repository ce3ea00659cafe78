/*
 * Holds a takeover opportunity decoded by Moshi from the network and turns it into
 * TakeoverDataDomainModel. JSON fields that are missing fall back to the constructor defaults. The
 * shared opportunity fields go through the OpportunityNetworkInterface conversion, and the content
 * blocks are passed alongside them.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.profiles.model.Trainer
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * Moshi generates an adapter that reads the JSON key "kind" into type and takes progress from
 * "achievement" → "progress". When id is absent, each decode draws a new random UUID, so parsing
 * the same payload twice gives different ids.
 */
@JsonClass(generateAdapter = true)
data class TakeoverDataNetworkEntity(
    override val contentBlocks: List<BaseContentBlock>? = null,
    override val id: String = UUID.randomUUID().toString(),
    override val title: String? = "",
    override val subtitle: String? = "",
    override val description: String? = "",
    override val coverImageUrl: String? = "",
    override val trainer: Trainer? = null,
    @OpportunityTypeAnnotation
    @Json(name = "kind") override val type: OpportunityType = OpportunityType.TAKEOVER,
    @DifficultyAnnotation override val difficulty: Difficulty = Difficulty.INTERMEDIATE,
    override val duration: Int = 0,
    override val location: String = "",
    override val startTime: Date? = null,
    override val endTime: Date? = null,
    override val customSubTitle: String? = "",
    override val infoTextTitle: String? = "",
    override val bottomActionEndText: String = "",
    override val interests: List<Interest>? = null,
    override val goal: Goal? = null,
    override val containsRun: Boolean? = false,
    override val showLabel: Boolean? = false,
    override val label: String? = "",
    override val isNew: Boolean? = false,
    @Wrapped(path = ["progress"])
    @Json(name = "achievement") override val progress: List<ChallengeProgress>? = null,
    override val url: String? = null
) : TakeoverDataNetworkInterface, OpportunityNetworkInterface {
    /**
     * Explicitly uses OpportunityNetworkInterface's toOpportunityDomainModel and keeps
     * contentBlocks as is, null included.
     */
    fun toDomainModel(): TakeoverDataDomainModel {
        return TakeoverDataDomainModel(
            super<OpportunityNetworkInterface>.toOpportunityDomainModel(),
            contentBlocks
        )
    }
}
