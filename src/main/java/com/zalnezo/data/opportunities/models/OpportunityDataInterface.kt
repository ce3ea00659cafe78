package com.zalnezo.data.opportunities.models

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.SpannableString

/**
 * Every getter simply delegates to data, so an implementation only has to supply data.
 */
interface OpportunityDataInterface : Parcelable {
    val data: OpportunityInterface

    fun getId(): String = data.id
    fun getType(): OpportunityType = data.type
    fun getInfoTextTitle(): String? = data.infoTextTitle
    fun getInfoTextSubtitle(): SpannableString? = data.infoTextSubtitle
    fun getBottomActionEndText(): String = data.bottomActionEndText
    fun getToolbarSubTitle(): String = data.toolbarSubTitle
    fun getCustomSubTitle(): String? = data.customSubTitle
    /**
     * The annotation only silences the lint warning about locale-dependent formatting.
     */
    @SuppressLint("DefaultLocale")
    fun getDurationString(): String? = data.durationString

    /**
     * Arguments are positional, so their order must match the OpportunityRoomEntity constructor.
     * Swapping two neighbours of the same type, such as title and subtitle, would still compile.
     */
    fun toRoomEntity(): OpportunityRoomEntity {
        return OpportunityRoomEntity(
            getId(),
            data.title,
            data.subtitle,
            data.description,
            data.coverImageUrl,
            data.trainer,
            getType(),
            data.difficulty,
            data.duration,
            data.location,
            data.startTime,
            data.endTime,
            data.goal,
            data.containsRun,
            data.showLabel,
            data.label,
            data.isNew,
            data.url
        )
    }

    /**
     * The first twelve arguments are positional and the rest are named. containsRun is passed as
     * hasRun.
     */
    fun toDomainModel(): OpportunityDomainModel {
        return OpportunityDomainModel(
            getId(), //id: String,
            data.title, //title: String?,
            data.subtitle, //subtitle: String?,
            data.description, //description: String?,
            data.coverImageUrl, //coverImageUrl: String?,
            data.trainer, //trainer: Trainer?,
            getType(), //type: OpportunityType,
            data.difficulty, //difficulty: Difficulty,
            data.duration, //duration: Int,
            data.location, //location: String?,
            data.startTime, //startTime: Date?,
            data.endTime, //endTime: Date?,
            goal = data.goal, //goal: Goal?,
            hasRun = data.containsRun, //containsRun: Boolean?,
            showLabel = data.showLabel, //showLabel: Boolean?,
            label = data.label, //label: String?,
            isNew = data.isNew, // isNew: Boolean?,
            url = data.url // url: String?,
        )
    }
}
