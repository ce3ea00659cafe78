/*
 * Workout model for the opportunity feed, built by a Moshi-generated adapter and parceled through
 * PaperParcel. Its display properties rebuild their text on each read from difficulty, trainer
 * name and rounded duration, using application-context resources. Their getters ignore the backing
 * field, so values set on them are never shown. The helper methods flatten sections into exercise
 * lists to find exercises, track progress and total calories or duration.
 */
package com.zalnezo.data.workouts.models

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.CustomTypefaceSpan
import com.zalnezo.utils.extensions.roundMinutesOnly
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

@JsonClass(generateAdapter = true)
@PaperParcel
class Workout : Opportunity() {

	/**
	 * The getter returns WORKOUT and the setter discards its input, so deserialized data cannot
	 * change the type.
	 */
	override var type: OpportunityType
		get() = OpportunityType.WORKOUT
		set(value) {}

	@Transient
	override var customSubTitle: String? = null
		get() { return TextUtils.join(" • ", arrayOf(applicationContext.getString(difficulty.getStringRes()),subtitle)) }
		set(value) {
			field = value
		}

	/**
	 * Null entries are filtered out, so with no trainer the text ends after the difficulty label
	 * rather than printing null.
	 */
	override var infoTextTitle: String? = null
		get() = TextUtils.join(
			" - ", arrayOf(
				durationMinutesOnly,
				applicationContext.getString(difficulty.getStringRes()),
				trainer?.name
			).filterNotNull()
		)
		set(value) {
			field = value
		}

	@Transient
	override var infoTextSubtitle: SpannableString? = null
		get() {
			// The trainer name length is read first, and with no trainer the result is an empty
			// string with no span.
			val trainerNameSuffixLength = trainer?.name?.length ?: return SpannableString("")
			val prefixText = applicationContext.getString(R.string.opportunites_card_trainer, trainer?.name)
			// The bold span covers the last name-length characters of the formatted text. For a
			// 15-character text and a 4-character name, it spans 11 to 15.
			val formatedString = SpannableString(prefixText)
			// Render the trainer name at the end of the text in bold
			ResourcesCompat.getFont(applicationContext, R.font.ffdin_for_puma_bold)?.let { font ->
				formatedString.setSpan(
					CustomTypefaceSpan(
						"",
						font
					),
					prefixText.length - trainerNameSuffixLength,
					prefixText.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
			return formatedString
		}
		set(value) {
			field = value
		}


	override fun getToolbarSubTitle(): String
		= applicationContext.getString(R.string.opportunities_card_header_subtitle, durationMinutesOnly, trainer?.name)

	/**
	 * This holds only the rounded minutes, while durationMinutesOnly adds the unit label.
	 */
	@Transient
	override var durationString: String? = null
		get() = roundMinutesOnly(duration).toString()
		set(value) {
			field = value
		}

	val durationMinutesOnly: String
		get() = "${roundMinutesOnly(duration)} ${applicationContext.getString(R.string.units_min)}"

	/**
	 * This is resolved once, when the object is constructed, so the application context must
	 * already be available.
	 */
	override var bottomActionEndText: String = applicationContext.getString(R.string.opportunities_start)

	fun getExercises(exerciseId: String?) = sections?.flatMap {
		it.exercises ?: arrayListOf()
	}?.firstOrNull { it.id == exerciseId }

	/**
	 * MEDIA exercises are skipped. The result is null when there are no sections or every
	 * remaining exercise is finished.
	 */
	fun getNextUnfinishedExercise() = this.sections?.flatMap {
		it.exercises ?: arrayListOf()
	}?.filter { it.kind !=  ExerciseType.MEDIA }?.firstOrNull{ !it.finished }

	/**
	 * Null sections give 0, which makes getCaloriesString return an empty string.
	 */
	fun getEstimatedCalories() =
		this.sections?.sumBy { it.getEstimatedCalories( this.difficulty)  } ?: 0

	private fun getCaloriesString() =
		if (getEstimatedCalories() != 0) applicationContext.getString(R.string.workout_estimatedCalories_calories, getEstimatedCalories()) else ""

	/**
	 * Exercise amounts are summed across sections, so amounts 30 and 15 give 45. A total of 0
	 * becomes null.
	 */
	fun computeDuration() = sections?.mapNotNull {
		it.exercises?.mapNotNull { exercise ->  exercise.amount }?.fold(0) { total, amount -> total + amount}
	}?.sum()?.takeUnless { it == 0 }

	/**
	 * The sorting replaces each section's exercises in place, so those sections see the new order.
	 */
	fun getSortedSections() = sections?.sortedBy { it -> it.order }.orEmpty().apply {

		forEach {
			it.exercises = it.getSortedExercises().toMutableList()
		}
	}

	/**
	 * Blank trainer names are left out, and the difficulty label alone is returned.
	 */
	fun getBrowseResultSummary(): String {
		val items = mutableListOf<String?>()

		trainer?.name?.takeIf { it.isNotBlank() }?.let {
			items.add(it)
		}
		items.add(applicationContext.getString(difficulty.getStringRes()))

		return items.joinToString("・")
	}

	fun getBrowseResultBottom() = durationMinutesOnly

	var sections: List<WorkoutSection>? = null
	var date: Date? = null
	var tracScore: Int? = null

	var favourited: Boolean? = null

	var streaming: Boolean? = false

	var introVideoUrl: String? = null

	var minClientVersion: String? = null

	var finished: Boolean = false

	fun getExerciseById(id: String) = this.sections?.flatMap {
		it.exercises ?: arrayListOf()
	}?.firstOrNull { it.id == id }

	/**
	 * Null sections or exercise lists count as false.
	 */
	fun isWithGuidedRun(): Boolean {
		return sections?.any { workoutSection ->     	workoutSection.exercises?.any {
			it.kind ==  ExerciseType.GUIDED_RUN
		}  ?: false   } ?: false
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Workout> = PaperParcelWorkout.CREATOR
	}

}
