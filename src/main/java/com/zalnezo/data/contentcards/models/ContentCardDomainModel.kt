/*
 * Holds a content card's opportunity data plus optional card details, and copies it to and from an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must stay in lockstep,
 * because the parcel keeps no field names, only the order of writes. Each nullable flag or number
 * is preceded by an int marker (0 for null, 1 for present), and booleans travel as 0/1 ints. Any
 * field added, removed or moved on one side must change the other at the same position.
 */
package com.zalnezo.data.contentcards.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import java.util.Date

data class ContentCardDomainModel(
    override val data: OpportunityDomainModel,
    override val coordinates: Coordinates? = null,
    override val openInvites: Boolean = false,
    override val publicGuestList: Boolean = false,
    override val participantsCount: Int? = null,
    override val `private`: Boolean = false,
    override val contentBlocks: MutableList<BaseContentBlock>? = null,
    override var participating: Boolean = false,
    override val showTerms: Boolean? = false,
    override val terms: String? = "",
    override val interactionStart: Date? = null,
    override val interactionEnd: Date? = null,
    override val introVideoUrl: String? = null,
    override val genericType: OpportunityType = OpportunityType.ARTICLE
) : ContentCardInterface, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested model writes its own format first, and the reader consumes it first through
        // OpportunityDomainModel.CREATOR.
        data.writeToParcel(parcel, flags)
        if (coordinates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (openInvites) 1 else 0)
        parcel.writeInt(if (publicGuestList) 1 else 0)
        if (participantsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(participantsCount)
        }
        parcel.writeInt(if (`private`) 1 else 0)
        if (contentBlocks == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The list goes out as marker, size, then each block, so reading knows how many blocks
            // follow.
            parcel.writeInt(contentBlocks.size)
            contentBlocks.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (participating) 1 else 0)
        // A present value takes two ints: false becomes 1,0 and true becomes 1,1, while null
        // becomes a single 0.
        if (showTerms == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showTerms) 1 else 0)
        }
        // writeString encodes null itself, so terms and introVideoUrl need no separate marker.
        parcel.writeString(terms)
        // Dates go through Java serialization and are cast back to Date? on reading.
        parcel.writeSerializable(interactionStart)
        parcel.writeSerializable(interactionEnd)
        parcel.writeString(introVideoUrl)
        // The enum is stored by its constant name, so reading depends on that name still existing
        // in OpportunityType.
        parcel.writeString(genericType.name)
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentCardDomainModel> {
        override fun createFromParcel(parcel: Parcel): ContentCardDomainModel {
            val data = OpportunityDomainModel.CREATOR.createFromParcel(parcel)
            val coordinates = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Coordinates>().createFromParcel(parcel)
            }
            val openInvites = parcel.readInt() != 0
            val publicGuestList = parcel.readInt() != 0
            val participantsCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val `private` = parcel.readInt() != 0
            // -1 stands for a null list. For example, marker 1 with size 0 yields an empty list,
            // not null.
            val contentBlocksSize = if (parcel.readInt() == 0) -1 else parcel.readInt()
            val contentBlocks = if (contentBlocksSize == -1) null else {
                val newContentBlocks = ArrayList<BaseContentBlock>(contentBlocksSize)
                for (i in 0 until contentBlocksSize) {
                    newContentBlocks.add(kotlinx.parcelize.parcelableCreator<BaseContentBlock>().createFromParcel(parcel))
                }
                newContentBlocks
            }
            val participating = parcel.readInt() != 0
            val showTerms = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null
            val terms = parcel.readString()
            val interactionStart = parcel.readSerializable() as Date?
            val interactionEnd = parcel.readSerializable() as Date?
            val introVideoUrl = parcel.readString()
            // valueOf throws for a null or unknown name, so genericType is never left null.
            val genericType = OpportunityType.valueOf(parcel.readString()!!)
            return ContentCardDomainModel(
                data,
                coordinates,
                openInvites,
                publicGuestList,
                participantsCount,
                `private`,
                contentBlocks,
                participating,
                showTerms,
                terms,
                interactionStart,
                interactionEnd,
                introVideoUrl,
                genericType
            )
        }

        /**
         * Parcelable requires this for typed arrays, and it returns a null-filled array of the
         * requested length.
         */
        override fun newArray(size: Int): Array<ContentCardDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
