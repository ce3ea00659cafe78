package com.zalnezo.data.opportunities.models

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.SpannableString

/**
 * Every getter simply delegates to data, so an implementation only has to supply data.
 */
interface OpportunityDataInterface : Parcelable {
    val data: OpportunityInterface

    val id: String get() = data.id
    val type: OpportunityType get() = data.type
    val infoTextTitle: String? get() = data.infoTextTitle
    val infoTextSubtitle: SpannableString? get() = data.infoTextSubtitle
    val bottomActionEndText: String get() = data.bottomActionEndText
    val toolbarSubTitle: String get() = data.toolbarSubTitle
    val customSubTitle: String? get() = data.customSubTitle
    /**
     * The annotation only silences the lint warning about locale-dependent formatting.
     */
    @get:SuppressLint("DefaultLocale")
    val durationString: String? get() = data.durationString

    /**
     * Arguments are positional, so their order must match the OpportunityRoomEntity constructor.
     * Swapping two neighbours of the same type, such as title and subtitle, would still compile.
     */
    fun toRoomEntity(): OpportunityRoomEntity {
        return OpportunityRoomEntity(
            id,
            data.title,
            data.subtitle,
            data.description,
            data.coverImageUrl,
            data.trainer,
            type,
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
     * The first twelve arguments are positional and the rest are named.
     */
    fun toDomainModel(): OpportunityDomainModel {
        return OpportunityDomainModel(
            id, //id: String,
            data.title, //title: String?,
            data.subtitle, //subtitle: String?,
            data.description, //description: String?,
            data.coverImageUrl, //coverImageUrl: String?,
            data.trainer, //trainer: Trainer?,
            type, //type: OpportunityType,
            data.difficulty, //difficulty: Difficulty,
            data.duration, //duration: Int,
            data.location, //location: String?,
            data.startTime, //startTime: Date?,
            data.endTime, //endTime: Date?,
            goal = data.goal, //goal: Goal?,
            containsRun = data.containsRun, //containsRun: Boolean?,
            showLabel = data.showLabel, //showLabel: Boolean?,
            label = data.label, //label: String?,
            isNew = data.isNew, // isNew: Boolean?,
            url = data.url // url: String?,
        )
    }
}
