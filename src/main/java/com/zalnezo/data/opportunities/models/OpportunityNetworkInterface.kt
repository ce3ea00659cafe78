/*
 * Network form of an opportunity. On top of the shared common fields it carries extra display
 * text, interests and challenge progress, and toOpportunityDomainModel copies every one of them,
 * common and extra, into an OpportunityDomainModel.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.interests.models.Interest

interface OpportunityNetworkInterface : OpportunityCommonInterface {
    /**
     * Nullable extras like this one are passed through unchanged, so a null here is not replaced
     * by a default when mapping.
     */
    val customSubTitle: String?
    val infoTextTitle: String?
    val bottomActionEndText: String
    val interests: List<Interest>?
    val progress: List<ChallengeProgress>?

    fun toOpportunityDomainModel() = OpportunityDomainModel(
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
        customSubTitle = customSubTitle,
        infoTextTitle = infoTextTitle,
        bottomActionEndText = bottomActionEndText,
        interests = interests,
        goal = goal,
        containsRun = containsRun,
        showLabel = showLabel,
        label = label,
        isNew = isNew,
        progress = progress,
        url = url
    )
}
