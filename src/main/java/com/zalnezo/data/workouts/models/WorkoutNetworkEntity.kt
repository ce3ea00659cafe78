package com.zalnezo.data.workouts.models

import com.zalnezo.data.challenges.model.ChallengeProgress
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
 * The generated adapter uses each constructor default when a key is absent. A payload without id
 * therefore gets a fresh random UUID on every decode, so decoding the same JSON twice gives two
 * different ids, and a payload without kind becomes OpportunityType.WORKOUT. The kind key feeds
 * type through the OpportunityTypeAnnotation qualifier, and Wrapped makes progress the list found
 * under achievement.progress rather than the achievement object itself.
 */
@JsonClass(generateAdapter = true)
data class WorkoutNetworkEntity(
        /** Workout specific */
        override val minClientVersion : String? = null,
        override val introVideoUrl : String? = null,
        override val favourited : Boolean? = null,
        override val date : Date? = null,
        override val tracScore : Int? = null,
        override val streaming : Boolean? = false,
        override val sections : List<WorkoutSection>? = null,
        override val finished : Boolean = false,
/** Opportunity Generic */
        override val id: String = UUID.randomUUID().toString(),
        override val title: String? = "",
        override val subtitle: String? = "",
        override val description: String? = "",
        override val coverImageUrl: String? = "",
        override val trainer: Trainer? = null,
        @OpportunityTypeAnnotation @Json(name = "kind") override val type: OpportunityType = OpportunityType.WORKOUT,
        @DifficultyAnnotation override val difficulty: Difficulty = Difficulty.INTERMEDIATE,
        override val duration: Int = 0,
        override val location: String = "",
        override val startTime: Date? = null,
        override val endTime: Date? = null,
        override val customSubTitle: String? = "",
        override val infoTextTitle : String? = "",
        override val bottomActionEndText : String = "",
        override val interests: List<Interest>? = null,
        override val goal: Goal? = null,
        override val containsRun: Boolean? = false,
        override val showLabel: Boolean? = false,
        override val label: String? = "",
        override val isNew: Boolean? = false,
        @Wrapped(path = ["progress"])
        @Json(name = "achievement")
        override val progress: List<ChallengeProgress>? = null,
        override val url: String? = null
) : WorkoutNetworkInterface, OpportunityNetworkInterface {
        // The result of toOpportunityDomainModel is passed first, followed by the workout fields
        // in the order they are declared here.
        fun toDomainModel() : WorkoutDomainModel {
                // These arguments are positional, so they must follow the WorkoutDomainModel
                // constructor order. Swapping favourited with streaming, or minClientVersion with
                // introVideoUrl, would still compile because each pair shares a type, but it would
                // silently mix up the values.
                return WorkoutDomainModel(
                        toOpportunityDomainModel(),
                        minClientVersion,
                        introVideoUrl,
                        favourited,
                        date,
                        tracScore,
                        streaming,
                        sections,
                        finished
                )
        }

        companion object {
                /**
                 * Builds the network form from a domain model using named arguments, so argument
                 * order does not matter here. id, type, customSubTitle, infoTextTitle,
                 * bottomActionEndText and the workout fields come straight from the model, and
                 * every other generic field comes from model.data. Every parameter is passed
                 * explicitly, so none of the constructor defaults, including the random id, take
                 * effect.
                 */
                fun fromDomainModel(model: WorkoutDomainModel) : WorkoutNetworkEntity {
                        return WorkoutNetworkEntity(
                                minClientVersion = model.minClientVersion,
                                introVideoUrl = model.introVideoUrl,
                                favourited = model.favourited,
                                date = model.date,
                                tracScore = model.tracScore,
                                streaming = model.streaming,
                                sections = model.sections,
                                finished = model.finished,
                                id = model.id,
                                title = model.data.title,
                                subtitle = model.data.subtitle,
                                description = model.data.description,
                                coverImageUrl = model.data.coverImageUrl,
                                trainer = model.data.trainer,
                                type = model.type,
                                difficulty = model.data.difficulty,
                                duration = model.data.duration,
                                location = model.data.location,
                                startTime = model.data.startTime,
                                endTime = model.data.endTime,
                                customSubTitle = model.customSubTitle,
                                infoTextTitle = model.infoTextTitle,
                                bottomActionEndText = model.bottomActionEndText,
                                interests = model.data.interests,
                                goal = model.data.goal,
                                containsRun = model.data.containsRun,
                                showLabel = model.data.showLabel,
                                label = model.data.label,
                                isNew = model.data.isNew,
                                progress = model.data.progress,
                                url = model.data.url
                        )
                }
        }
}
