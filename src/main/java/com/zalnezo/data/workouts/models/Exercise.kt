/*
 * Holds one workout exercise, which Moshi builds from JSON and Android passes between components
 * through a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must read and
 * write fields in exactly the same order. Six getters turn media URLs into local file names by
 * hashing the last URL segment. getEstimatedCalories combines a MET value from getMet, a body
 * weight stored in default shared preferences, and amount.
 */
package com.zalnezo.data.workouts.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.md5
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.utils.extensions.toTimeString
import com.squareup.moshi.JsonClass
import kotlin.math.ceil

@JsonClass(generateAdapter = true)
data class Exercise(
    val id: String,
    val order: Int,
    @ExerciseTypeAnnotation val kind: ExerciseType,
    val templateId: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val scorePerUnit: Int?,
    val amount: Int?,
    val countdown: Boolean,
    val imageUrl: String?,
    var videoUrl: String?,
    val audioUrl: String?,
    val previewVideoUrl: String?,
    val pauseImageUrl: String?,
    val spokenTitleUrl: String?,
    val spokenDuration: String?,
    val loopVideo: Boolean?,
    val calories: Int?,
    val hasAudioTrack: Boolean? = false,
    val seekable: Boolean? = false,
    var sectionId: String? = null,
    var cues: List<Cue>? = null,
    var finished: Boolean = false,
    @Transient var progress: Long = 0,
    var globalOrder: Int = -1
) : Parcelable {
    /**
     * Declared in the body rather than the primary constructor, so equals, hashCode, copy and
     * toString ignore it. It is not parceled either, so every recreated instance starts as false.
     */
    var isFileDownloaded: Boolean = false

    // Builds an exercise without cues and with a fresh progress state
    constructor(
        id: String,
        order: Int,
        kind: ExerciseType,
        templateId: String,
        title: String,
        subtitle: String?,
        description: String?,
        scorePerUnit: Int?,
        amount: Int?,
        countdown: Boolean,
        imageUrl: String?,
        videoUrl: String?,
        audioUrl: String?,
        previewVideoUrl: String?,
        pauseImageUrl: String?,
        spokenTitleUrl: String?,
        spokenDuration: String?,
        loopVideo: Boolean?,
        calories: Int?,
        hasAudioTrack: Boolean? = false,
        seekable: Boolean? = false,
        sectionId: String? = null
    ) : this(
        id,
        order,
        kind,
        templateId,
        title,
        subtitle,
        description,
        scorePerUnit,
        amount,
        countdown,
        imageUrl,
        videoUrl,
        audioUrl,
        previewVideoUrl,
        pauseImageUrl,
        spokenTitleUrl,
        spokenDuration,
        loopVideo,
        calories,
        hasAudioTrack,
        seekable,
        sectionId,
        null,
        false,
        0L,
        -1
    )

    /**
     * Nullable numbers and booleans come as a presence int (0 means null) followed by the value.
     * For example, amount 30 is read as 1, 30, and a null amount as a single 0. readString()!!
     * throws if a required string was written as null. ExerciseType.valueOf throws if the stored
     * name no longer matches an enum constant.
     */
    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            return Exercise(
                parcel.readString()!!,
                parcel.readInt(),
                ExerciseType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                // sectionId is not written to the parcel
                null,
                if (parcel.readInt() == 0) null else mutableListOf<Cue>().also { cueList ->
                    val size = parcel.readInt()
                    // Each cue is read with the parcelize-generated creator. This depends on
                    // writeToParcel writing the size first and then each cue in list order.
                    for (i in 0 until size) {
                        cueList.add(parcelableCreator<Cue>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the last path segment is hashed. For example, .../a/clip.mp4 and .../b/clip.mp4 map to
     * the same name, md5 of clip.mp4.
     */
    val videoFile: String? get() {
        return videoUrl?.run { this.split("/").last().md5() }
    }

    val previewVideoFile: String? get() {
        return previewVideoUrl?.run { this.split("/").last().md5() }
    }

    val spokenTitleFile: String? get() {
        return spokenTitleUrl?.run { this.split("/").last().md5() }
    }

    val imageFile: String? get() {
        return imageUrl?.run { this.split("/").last().md5() }
    }

    /**
     * spokenDuration is treated as a URL here, the same way as the other media fields.
     */
    val spokenDurationFile: String? get() {
        return spokenDuration?.run { this.split("/").last().md5() }
    }

    val pauseImageFile: String? get() {
        return pauseImageUrl?.run { this.split("/").last().md5() }
    }

    /**
     * Time-like kinds convert amount to Long and format it with toTimeString, treating null as 0.
     * Every other kind prints amount as it is.
     */
    val amountString: String get() {
        return when (kind) {
            ExerciseType.TIME, ExerciseType.RUN, ExerciseType.GUIDED_RUN, ExerciseType.MEDIA -> {
                (amount?.toLong() ?: 0L).toTimeString()
            }
            else -> {
                "$amount"
            }
        }
    }

    /**
     * Section type wins over difficulty. RUN gives 7.0, COOL_DOWN 1.5, WARM_UP 4.0 and MEDIA 0.0.
     * Only other or null section types fall through to difficulty, where a null difficulty gives
     * 0.0. The outer RUN check and the inner when produce the same result as a single when.
     */
    private fun getMet(
        difficulty: Difficulty? = null,
        sectionType: SectionType? = null
    ): Double {
        return if (sectionType == SectionType.RUN) {
            7.0
        } else {
            when (sectionType) {
                SectionType.COOL_DOWN -> {
                    1.5
                }
                SectionType.WARM_UP -> {
                    4.0
                }
                SectionType.MEDIA -> {
                    0.0
                }
                else -> {
                    when (difficulty) {
                        Difficulty.BEGINNER -> {
                            5.0
                        }
                        Difficulty.INTERMEDIATE -> {
                            7.0
                        }
                        Difficulty.ADVANCED -> {
                            9.0
                        }
                        else -> 0.0
                    }
                }
            }
        }
    }

    /**
     * Reads the stored weight on every call, using the global applicationContext, so that context
     * must already be set. A missing value gives 0.0, which makes every estimate 0.
     */
    private fun getWeight(): Double {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val sharedData = SharedData(sharedPreferences)
        return sharedData.getDouble("keyWeight", 0.0)
    }

    /**
     * MEDIA and UNKNOWN kinds always return 0. For other kinds, the result is met × weight ×
     * amount / 3600, rounded up. For example, INTERMEDIATE (7.0) in a main section with weight 70
     * and amount 600 gives 81.67, which becomes 82. Rep-based kinds also use amount in this
     * formula.
     */
    fun getEstimatedCalories(sectionType: SectionType, difficulty: Difficulty): Int {
        if (kind != ExerciseType.MEDIA && kind != ExerciseType.UNKNOWN) {
            val met = getMet(difficulty, sectionType)
            val amount = amount?.toDouble() ?: 0.0
            return ceil((met * getWeight() * amount / 3600)).toInt()
        }
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the contract that createFromParcel reads back. sectionId and
     * isFileDownloaded are not written, so both are lost after a parcel round trip. progress is
     * written, unlike in JSON.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(order)
        parcel.writeString(kind.name)
        parcel.writeString(templateId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        if (scorePerUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scorePerUnit)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeInt(if (countdown) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(audioUrl)
        parcel.writeString(previewVideoUrl)
        parcel.writeString(pauseImageUrl)
        parcel.writeString(spokenTitleUrl)
        parcel.writeString(spokenDuration)
        if (loopVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loopVideo) 1 else 0)
        }
        if (calories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calories)
        }
        if (hasAudioTrack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAudioTrack) 1 else 0)
        }
        if (seekable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seekable) 1 else 0)
        }
        // The !! is needed because cues is a mutable var property, so Kotlin cannot smart-cast it
        // after the null check.
        if (cues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cues!!.size)
            cues?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These three trailing fields are read back by the last three reads in createFromParcel,
        // so anything new must be added to both places at the same position.
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeLong(progress)
        parcel.writeInt(globalOrder)
    }
}
