/*
 * Builds the display item list for a finished workout screen and exposes loading and sync
 * indicators as streams. getUiModel chooses a remote, local or local-plus-remote load and stores
 * the ids. It can also fetch the previous rating, then hands the result to adaptListForDisplay,
 * which adds score, intro, run summary, splits, workout card, rating form and manual-run notes in
 * that order. rateWorkout reads the ids that getUiModel stores, so it only succeeds after a load.
 * checkIfWorkoutIsSynced and getAchievements watch repository streams and trigger refreshes or
 * handled-marks as side effects.
 */
package com.zalnezo.ui.finished

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.achievements.AchievementsRepository
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.feed.PositionManager
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.shared.Optional
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.zalnezo.data.workoutfeedback.models.WorkoutRatingTag
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.getAllPositionsFlattened
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.EmptyUiModel
import com.zalnezo.ui.feed.detail.FeedDistanceTextUiModel
import com.zalnezo.ui.feed.detail.FeedIntroUiModel
import com.zalnezo.ui.feed.detail.FeedRunDetailUiModel
import com.zalnezo.ui.feed.detail.FeedRunSplitRunInfo
import com.zalnezo.ui.feed.detail.FeedRunSplitTitleUiModel
import com.zalnezo.ui.feed.detail.FeedTextUiModel
import com.zalnezo.ui.feed.detail.FeedTracSoreUiModel
import com.zalnezo.ui.feed.detail.RunCaloriesUiModel
import com.zalnezo.ui.feed.detail.SeparatorUiModel
import com.zalnezo.ui.feed.detail.WorkoutType
import com.zalnezo.ui.finished.elements.FinishedWorkoutRatingItemData
import com.zalnezo.ui.manualrun.ManualRunButtonUiModel
import com.zalnezo.ui.manualrun.ManualRunImageUiModel
import com.zalnezo.ui.manualrun.ManualRunTextUiModel
import com.zalnezo.ui.manualrun.ManualRunType
import com.zalnezo.utils.extensions.attributedBold

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

import unnamed.Logger

