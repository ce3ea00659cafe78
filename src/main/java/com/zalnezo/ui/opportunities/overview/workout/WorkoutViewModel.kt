/*
 * Turns a workout fetched by id into the ordered list of display items an overview screen renders,
 * and adds or removes that workout as a favourite. getUiModel loads the workout, reports progress
 * on the inherited loadingSubject, and pairs the workout with the list built by makeWorkout.
 * makeWorkout appends items in a fixed order: spacing, labels, header, description, calories, a
 * section overview, per-section drills and an interests block. The favourite methods update the
 * favourites repository first and tell the search repository only once that call completes.
 */
package com.zalnezo.ui.opportunities.overview.workout

import android.content.Context
import android.text.TextUtils
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.favourites.FavouritesRepository
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataDrill
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.opportunities.overview.OpportunityDataEstimatedCalories
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.data.opportunities.overview.OpportunityDataOverviewItem
import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleText
import com.zalnezo.data.opportunities.overview.OpportunityDataTitle
import com.zalnezo.data.search.SearchRepository
import com.zalnezo.data.shared.Image
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.shared.R
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.OverviewViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkoutViewModel @Inject constructor(private val workoutsRepository: WorkoutsRepository,
                                           private val favouritesRepository: FavouritesRepository,
                                           private val searchRepository: SearchRepository,
                                           calendarRepository: CalendarRepository,
                                           private val context: Context) : OverviewViewModel(calendarRepository) {

    /**
     * Loading turns true on subscribe and false after each emitted model or an error; each model
     * carries both the raw workout and its display list.
     */
    override fun getUiModel(opportunity: OpportunityDataInterface): Flowable<OpportunityUiModel> =
            workoutsRepository.get(opportunity.id)
                    .map { OpportunityUiModel(it, this.adaptListForDisplay(it)) }
                    .doOnSubscribe { loadingSubject.onNext(true) }
                    .doOnNext { loadingSubject.onNext(false) }
                    .doOnError { loadingSubject.onNext(false) }

    /**
     * Only WORKOUT-typed data is cast to WorkoutDomainModel and expanded; any other type yields an
     * empty item list.
     */
    private fun adaptListForDisplay(data: OpportunityDataInterface): List<Any> =
            if (data.type == OpportunityType.WORKOUT) {
                makeWorkout(data as WorkoutDomainModel)
            } else {
                emptyList()
            }


    private fun makeWorkout(data: WorkoutDomainModel): List<Any> {
        val list = mutableListOf<Any>()

        // Add Labels
        list.add(OpportunityDataEmptySpace.fromDp(20f))
        // The labels item is added only when there is at least one label or tag, passed as
        // varargs.
        data.data.allValidLabelsAndTags.takeUnless { it.isEmpty() }?.let { list.add(OpportunityDataLabels(*it.toTypedArray())) }

        // Header
        list.add(OpportunityDataHeader(data).also { it.inOverview = true })

        list.add(OpportunityDataEmptySpace.fromDp(24f))
        list.add(OpportunityDataSimpleText(data.data.description))


        //Calories
        val estimatedCalories = data.getEstimatedCalories()
        // A zero or negative estimate produces no calorie item.
        if(estimatedCalories > 0) {
            list.add(OpportunityDataEstimatedCalories(estimatedCalories))
        }

        list.add(OpportunityDataEmptySpace.fromDp(50f))

        // Overview
        val sections = data.sections
                ?.sortedBy { it.order }
                ?.filter { it.kind != SectionType.UNKNOWN && it.kind != SectionType.MEDIA }
                ?: emptyList()
        // Needs at least two sections left after dropping UNKNOWN and MEDIA kinds; with one or
        // none the title, items and trailing spacing are all skipped.
        if (sections.size > 1) {
            list.add(OpportunityDataTitle(R.string.workout_details_overview_title, false))

            // Each item gets its index and the total, e.g. index 0 of 3, and a missing section
            // title falls back to the kind's localized title.
            sections.forEachIndexed { index, section ->
                list.add(OpportunityDataOverviewItem(index, sections.size, section.kind, section.title ?: section.kind.title(context), section.amountString))
            }

            list.add(OpportunityDataEmptySpace.fromDp(50f))
        }

        // Drills
        val exercises = data.sections?.filter { it.kind != SectionType.UNKNOWN }
                ?.flatMap { it.exercises ?: emptyList() }
                ?.takeIf { it.size > 1 || it.any { exercise -> exercise.kind == ExerciseType.MEDIA } }
        // Exercises are pooled across all non-UNKNOWN sections, MEDIA included; drills appear only
        // with more than one exercise or any MEDIA exercise, so a workout with a single plain
        // exercise shows no drills.
        if (!exercises.isNullOrEmpty()) {
            // Sections are re-read in order, keeping those whose exercise list is non-empty and
            // holds at least one non-UNKNOWN kind.
            data.sections
                    ?.sortedBy { it.order }
                    ?.filter { valid(it.exercises) && !it.exercises.isNullOrEmpty() && it.exercises?.any { exercise -> exercise.kind != ExerciseType.UNKNOWN } == true }
                    ?.forEach { section ->
                        section.takeIf { it.kind != SectionType.MEDIA }?.let {
                            list.add(OpportunityDataEmptySpace.fromDp(20f))
                            list.add(OpportunityDataTitle(it.kind.title(context), true))
                        }
                        // Within a section, exercises are sorted by their own order, and the when
                        // has only an else branch, so every exercise, of any kind, becomes a drill
                        // item.
                        section.exercises?.sortedBy { it.order }?.forEach {
                            list.add(when (it.kind) {
                                else -> OpportunityDataDrill(it.id, it.title, it.description, it.amountString, Image(it.imageUrl))
                            })
                        }
                    }
        }

        // Who is it for
        if (valid(data.data.interests)) {
            // Interest names are joined with ", ", e.g. two interests give "Running, Yoga"; both
            // branches end the list with 50dp of spacing.
            list.add(OpportunityDataEmptySpace.fromDp(40f))
            list.add(OpportunityDataTitle(R.string.opportunities_detail_interest_in_uppercased, false))
            list.add(OpportunityDataSimpleText(TextUtils.join(", ", data.data.interests?.map { it.name } ?: emptyList<String>())))
            list.add(OpportunityDataEmptySpace.fromDp(50f))
        } else {
            list.add(OpportunityDataEmptySpace.fromDp(50f))
        }

        return list
    }

    /**
     * The search repository is notified only after the favourites write completes; an error skips
     * the notification.
     */
    fun addToFavourites(workout: WorkoutDomainModel): Completable =
            favouritesRepository.addToFavourites(workout).doOnComplete { searchRepository.addFavouriteToListMaybe() }

    /**
     * Mirrors addToFavourites: removal must complete before the search repository is notified.
     */
    fun removeFromFavourites(workout: WorkoutDomainModel): Completable =
            favouritesRepository.removeFromFavourites(workout).doOnComplete { searchRepository.removeFavouriteFromListMaybe() }

}
