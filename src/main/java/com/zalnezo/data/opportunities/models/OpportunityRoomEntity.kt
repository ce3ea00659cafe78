package com.zalnezo.data.opportunities.models

import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.profiles.model.Trainer
import java.util.Date
import java.util.UUID

data class OpportunityRoomEntity(
    override val id: String = UUID.randomUUID().toString(),
    override val title: String? = "",
    override val subtitle: String? = "",
    override val description: String? = "",
    override val coverImageUrl: String? = "",
    override val trainer: Trainer? = null,
    override val type: OpportunityType = OpportunityType.WORKOUT,
    override val difficulty: Difficulty = Difficulty.INTERMEDIATE,
    override val duration: Int = 0,
    override val location: String = "",
    override val startTime: Date? = null,
    override val endTime: Date? = null,
    override val goal: Goal? = null,
    override val containsRun: Boolean? = false,
    override val showLabel: Boolean? = false,
    override val label: String? = "",
    override val isNew: Boolean? = false,
    override val url: String? = null
) : OpportunityRoomInterface {
    /**
     * Only the common fields are copied. customSubTitle, infoTextTitle, bottomActionEndText,
     * interests and progress are left to the domain model's defaults, so they do not survive a
     * trip through this entity.
     */
    fun toDomainModel() = OpportunityDomainModel(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        coverImageUrl = coverImageUrl,
        trainer = trainer,
        type = type,
        difficulty = difficulty,
        duration = duration,
        location = location,
        startTime = startTime,
        endTime = endTime,
        goal = goal,
        containsRun = containsRun,
        showLabel = showLabel,
        label = label,
        isNew = isNew,
        url = url
    )

    companion object {
        fun fromDomainModel(model: OpportunityDomainModel) = model.toRoomEntity()
    }
}
