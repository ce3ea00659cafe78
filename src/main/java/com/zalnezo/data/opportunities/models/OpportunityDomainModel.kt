/*
 * Holds the display data of one opportunity as an immutable value and turns it into an Android
 * Parcel and back by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them in that same order, so any field added, removed or moved
 * must change in both places. Each nullable nested object, list and Boolean is preceded by an int
 * flag, 0 for null and 1 for present. Lists then carry their size before their items, enums travel
 * by constant name and dates by Java serialization.
 */
package com.zalnezo.data.opportunities.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.shared.NullableSpannableStringParceler
import java.util.Date
import java.util.UUID

/**
 * Every parameter has a default, and id defaults to a fresh random UUID string, so two instances
 * built with defaults differ in id and are not equal under the data class equals.
 */
data class OpportunityDomainModel(
        override val id: String = UUID.randomUUID().toString(),
        override val title: String? = "",
        override val subtitle: String? = "",
        override val description: String? = "",
        override val coverImageUrl: String? = "",
        override val trainer: Trainer? = null,
        override val type: OpportunityType = OpportunityType.WORKOUT,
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
        override val progress: List<ChallengeProgress>? = null,
        override val url: String? = null,
        override val infoTextSubtitle: SpannableString? = SpannableString(""),
        override val durationString: String? = "",
) : OpportunityInterface, OpportunityDataInterface, Parcelable, ItemViewType {

    /**
     * Always empty for this model, whatever the other fields hold.
     */
    override val toolbarSubTitle: String
        get() = ""
    /**
     * Returns this same instance, so the model acts as its own OpportunityInterface when used
     * through OpportunityDataInterface.
     */
    override val data: OpportunityInterface
        get() = this

    //region Parcelable methods
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(coverImageUrl)
        // The 0 or 1 flag tells the reader whether Trainer data follows, since a nested Parcelable
        // cannot be written as null.
        if (trainer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trainer.writeToParcel(dest, flags)
        }
        // Enums are written by name, and the reader uses valueOf, which throws
        // IllegalArgumentException for any name that is not a constant of the enum.
        dest.writeString(type.name)
        dest.writeString(difficulty.name)
        dest.writeInt(duration)
        dest.writeString(location)
        // writeSerializable accepts null, and the reader casts the result back to Date?.
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeString(customSubTitle)
        dest.writeString(infoTextTitle)
        dest.writeString(bottomActionEndText)
        // An empty list writes 1 and then 0, so it reads back as an empty list and not as null;
        // two interests write 1, 2 and then both items.
        if (interests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interests.size)
            for (interest in interests) {
                interest.writeToParcel(dest, flags)
            }
        }
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            goal.writeToParcel(dest, flags)
        }
        // A Boolean? takes two ints when present: false becomes 1, 0, true becomes 1, 1 and null
        // becomes a single 0.
        if (containsRun == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (containsRun) 1 else 0)
        }
        if (showLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showLabel) 1 else 0)
        }
        dest.writeString(label)
        if (isNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNew) 1 else 0)
        }
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(progress.size)
            for (challengeProgress in progress) {
                challengeProgress.writeToParcel(dest, flags)
            }
        }

        dest.writeString(url)
        // The write extension comes from NullableSpannableStringParceler, and its create call must
        // read this value back at the same position.
        with(NullableSpannableStringParceler) { infoTextSubtitle.write(dest, flags) }
        dest.writeString(durationString)
    }

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpportunityDomainModel> {
        override fun createFromParcel(parcel: Parcel): OpportunityDomainModel {
            // The arguments are read in the same order as in writeToParcel, and the !! reads match
            // properties that have non-null types.
            return OpportunityDomainModel(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    description = parcel.readString(),
                    coverImageUrl = parcel.readString(),
                    trainer = if (parcel.readInt() == 0) null else Trainer.CREATOR.createFromParcel(parcel),
                    type = OpportunityType.valueOf(parcel.readString()!!),
                    difficulty = Difficulty.valueOf(parcel.readString()!!),
                    duration = parcel.readInt(),
                    location = parcel.readString()!!,
                    startTime = parcel.readSerializable() as Date?,
                    endTime = parcel.readSerializable() as Date?,
                    customSubTitle = parcel.readString(),
                    infoTextTitle = parcel.readString(),
                    bottomActionEndText = parcel.readString()!!,
                    interests = if (parcel.readInt() == 0) null else ArrayList<Interest>().apply {
                        // The size comes straight from the parcel, and that many items are read.
                        val size = parcel.readInt()
                        repeat(size) {
                            // parcelableCreator finds the Parcelable.Creator that Interest
                            // declares.
                            add(parcelableCreator<Interest>().createFromParcel(parcel))
                        }
                    },
                    goal = parcel.readInt().let { if (it != 0) Goal.CREATOR.createFromParcel(parcel) else null },
                    containsRun = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    showLabel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    label = parcel.readString(),
                    isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    progress = if (parcel.readInt() == 0) null else ArrayList<ChallengeProgress>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(kotlinx.parcelize.parcelableCreator<ChallengeProgress>().createFromParcel(parcel))
                        }
                    },
                    url = parcel.readString(),
                    infoTextSubtitle = NullableSpannableStringParceler.create(parcel),
                    durationString = parcel.readString()
            )
        }

        /**
         * Gives a typed array of nulls for the Android framework to fill.
         */
        override fun newArray(size: Int): Array<OpportunityDomainModel?> {
            return arrayOfNulls(size)
        }
    }
//endregion
}
