/*
 * Holds a challenge opportunity together with its participation, terms, start button and
 * leaderboard settings, and flattens it into an Android Parcel by hand. writeToParcel and the
 * Parcel constructor must handle fields in the same order: the nested OpportunityDomainModel comes
 * first. After that, each nullable number, boolean, object or list is preceded by a presence int
 * of 1 or 0, while strings and dates are written directly. CREATOR passes incoming parcels to the
 * secondary constructor.
 */
package com.zalnezo.data.challenges.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import java.util.Date

data class ChallengeDomainModel (
    override val data: OpportunityDomainModel,
    override val participantsCount: Int? = null,
    override val interactionStart: Date? = null,
    override val interactionEnd: Date? = null,
    override val introVideoUrl: String? = null,
    override val showTerms: Boolean? = false,
    override val terms: String? = "",
    override val startButton: ChallengeStartButton? = null,
    override val showLeaderboard: Boolean? = false,
    override val leaderboardType: String? = null,
    override val leaderboard: List<ContentBlockLeaderboardItem>? = null
): ChallengeInterface, Parcelable {

    override val type: OpportunityType
        get() = OpportunityType.CHALLENGE

    /**
     * True whenever the opportunity data carries any non-null progress value, whatever that
     * progress contains.
     */
    val participating: Boolean
        get() = data.progress != null

    override val toolbarSubTitle: String
        get() = data.subtitle ?: ""

    // Valid when the interaction window (if any) has started and not yet ended
    fun isOpportunityValid() =
        interactionStart?.before(Date()) != false && interactionEnd?.after(Date()) != false

    /**
     * Converts the raw leaderboardType string on every access, so a changed key is reflected
     * immediately.
     */
    val leaderboardTypeEnum: ChallengeLeaderboardType?
        get() = ChallengeLeaderboardType.fromKey(leaderboardType)

    /**
     * Reads fields in the exact order writeToParcel writes them, and a presence int of 0 means
     * null with no payload following. For example, a participantsCount of 5 is written as 1,5 and
     * read back as 5, while null is written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        OpportunityDomainModel.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ChallengeStartButton.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let {
            // A presence int of 1 is followed by the item count, then that many items, each
            // rebuilt by the parcelize-generated creator.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<ContentBlockLeaderboardItem>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<ContentBlockLeaderboardItem>().createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first and without a presence int because data is non-null, which matches the
        // constructor reading it first through OpportunityDomainModel.CREATOR.
        data.writeToParcel(dest, flags)
        participantsCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        // Dates go through writeSerializable, which accepts null itself, so no presence int is
        // written.
        dest.writeSerializable(interactionStart)
        dest.writeSerializable(interactionEnd)
        dest.writeString(introVideoUrl)
        showTerms?.let {
            dest.writeInt(1)
            // The boolean is stored as 1 or 0 after the presence int, so null takes one int and
            // false takes two (1,0).
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(terms)
        startButton?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        showLeaderboard?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(leaderboardType)
        // A list of two items is written as 1, 2, item, item, and an empty list as 1, 0.
        leaderboard?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDomainModel> {
        override fun createFromParcel(parcel: Parcel): ChallengeDomainModel {
            return ChallengeDomainModel(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDomainModel?> {
            return arrayOfNulls(size)
        }
    }

}
