package com.zalnezo.data.dailytip.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import java.util.Date

data class DailyTipItemRoomEntity(
    val opportunity: OpportunityRoomEntity,
    override val detailURL: String,
    override val dailyTipType: DailyTipGroupType,
    override val readDate: Date? = null,
    override val startDate: Date? = null,
    override val endDate: Date? = null,
    override val externalId: String? = null,
    override val isParticipating: Boolean? = false,
    override val termsUrl: String? = null,
    override val iso3Locales: List<String>? = null
) : DailyTipRoomInterface {

    /**
     * The nested opportunity converts itself, and the remaining fields pass through unchanged.
     */
    fun toDomainModel(): DailyTipItemDomainModel {
        return DailyTipItemDomainModel(
            opportunity.toDomainModel(),
            // fromDomainModel stores a missing detailURL as "", so "" reads back as null.
            detailURL.ifEmpty { null },
            dailyTipType,
            readDate,
            startDate,
            endDate,
            externalId,
            isParticipating,
            termsUrl,
            iso3Locales
        )
    }

    companion object {
        fun fromDomainModel(model: DailyTipItemDomainModel): DailyTipItemRoomEntity {
            return DailyTipItemRoomEntity(
                OpportunityRoomEntity.fromDomainModel(model.data).copy(id = model.id),
                model.detailURL ?: "",
                model.dailyTipType ?: DailyTipGroupType.UNKNOWN,
                model.readDate,
                model.startDate,
                model.endDate,
                model.externalId,
                model.isParticipating,
                model.termsUrl,
                model.iso3Locales
            )
        }
    }
}
