package com.zalnezo.data.challenges.model

import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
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
 * When a key is absent, the generated adapter falls back to the Kotlin default, so a payload
 * without "id" gets a fresh random UUID on every parse. The leaderboard list is read from the
 * "ranking" array nested inside the "leaderboard" object. The progress list is read from
 * "progress" inside "achievement". The JSON key "kind" fills type, which defaults to CHALLENGE.
 * The qualifier annotations on type and difficulty select the custom adapters that parse those
 * enums.
 */
@JsonClass(generateAdapter = true)
data class ChallengeNetworkEntity(
    override val participantsCount: Int? = null,
    override val interactionStart: Date? = null,
    override val interactionEnd: Date? = null,
    override val introVideoUrl: String? = null,
    override val showTerms: Boolean? = false,
    override val terms: String? = "",
    override val startButton: ChallengeStartButton? = null,
    override val showLeaderboard: Boolean? = false,
    override val leaderboardType: String? = null,
    @Json(name = "leaderboard")
    @Wrapped(path = ["ranking"])
    override val leaderboard: List<ContentBlockLeaderboardItem>? = null,
    override val id: String = UUID.randomUUID().toString(),
    override val title: String? = "",
    override val subtitle: String? = "",
    override val description: String? = "",
    override val coverImageUrl: String? = "",
    override val trainer: Trainer? = null,
    @OpportunityTypeAnnotation
    @Json(name = "kind")
    override val type: OpportunityType = OpportunityType.CHALLENGE,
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
    @Json(name = "achievement")
    @Wrapped(path = ["progress"])
    override val progress: List<ChallengeProgress>? = null,
    override val url: String? = null
) : ChallengeNetworkInterface, OpportunityNetworkInterface {

    // The shared opportunity fields come from toOpportunityDomainModel on this same instance. The
    // challenge-only fields are copied across as they are, with nulls kept, so a missing
    // leaderboard stays null rather than turning into an empty list.
    fun toDomainModel() = ChallengeDomainModel(
        data = this.toOpportunityDomainModel(),
        participantsCount = participantsCount,
        interactionStart = interactionStart,
        interactionEnd = interactionEnd,
        introVideoUrl = introVideoUrl,
        showTerms = showTerms,
        terms = terms,
        startButton = startButton,
        showLeaderboard = showLeaderboard,
        leaderboardType = leaderboardType,
        leaderboard = leaderboard
    )
}