@HiltViewModel
class FinishedStatsViewModel @Inject constructor(
    private val completedWorkoutRepository: CompletedWorkoutRepository,
    private val workoutFeedbackRepository: WorkoutFeedbackRepository,
    private val opportunitiesRepository: PhoneOpportunitiesRepository,
    private val achievementsRepository: AchievementsRepository,
    private val sharedData: SharedData,
    private val context: Context
) : ViewModel() {

    /**
     * Assigned only inside getUiModel's final map, so it stays null until a load and its rating
     * step have both emitted.
     */
    var completedWorkout: CompletedWorkoutDomainModel? = null
        private set

    /**
     * Set at the start of getUiModel even if the later load fails; rateWorkout needs it together
     * with workoutId.
     */
    private var completedWorkoutId: String? = null
    /**
     * Set only after a load succeeds, from the loaded model's workoutId.
     */
    private var workoutId: String? = null

    /**
     * Starts true so the first subscriber sees loading; distinctUntilChanged drops the repeated
     * false values that both doOnSuccess and doOnEach send.
     */
    private val loadingIndicatorSubject = BehaviorSubject.createDefault<Boolean>(true)
    val loadingIndicator = loadingIndicatorSubject.distinctUntilChanged().hide()

    private val syncIndicatorSubject = BehaviorSubject.createDefault<Boolean>(false)
    val syncIndicator = syncIndicatorSubject.distinctUntilChanged().hide()

    /**
     * markSyncStart runs as soon as this method is called, not on subscribe. Each emitted
     * last-synced id is compared to id, and an error ends the stream with a single false.
     */
    fun checkIfWorkoutIsSynced(id: String): Flowable<Boolean> {
        completedWorkoutRepository.markSyncStart()
        return completedWorkoutRepository.getLastSyncedWorkout()
            .map { id == it }
            .doOnNext {
                if (it) {
                    // The landing page is refreshed on every matching emission, not just the
                    // first.
                    opportunitiesRepository.refreshLandingPage()
                }
            }
            .onErrorReturn { false }
    }

    /**
     * The repository emits pairs of a workout id and a possibly null achievement; only
     * achievements for this id pass through.
     */
    fun getAchievements(id: String): Flowable<Achievement> {
        return completedWorkoutRepository.getAchievement()
            .doOnNext { Logger.v("got achievement $it") }
            .filter {
                val filterValue = it.first == id && null != it.second
                Logger.v("filtering achievements - $filterValue - $id")
                filterValue
            }
            .map {
                Logger.v("Safe mapping achievement")
                // The filter above already rejected pairs with a null second value, so this cannot
                // be null here.
                it.second!!
            }
            .doOnNext {
                // Runs once per delivered achievement: the achievement cache is invalidated and
                // the achievement is marked handled.
                achievementsRepository.invalidateCache()
                completedWorkoutRepository.markAchievementHandled()
            }
    }

    fun getUiModel(completedWorkout: CompletedWorkoutDomainModel?, completedWorkoutId: String?, showWorkoutRating: Boolean, type: FinishedStatsType, sex: Sex = Sex.FEMALE, forceLoadFromLocalDb: Boolean = false): Flowable<List<Any>> {
        // Prefers the model's id over the passed id; if both are null the empty Flowable completes
        // without items and the loading indicator stays true.
        val id = completedWorkout?.id ?: completedWorkoutId ?: return Flowable.empty()

        this@FinishedStatsViewModel.completedWorkoutId = id

        // Foreign workouts always come from remote; own workouts read locally when forced,
        // otherwise through the local-then-remote update.
        val single = when {
            type != FinishedStatsType.OWN -> completedWorkoutRepository.getRemote(id)
            forceLoadFromLocalDb -> completedWorkoutRepository.get(id)
            else -> completedWorkoutRepository.getAndUpdateFromRemote(id)
        }

        // Loading is switched off when the load finishes either way, then switched on again while
        // the rating is fetched.
        return single
                .doOnSuccess { loadingIndicatorSubject.onNext(false) }
                .doOnError { loadingIndicatorSubject.onNext(false) }
                .toFlowable()
                .flatMap { completedWorkout ->
                    workoutId = completedWorkout.workoutId
                    // Requires the loaded workout to carry a workoutId whenever a rating is
                    // requested.
                    val rating = if (showWorkoutRating) {
                        workoutFeedbackRepository.getWorkoutRating(completedWorkout.workoutId!!)
                            .toFlowable()
                    } else {
                        // An empty Optional keeps one emission flowing, so the list is still
                        // built, with a null previous rating.
                        Single.just(Optional.empty<WorkoutRating>())
                                .toFlowable()
                    }

                    rating
                            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
                            .doOnEach { loadingIndicatorSubject.onNext(false) }
                            .map {
                                this@FinishedStatsViewModel.completedWorkout = completedWorkout
                                adaptListForDisplay(completedWorkout, type, sex, it.value?.rating, showWorkoutRating)
                            }
                }
    }

    fun sync(id: String): Single<Boolean> {
        return completedWorkoutRepository.sync(id)
                .doOnSubscribe { syncIndicatorSubject.onNext(true) }
                .doOnSuccess { syncIndicatorSubject.onNext(false) }
                .doOnError { syncIndicatorSubject.onNext(false) }
    }

    fun rateWorkout(workoutRating: FinishedWorkoutRatingItemData): Single<*> {
        // All three values must be present; workoutId and completedWorkoutId come from an earlier
        // getUiModel call.
        return if (null != workoutId && null != workoutRating.rating && null != completedWorkoutId) {
            workoutFeedbackRepository.rateWorkout(
                WorkoutRating(
                    completedWorkoutId!!,
                    workoutId!!,
                    workoutRating.rating!!,
                    workoutRating.tagWorkouts?.filterIsInstance<WorkoutRatingTag>(),
                    workoutRating.comment,
                    Date(),
                    android.os.Build.MODEL,
                    android.os.Build.MANUFACTURER
                )
            )
        } else {
            // Without those values no request is made and subscribers receive this error.
            Single.error<Any>(Throwable("completedWorkout should not be null"))
        }
    }

    private fun adaptListForDisplay(completedWorkout: CompletedWorkoutDomainModel, finishedStatsType: FinishedStatsType, sex: Sex, workoutPreviousRating: Int?, showWorkoutRating: Boolean): List<Any> {
        val workout = completedWorkout.workout
        // Same reference as workout; both names are read below.
        val storedWorkout = completedWorkout.workout
        val workoutType = when {
            // Combined is checked first, so a run-only workout whose stored data says it contains
            // a run is still treated as combined.
            completedWorkout.isCombined() || storedWorkout?.data?.containsRun == true -> WorkoutType.COMBINED
            completedWorkout.isSimpleRun() -> WorkoutType.SIMPLE_RUN
            else -> WorkoutType.SIMPLE_WORKOUT
        }

        val runExercises = completedWorkout.runExercises

        // A simple run with no run exercises produces an empty list instead of a partial one.
        if (runExercises.isEmpty() && workoutType == WorkoutType.SIMPLE_RUN) {
            Logger.w("Was not able to process not 'SIMPLE_RUN' without resolved workout")
            return emptyList()
        }

        val elements = mutableListOf<Any>()

        val workoutName = storedWorkout?.data?.validLabel?.attributedBold()

        // Example: score 0 and no label skips the score card; score 0 with a label still shows it.
        if (completedWorkout.score > 0 || workoutName != null) {
            elements.add(FeedTracSoreUiModel(tracScore = completedWorkout.score, workoutName))
        }

        // The intro item is always present, carrying one or two calorie entries from getCalories.
        elements.add(FeedIntroUiModel(completedWorkout, getCalories(completedWorkout, workoutType), null, null))

        if (runExercises.isNotEmpty()) {
            elements.addAll(getRunsSummary(runExercises, workoutType, completedWorkout.score, sex))

            // only runs with valid positions and some distance or duration get splits
            val runSplits = runExercises
                    .filter { it.positionsIfValid != null }
                    .filter { exercise -> exercise.staticDistance != 0.0 || (exercise.modifiedDuration ?: 0.0) != 0.0 }

            if (runSplits.isNotEmpty()) {
                elements.add(FeedRunSplitTitleUiModel())
                runSplits
                        .forEachIndexed { position, runExercise ->
                            try {
                                // Each run is wrapped in its own try, so a run whose splits throw
                                // is logged and skipped while later runs still get splits.
                                val split = PositionManager
                                        .instance(runExercise.positions!!)
                                        .listOfSplits
                                        .takeIf { it.isNotEmpty() }
                                if (split != null) {
                                    // The header index counts only runs that passed the filters,
                                    // and the header appears only when at least two runs qualify.
                                    if (runSplits.size > 1) {
                                        elements.add(FeedRunSplitRunInfo(position, runExercise.staticDistance, runExercise.modifiedDuration ?: 0.0))
                                    }
                                    elements.addAll(split)
                                }
                            } catch (e: Exception) {
                                Logger.w(e, "Run splits not available")
                            }
                        }
            }
        }

        // The workout card sits between a text item and an empty item, and only when the completed
        // workout has a workout.
        workout?.let {
            elements.add(FeedTextUiModel())
            elements.add(BrowseResultUiModel.fromWorkout(workout = it))
            elements.add(EmptyUiModel.INSTANCE)
        }

        if (showWorkoutRating) {
            // The rating form gets the previous rating, if any, and every rating tag value.
            elements.add(FinishedWorkoutRatingItemData(workoutPreviousRating, WorkoutRatingTag.entries.toList()))
        }

        // Manual-run notes apply only to simple runs. An edit takes precedence over user creation,
        // and if neither applies no note is added. Indoor means the first completed exercise is in
        // treadmill mode.
        if (completedWorkout.isSimpleRun()) {
            val indoor = completedWorkout.completedExercises?.firstOrNull()?.mode == ExerciseMode.TREADMILL
            when {
                completedWorkout.modifiedAt != null -> elements.add(ManualRunTextUiModel(if (indoor) ManualRunType.INDOOR_EDITED else ManualRunType.OUTDOOR_EDITED))
                completedWorkout.userCreated -> elements.add(ManualRunTextUiModel(if (indoor) ManualRunType.INDOOR_CREATED else ManualRunType.OUTDOOR_CREATED))
            }
            // The edit button is offered only for the user's own workout.
            if (finishedStatsType == FinishedStatsType.OWN) {
                elements.add(ManualRunButtonUiModel(completedWorkout))
            }
        }

        return elements
    }

    /**
     * Modified calories win over recorded ones, and missing values count as 0. Example: total 500
     * with runs 200 gives COMBINED entries 300 kcal and 200 quick run; other types get one entry
     * of 500.
     */
    private fun getCalories(completedWorkout: CompletedWorkoutDomainModel, type: WorkoutType): List<Pair<Int, String>> {

        val workoutAllCalories = completedWorkout.caloriesModified ?: completedWorkout.calories ?: 0
        val runsCalories = completedWorkout.runExercises
                .sumBy { it.caloriesModified ?: it.calories ?: 0 }
        val workoutCalories = workoutAllCalories - runsCalories


        val labelKcal = context.getString(R.string.units_kcal_cardio)
        val labelQuickRun = context.getString(R.string.workout_quickRun_title)

        return if (type == WorkoutType.COMBINED) {
            listOf(
                    workoutCalories to labelKcal,
                    runsCalories to labelQuickRun
            )
        } else {
            listOf(
                    workoutAllCalories to labelKcal
            )
        }
    }

    /**
     * Totals distance, calories and duration across runs, and averages pace over all runs. Missing
     * values count as 0. Example: paces 5.0 and 6.0 give 5.5, but 5.0 and a missing pace give 2.5.
     */
    private fun getRunsSummary(runExercises: List<CompletedExercise>, type: WorkoutType, trackScore: Int, sex: Sex?): List<Any> {
        val elements = mutableListOf<Any>()

        val positions = runExercises.getAllPositionsFlattened()
        val distance = runExercises.sumByDouble { it.staticDistance }
        // Reads modifiedCalories only, unlike getCalories, which falls back to calories.
        val kcal = runExercises.sumBy { it.modifiedCalories ?: 0 }
        // The caller only calls this with a non-empty list, so size is never zero here.
        val avgPace = runExercises.sumByDouble { it.modifiedPace ?: 0.0 } / runExercises.size
        val duration = runExercises.sumByDouble { it.modifiedDuration ?: 0.0 }

        if (type == WorkoutType.COMBINED) {
            elements.add(FeedDistanceTextUiModel(distance))
        }
        // Without any positions a manual-run illustration is shown, and a null sex falls back to
        // female.
        if (positions.isEmpty()) {
            elements.add(ManualRunImageUiModel(sex ?: Sex.FEMALE))
        } else {
            elements.add(FeedRunDetailUiModel(positions))
        }

        // Simple runs get a null calories value, while other types get the summed kcal.
        if (type == WorkoutType.SIMPLE_RUN) {
            elements.add(RunCaloriesUiModel(meanPace = avgPace, duration = duration, calories = null))
        } else {
            elements.add(RunCaloriesUiModel(meanPace = avgPace, duration = duration, calories = kcal))
        }
        // A separator always closes the run summary block.
        elements.add(SeparatorUiModel.INSTANCE)

        return elements
    }

}
