/*
 * Builds the item list for the workout and event filter screens and writes the user's choices back
 * into the shared SearchFilter. Each ui model stream zips seven section Singles (fixed difficulty
 * and duration items, interests, goals, trainers and generated month entries), marks every item as
 * selected from the current SearchFilter, and flattens the sections into titled rows. applyFilters
 * reads the selection flags back from those same items, stores them in SearchFilter and notifies
 * the home delegate. clearFilters empties SearchFilter and pushes resetFilters, which rebuilds any
 * subscribed model stream.
 */
package com.zalnezo.ui.home.filter

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zenderio.toolkit.kotlin.Utils.extensions.asString
import com.zenderio.toolkit.kotlin.Utils.extensions.isTimeInMillisSameMonth
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.goals.GoalRepository
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.InterestRepository
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.DifficultyViewType
import com.zalnezo.data.profiles.TrainerRepository
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.search.SearchFilter
import com.zalnezo.shared.R
import com.zalnezo.ui.home.HomeSearchAndFilterDelegate
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemDurationData
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemTitleData
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.ui.shared.list.SelectableItemWithId

import io.reactivex.Single
import io.reactivex.functions.Function7
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar

import javax.inject.Inject

@HiltViewModel
class WorkoutFilterViewModel @Inject constructor(private val interestRepository: InterestRepository,
                                                 private val goalRepository: GoalRepository,
                                                 private val trainerRepository: TrainerRepository,
                                                 internal val searchFilter: SearchFilter,
                                                 private val homeSearchAndFilterDelegate: HomeSearchAndFilterDelegate) : ViewModel() {
    /**
     * Shared by both ui model streams: set to true when either is subscribed and back to false
     * when its zip succeeds or fails.
     */
    private val loadingIndicator: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loadingVisibility = loadingIndicator.hide()

    /**
     * Its default value makes every new subscriber build a model straight away; the emitted
     * boolean itself is never read.
     */
    private val resetFilters = BehaviorProcessor.createDefault(false)

    /**
     * Hands the whole SearchFilter to the delegate rather than only the part that changed.
     */
    private fun onFilterChanged() {
        homeSearchAndFilterDelegate.onFilterChanged(searchFilter)
    }

    // Every emission of resetFilters reloads all filter sections and emits a fresh ui model.
    val workoutsUiModel get() = resetFilters
            .doOnSubscribe { loadingIndicator.onNext(true) }
            .flatMap {
                // Argument order must match the mapper's parameters: difficulty, duration,
                // interests, goals, languages, trainers, dates; the workouts screen passes an
                // empty list for dates.
                val originalWorkoutsService = Single.zip(getDifficulty(),
                                getDuration(),
                                getInterests(),
                                getGoals(),
                                getWorkoutLanguage(),
                                getTrainers(BrowseOpportunitiesType.WORKOUTS),
                                 Single.just(listOf<Any>()),
                                  getMapper())

                // Clearing the loading flag in both success and error keeps the indicator from
                // staying on when a repository call fails.
                originalWorkoutsService
                        .doOnError { loadingIndicator.onNext(false) }
                        .doOnSuccess { loadingIndicator.onNext(false) }
                        .toFlowable()
            }

    val eventsUiModel get() = resetFilters
            .doOnSubscribe { loadingIndicator.onNext(true) }
            .flatMap {
                // The events screen fills only the trainer and date slots; the five leading empty
                // lists drop out of the model because an empty section adds no rows.
                val originalEventsService = Single.zip(Single.just(listOf<Any>()),
                                Single.just(listOf<Any>()),
                                Single.just(listOf<Any>()),
                                Single.just(listOf<Any>()),
                                Single.just(listOf<Any>()),
                                getTrainers(BrowseOpportunitiesType.EVENTS),
                                getDates(),
                                getMapper())

                originalEventsService
                        .doOnError { loadingIndicator.onNext(false) }
                        .doOnSuccess { loadingIndicator.onNext(false) }
                        .toFlowable()}

    /**
     * Adapts buildWorkoutFilterUiModel to the seven-argument zip so both streams share one mapper.
     */
    private fun getMapper(): Function7<List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, WorkoutFilterUiModel> {
        return Function7<List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, WorkoutFilterUiModel>(
                { difficulty, duration, interests, goals, languages, trainers, dates ->
                    buildWorkoutFilterUiModel(difficulty, duration, interests, goals, languages, trainers, dates)
                })
    }

    private fun buildWorkoutFilterUiModel(difficulty: List<Any>,
                                          duration: List<Any>,
                                          interests: List<Any>,
                                          goals: List<Any>,
                                          languages: List<Any>,
                                          trainer: List<Any>,
                                          dates: List<Any>): WorkoutFilterUiModel {
        // Sections appear in a fixed order (difficulty, duration, type, goal, date, trainer), each
        // one a title row followed by its items and added only when its list passes valid().
        val filterList = mutableListOf<Any>()

        if (difficulty.valid()) {
            // Difficulty is always the top section when present, so its title drops the extra top
            // spacing the other titles keep.
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_difficulty).apply { moreTopSpacing = false })
            filterList.addAll(difficulty)
        }

        if (duration.valid()) {
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_duration))
            filterList.addAll(duration)
        }

        if (interests.valid()) {
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_type))
            filterList.addAll(interests)
        }

        if (goals.valid()) {
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_goal))
            filterList.addAll(goals)
        }

        if (dates.valid()) {
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_date))
                    filterList.addAll(dates)
                    }

        if (trainer.valid()) {
            filterList.add(OpportunityFilterItemTitleData(R.string.landing_filter_section_trainer))
                    filterList.addAll(trainer)
                    }

        // Anything that is not an ItemViewType is silently dropped here, so every section item
        // type must implement it to show up.
        return WorkoutFilterUiModel(filterList.filterIsInstance<ItemViewType>())
    }

    private fun getDifficulty(): Single<List<DifficultyViewType>> {
        // The forFilter and selected flags are set on the objects from DifficultyViewType.all()
        // before they are wrapped in the Single.
        return Single.just(DifficultyViewType.all().onEach {
            it.forFilter = true
            it.selected = searchFilter.workoutsSearchFilter.difficulties.contains(it.difficulty)
        })
    }

    private fun getDuration(): Single<List<OpportunityFilterItemDurationData>> {
        // A single range item fixed at 0 to 60 minutes, seeded with the current min and max
        // durations from the workout filter.
        return Single.just(listOf(OpportunityFilterItemDurationData(minMinutes = 0,
                maxMinutes = 60,
                currentMinMinutes = searchFilter.workoutsSearchFilter.minDuration,
                currentMaxMinutes = searchFilter.workoutsSearchFilter.maxDuration)))
    }

    private fun getInterests(): Single<List<Interest>> {
        return interestRepository
                .getSingle()
                .map { interestsList ->
                    interestsList.toList().onEach {
                        // Matches by id rather than by object identity, so a freshly loaded
                        // Interest is still selected when it equals a stored one by id.
                        it.selected = searchFilter.workoutsSearchFilter.interests.find { filterInterest -> filterInterest.id == it.id } != null
                    }
                }
    }

    private fun getGoals(): Single<List<Goal>> {
        return goalRepository
                .getSingle()
                .map {
                    it.toList().onEach {
                        it.selected = searchFilter.workoutsSearchFilter.goals.find { filterGoal -> filterGoal.id == it.id } != null
                    }
                }
    }

    private fun getWorkoutLanguage(): Single<List<Any>> {
        return Single.just(listOf<Any>())
    }

    private fun getTrainers(type: BrowseOpportunitiesType): Single<List<Trainer>> {
        return trainerRepository
                .get()
                .first(listOf())
                .map { trainerList ->
                    trainerList.toList().onEach { trainer ->
                        trainer.selected = when (type) {
                            // Each screen keeps its own trainer selection, so the same trainer can
                            // be selected for workouts but not for events.
                            BrowseOpportunitiesType.WORKOUTS -> {
                                searchFilter.workoutsSearchFilter.trainers.find { filterTrainer ->
                                    filterTrainer.id == trainer.id
                                } != null
                            }
                            BrowseOpportunitiesType.EVENTS -> {
                                searchFilter.eventsSearchFilter.trainers.find { filterTrainer ->
                                    filterTrainer.id == trainer.id
                                } != null
                            }
                        }
                    }
                }
    }

    private fun getDates(): Single<List<SelectableItemWithId>> {

        val calendar = Calendar.getInstance()
        val datesList = mutableListOf<SelectableItemWithId>()

        // The current month followed by the next eleven months.
        for (i in 0 until 12) {
            // Math.min(1, i) adds nothing on the first pass and one month on each later pass, so
            // starting in March the entries run March, April, through to February of the next
            // year.
            calendar.add(Calendar.MONTH, Math.min(1, i))
            // The object's properties are initialised once, at creation, so each entry keeps the
            // month the calendar held on that pass despite the later add calls.
            val date = object : SelectableItemWithId {
                // The identifier is the current day and time moved forward by whole months, not
                // the start of the month.
                override val identifier: Long? = calendar.time.time
                override val name = calendar.time.asString("LLLL yyyy").orEmpty()

                // Stored dates are compared by month only, so any stored timestamp falling in this
                // month selects the entry.
                override var selected = searchFilter.eventsSearchFilter.dates.find {
                    isTimeInMillisSameMonth(it, calendar.time.time)
                } != null

                override val description: String? = null
            }
            datesList.add(date)
        }
        return Single.just(datesList)
    }

    fun clearFilters() {
        // Clears the stored selection first, so the reload triggered next marks nothing as
        // selected.
        searchFilter.clear()
        resetFilters.onNext(true)
    }

    fun applyFilters(items: List<Any>?, type: BrowseOpportunitiesType) {
        items?.let {
            // Null items leave SearchFilter untouched and send no notification to the delegate.
            val currentItems = it.filterIsInstance<SelectableItem>()

            when (type) {
                BrowseOpportunitiesType.WORKOUTS -> {
                    // Each list is replaced outright with the currently selected items, so
                    // anything deselected on screen is removed from the filter.
                    searchFilter.workoutsSearchFilter.difficulties = currentItems.filterIsInstance<DifficultyViewType>().filter { it.selected }.map { it.difficulty }.toMutableList()
                    searchFilter.workoutsSearchFilter.goals = currentItems.filterIsInstance<Goal>().filter { it.selected }.toMutableList()
                    searchFilter.workoutsSearchFilter.interests = currentItems.filterIsInstance<Interest>().filter { it.selected }.toMutableList()
                    searchFilter.workoutsSearchFilter.trainers = currentItems.filterIsInstance<Trainer>().filter { it.selected }.toMutableList()
                    // Applying workout filters always turns the favourites flag off.
                    searchFilter.workoutsSearchFilter.favourites = false
                    //duration
                    items.filterIsInstance<OpportunityFilterItemDurationData>().firstOrNull()?.let {
                        // The duration lookup runs on the unfiltered items; only the first
                        // duration item counts, and without one the stored durations are kept.
                        searchFilter.workoutsSearchFilter.minDuration = it.currentMinMinutes
                        searchFilter.workoutsSearchFilter.maxDuration = it.currentMaxMinutes
                    }
                }
                BrowseOpportunitiesType.EVENTS -> {
                    searchFilter.eventsSearchFilter.trainers = currentItems.filterIsInstance<Trainer>().filter { it.selected }.toMutableList()
                    // A month entry without an identifier is stored as the current time instead of
                    // being skipped.
                    searchFilter.eventsSearchFilter.dates = currentItems.filterIsInstance<SelectableItemWithId>().filter { it.selected }.map { it.identifier ?: System.currentTimeMillis() }.toMutableList()
                }
            }

            // Forces the search state and then notifies the delegate with the updated
            // SearchFilter; this runs for both screen types.
            homeSearchAndFilterDelegate.forceSearchState(true)
            onFilterChanged()
        }

    }

}
