package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.profiles.model.Trainer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * Represents an Opportunity entity in the remote network.
 */
@JsonClass(generateAdapter = true)
data class OpportunityNetworkEntity(
    override val id: String = UUID.randomUUID().toString(),
    
    override val title: String? = "",
    
    override val subtitle: String? = "",
    
    override val description: String? = "",
    
    override val coverImageUrl: String? = "",
    
    override val trainer: Trainer? = null,
    
    @OpportunityTypeAnnotation
    @Json(name = "kind")
    override val type: OpportunityType = OpportunityType.WORKOUT,
    
    @DifficultyAnnotation
    override val difficulty: Difficulty = Difficulty.INTERMEDIATE,
    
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
    
    override val progress: List<ChallengeProgress>? = null,
    
    override val url: String? = null,
) : OpportunityNetworkInterface {
    /**
     * Converts this network entity to a domain model.
     */
    fun toDomainModel(): OpportunityDomainModel {
        // Arguments are positional, so their order must match the OpportunityDomainModel
        // constructor exactly. Many neighbours share the type String?, such as title, subtitle and
        // description, so a reordered constructor would compile and silently swap values. Nulls
        // pass through unchanged, and no defaults are reapplied here.
        return OpportunityDomainModel(
            id,
            title,
            subtitle,
            description,
            coverImageUrl,
            trainer,
            type,
            difficulty,
            duration,
            location,
            startTime,
            endTime,
            customSubTitle,
            infoTextTitle,
            bottomActionEndText,
            interests,
            goal,
            containsRun,
            showLabel,
            label,
            isNew,
            progress,
            url,
        )
    }
    
    /**
     * Holds the reverse mapping, so callers can build an entity from a domain model without an
     * existing instance.
     */
    companion object {
        /**
         * Creates a network entity from a domain model.
         */
        fun fromDomainModel(model: OpportunityDomainModel): OpportunityNetworkEntity {
            // Named arguments keep this mapping independent of parameter order. The model's id is
            // copied rather than left to the random-UUID default, so an opportunity keeps its
            // identity across the conversion. Lists and nested objects are passed by reference and
            // not duplicated.
            return OpportunityNetworkEntity(
                id = model.id,
                title = model.title,
                subtitle = model.subtitle,
                description = model.description,
                coverImageUrl = model.coverImageUrl,
                trainer = model.trainer,
                type = model.type,
                difficulty = model.difficulty,
                duration = model.duration,
                location = model.location,
                startTime = model.startTime,
                endTime = model.endTime,
                customSubTitle = model.customSubTitle,
                infoTextTitle = model.infoTextTitle,
                bottomActionEndText = model.bottomActionEndText,
                interests = model.interests,
                goal = model.goal,
                containsRun = model.containsRun,
                showLabel = model.showLabel,
                label = model.label,
                isNew = model.isNew,
                progress = model.progress,
                url = model.url,
            )
        }
    }
}
