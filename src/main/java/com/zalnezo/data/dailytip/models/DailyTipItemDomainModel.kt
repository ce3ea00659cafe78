/*
 * Daily tip item that wraps an opportunity and adds tip metadata. Its id and key come from the
 * detail URL, and its info texts and end text are fixed empty values. The type is always
 * DAILY_TIP. Parcelable is written by hand, so writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Each nullable enum or Boolean is preceded by an int
 * flag so that null survives the round trip.
 */
package com.zalnezo.data.dailytip.models

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import java.util.Date

data class DailyTipItemDomainModel(
    override val data: OpportunityDomainModel,
    override val detailURL: String? = null,
    override val dailyTipType: DailyTipGroupType? = null,
    override val readDate: Date? = null,
    override val startDate: Date? = null,
    override val endDate: Date? = null,
    override val externalId: String? = null,
    override val isParticipating: Boolean? = false,
    override val termsUrl: String? = null,
    override val iso3Locales: List<String>? = null
) : DailyTipItemInterface, Parcelable {

    /**
     * Uses the opportunity's id only when there is no detail URL, so two tips with the same URL
     * share one id.
     */
    override val id: String
        get() = detailURL ?: data.id

    /**
     * Takes the last path segment, so "a/b/tip-7" gives "tip-7". A trailing slash ("a/b/") leaves
     * an empty last segment, and a null URL also yields "".
     */
    override val key: String
        get() = detailURL?.split("/")?.lastOrNull() ?: ""

    override val bottomActionEndText: String
        get() = ""

    override val infoTextTitle: String?
        get() = null

    override val infoTextSubtitle: SpannableString?
        get() = null

    override val type: OpportunityType
        get() = OpportunityType.DAILY_TIP

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        dest.writeString(detailURL)
        // Writes 0 for null, or 1 and then the enum name. On reading, valueOf throws if the name
        // no longer matches a constant.
        if (dailyTipType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(dailyTipType.name)
        }
        // writeSerializable accepts null, so nullable dates need no flag of their own.
        dest.writeSerializable(readDate)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(externalId)
        // Encodes three states: 0 means null, while 1 is followed by 1 for true or 0 for false.
        if (isParticipating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isParticipating) 1 else 0)
        }
        dest.writeString(termsUrl)
        dest.writeStringList(iso3Locales)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailyTipItemDomainModel> {
            override fun createFromParcel(parcel: Parcel): DailyTipItemDomainModel {
                // The data field is non-nullable and is always written first, so a null read here
                // is asserted away with !!.
                val data = parcel.readParcelable<OpportunityDomainModel>(DailyTipItemDomainModel::class.java.classLoader)!!
                val detailURL = parcel.readString()
                val dailyTipGroupType = if (parcel.readInt() == 0) {
                    null
                } else {
                    DailyTipGroupType.valueOf(parcel.readString()!!)
                }
                val readDate =  parcel.readSerializable() as Date?
                val startDate = parcel.readSerializable() as Date?
                val endDate = parcel.readSerializable() as Date?
                val externalId = parcel.readString()
                val isParticipating = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int after the presence flag reads back as true.
                    parcel.readInt() != 0
                }
                val termsUrl = parcel.readString()
                // Returns null when a null list was written, so a missing locale list stays null
                // and does not become empty.
                val iso3Locales = parcel.createStringArrayList()
                // Arguments are passed positionally and must follow the constructor's parameter
                // order, which differs from the order the fields were read in.
                return DailyTipItemDomainModel(
                    data,
                    detailURL,
                    dailyTipGroupType,
                    readDate,
                    startDate,
                    endDate,
                    externalId,
                    isParticipating,
                    termsUrl,
                    iso3Locales
                )
            }

            // Array elements start as null and are filled by the caller.
            override fun newArray(size: Int): Array<DailyTipItemDomainModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
