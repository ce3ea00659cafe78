/*
 * Wraps an opportunity and optional content blocks as a takeover opportunity. The type is fixed to
 * TAKEOVER, the toolbar subtitle comes from the opportunity, and both info texts are null.
 * Parcelable is written by hand: writeToParcel emits the opportunity, a presence flag, a count,
 * then each block, and Creator.createFromParcel reads them back in that same order.
 */
package com.zalnezo.data.opportunities.models

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.zalnezo.data.contentcards.models.BaseContentBlock

data class TakeoverDataDomainModel(
    override val data: OpportunityInterface,
    override val contentBlocks: List<BaseContentBlock>? = null
) : TakeoverDataInterface, Parcelable {

    override val type: OpportunityType
        get() = OpportunityType.TAKEOVER

    /**
     * A null subtitle on the opportunity becomes an empty string, so the toolbar never receives
     * null.
     */
    override val toolbarSubTitle: String
        get() = data.subtitle ?: ""

    override val infoTextTitle: String?
        get() = null
    override val infoTextSubtitle: SpannableString?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.data, flags)

        // The 0/1 flag keeps a null list distinct from an empty one; an empty list writes 1, then
        // a count of 0.
        if (this.contentBlocks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = this.contentBlocks?.size
            if (size != null) {
                dest.writeInt(size)
                for (increment in 0 until size) {
                    dest.writeParcelable(this.contentBlocks?.get(increment), flags)
                }
            }
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly, or every later value is misread.
     */
    class Creator : Parcelable.Creator<TakeoverDataDomainModel> {
        override fun createFromParcel(parcel: Parcel): TakeoverDataDomainModel {
            val data = parcel.readParcelable<OpportunityInterface>(
                TakeoverDataDomainModel::class.java.classLoader
            ) as OpportunityInterface
            val blocksExists = parcel.readInt() != 0
            var contentBlocks: ArrayList<BaseContentBlock>? = null

            if (blocksExists) {
                val numBlocks = parcel.readInt()
                contentBlocks = ArrayList<BaseContentBlock>(numBlocks)

                for (increment in 0 until numBlocks) {
                    // The !! throws if a block was written as null.
                    contentBlocks.add(
                        parcel.readParcelable<BaseContentBlock>(
                            TakeoverDataDomainModel::class.java.classLoader
                        )!!
                    )
                }
            }

            return TakeoverDataDomainModel(data, contentBlocks)
        }

        override fun newArray(size: Int): Array<TakeoverDataDomainModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TakeoverDataDomainModel> = Creator()
    }
}
