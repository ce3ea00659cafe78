/*
 * Wraps a workout opportunity's data with display strings built from app resources, exercise
 * lookups over its sections, and a hand-written Parcel format. The display getters fetch the
 * application context on each read and derive their text from data.duration, data.difficulty and
 * the trainer's name. Exercise helpers walk sections in list order, then each section's exercises,
 * and stop at the first match. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order, and each nullable value is preceded by a 0/1 presence int.
 */
package com.zalnezo.data.workouts.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.data.opportunities.models.OpportunityInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.CustomTypefaceSpan
import com.zalnezo.utils.extensions.roundMinutesOnly
import java.util.Date

data class WorkoutDomainModel(
    override val data: OpportunityInterface,
    override val minClientVersion: String? = null,
    override val introVideoUrl: String? = null,
    override var favourited: Boolean? = null,
    override val date: Date? = null,
    override val tracScore: Int? = null,
    override val streaming: Boolean? = false,
    override val sections: List<WorkoutSection>? = null,
    override val finished: Boolean = false
) : WorkoutInterface, Parcelable, ItemViewType {
    override val type: OpportunityType
        get() = OpportunityType.WORKOUT

    override val toolbarSubTitle: String
        get() = getApplicationContext().getString(
            R.string.opportunities_card_header_subtitle,
            this.durationMinutesOnly,
            data.trainer?.name
        )

    override val customSubTitle: String?
        get() = TextUtils.join(" • ", arrayOf(getApplicationContext().getString(data.difficulty.getStringRes()), data.subtitle))

    override val bottomActionEndText: String
        get() = getApplicationContext().getString(R.string.opportunities_start)

    override val infoTextTitle: String?
        get() = TextUtils.join(
            " - ",
            arrayOf(
                this.durationMinutesOnly,
                getApplicationContext().getString(data.difficulty.getStringRes()),
                data.trainer?.name
            ).filterNotNull()
        )


    override val infoTextSubtitle: SpannableString?
        get() {
            // The trainer name is shown in bold: the formatted resource text gets a typeface span
            // over its trailing characters.
            data.trainer?.name?.let {
                val spaceString = getApplicationContext().getString(
                    R.string.opportunites_card_trainer,
                    data.trainer?.name
                )
                val spannable = SpannableString(spaceString)
                val typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.ffdin_for_puma_bold)
                // If the font cannot be loaded, the formatted text is returned without any span.
                val spanType = CustomTypefaceSpan("", typeface ?: return spannable)
                // The span covers the last it.length characters, which assumes the name ends the
                // resource text. For a 16-character string and a 5-character name, the span covers
                // 11 to 16.
                spannable.setSpan(spanType, spaceString.length - it.length, spaceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannable
            }
            // With no trainer name this returns an empty SpannableString rather than null.
            return SpannableString("")
        }
    override val durationString: String?
        get() = roundMinutesOnly(data.duration).toString()

    val durationMinutesOnly: String
        get() {
            durationString?.let {
                val context = getApplicationContext().getString(R.string.units_min)
                return "$it $context"
            } ?: return ""
        }

    val browseResultBottom: String
        get() = this.durationMinutesOnly

    val browseResultSummary: String
        get() {
            val items = mutableListOf<String?>()
            // A blank trainer name is skipped. The difficulty label is always added, so the result
            // is either "<trainer>・<difficulty>" or just the difficulty.
            data.trainer?.name?.let {
                if (it.isNotBlank()) {
                    items.add(data.trainer!!.name)
                }
            }
            items.add(getApplicationContext().getString(data.difficulty.getStringRes()))

            return items.joinToString("・")
        }

    /**
     * Returns the first exercise with the given id, searching the sections in list order. A null
     * exerciseId matches only an exercise whose id is null.
     */
    fun getExercises(exerciseId: String?): Exercise? {
        sections?.forEach { section ->
            section.exercises?.forEach { exercise ->
                if (exercise.id == exerciseId) {
                    return exercise
                }
            }
        }

        return null
    }

    /**
     * Finished exercises and MEDIA exercises are skipped, so the first unfinished exercise of any
     * other kind is returned.
     */
    fun getNextUnfinishedExercise(): Exercise? {
        sections?.forEach { section ->
            section.exercises?.forEach { exercise ->
                if (!exercise.finished && exercise.kind != ExerciseType.MEDIA) {
                    return exercise
                }
            }
        }

        return null
    }

    /**
     * Each section estimates its own calories from the workout's difficulty. With no sections the
     * total is 0.
     */
    fun getEstimatedCalories(): Int {
        var totalKcal = 0
        sections?.forEach { section ->
            totalKcal += section.getEstimatedCalories(this.data.difficulty)
        }

        return totalKcal
    }

    private val caloriesString: String
        get() {
            var string = ""
            // The calorie sum is computed twice here. A total of 0 leaves the string empty, so no
            // calorie text is shown.
            if (getEstimatedCalories() != 0) {
                string = getApplicationContext().getString(
                    R.string.workout_estimatedCalories_calories,
                    this.getEstimatedCalories()
                )
            }
            return string
        }

    fun getExerciseById(id: String): Exercise? {
        this.sections?.forEach { section ->
            section.exercises?.filter { exercise -> exercise.id == id }?.forEach { filteredExercice ->
                return filteredExercice
            }

        }
        return null
    }

    fun computeDuration(): Int? {
        // Sums the non-null exercise amounts across all sections; for example, amounts 30, null
        // and 45 give 75. A total of 0 becomes null, and null sections also give null.
        return sections?.sumOf {
            it.exercises?.mapNotNull { exercise -> exercise.amount }?.sum() ?: 0

        }?.let { return if (it == 0) null else it }
    }

    fun getSortedSections(): List<WorkoutSection> {
        // sortedBy returns a new list, but it holds the same section objects. Assigning exercises
        // below therefore also reorders the exercises inside this model's own sections.
        val sections = sections?.sortedBy { it.order } ?: emptyList()
        sections.forEach {
            it.exercises = it.getSortedExercises().toMutableList()
        }
        return sections
    }

    /**
     * Returns true as soon as any exercise in any section is a GUIDED_RUN.
     */
    fun isWithGuidedRun(): Boolean {
        sections?.forEach { section ->
            section.exercises?.forEach { exercice ->
                if(exercice.kind == ExerciseType.GUIDED_RUN) return true
            }
        }
        return false
    }

    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel format that createFromParcel reads back field by
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        dest.writeString(minClientVersion)
        dest.writeString(introVideoUrl)
        // Presence pattern: 0 means null, and 1 is followed by the value itself.
        if (favourited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (favourited == true) 1 else 0)
        }
        dest.writeSerializable(date)
        if (tracScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tracScore)
        }
        if (streaming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (streaming == true) 1 else 0)
        }
        if (sections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count is written before the sections so the reader knows how many to read back.
            dest.writeInt(sections.size)
            sections.forEach { section ->
                section.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (finished) 1 else 0)
    }

    class Creator : Parcelable.Creator<WorkoutDomainModel> {
        override fun createFromParcel(source: Parcel): WorkoutDomainModel {
            // Reads values in exactly the order writeToParcel wrote them; a missing data
            // parcelable throws through the !! operator.
            return WorkoutDomainModel(
                data = source.readParcelable(WorkoutDomainModel::class.java.classLoader)!!,
                minClientVersion = source.readString(),
                introVideoUrl = source.readString(),
                favourited = if (source.readInt() != 0) {
                    source.readInt() != 0
                } else null,
                date = source.readSerializable() as Date?,
                tracScore = if (source.readInt() != 0) {
                    source.readInt()
                } else null,
                streaming = if (source.readInt() != 0) {
                    source.readInt() != 0
                } else null,
                sections = if (source.readInt() != 0) {
                    val size = source.readInt()
                    val sections: ArrayList<WorkoutSection> = arrayListOf()
                    // When size is 0 the loop does not run, giving an empty list rather than null.
                    for (i in 1..size) {
                        // Each section is read with WorkoutSection's Parcelable creator, so it
                        // consumes the bytes written by section.writeToParcel.
                        sections.add(parcelableCreator<WorkoutSection>().createFromParcel(source))
                    }
                    sections
                } else null,
                finished = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkoutDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDomainModel> = Creator()
    }
}
