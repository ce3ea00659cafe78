/*
 * Builds the header model for a feed workout detail, either from raw values or from a completed
 * workout domain model. The workout-based constructors pull the end time, title, distance or
 * duration, trainer, subtitle, score and city out of the workout through the companion helpers.
 * After delegation they set the workout type and average heart beat. Total calories are recomputed
 * from the calorie list on every read.
 */
package com.zalnezo.ui.feed.detail

import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import java.util.Date
import kotlin.math.roundToInt

data class FeedIntroUiModel(
    private val date: Date?,
    val userName: String,
    val workoutTitle: String?,
    val workoutValue: Double,
    val trainerName: String?,
    val subtitle: String?,
    private val individualCalories: List<Pair<Number, *>>,
    val tracScore: Int,
    val location: String?,
    val createdAt: Date?,
    val userImageUrl: String?,
    val sex: Sex?
) : FeedDetailUiModel {
    /**
     * Stays ILLEGAL when the primary constructor is used, because only the workout-based
     * constructor assigns a real type.
     */
    var type: WorkoutType = WorkoutType.ILLEGAL
        private set
    /**
     * Each entry's first value is truncated before summing, so entries of 120.7 and 80 give 200,
     * and an empty list gives 0.
     */
    val totalCalories: Int
        get() = individualCalories.map { it.first.toInt() }.fold(0) { acc, value -> acc + value }
    var averageHeartBeat: Int = 0
        private set

    /**
     * Delegates to the next constructor with an empty user name.
     */
    constructor(
        completedWorkout: CompletedWorkoutDomainModel,
        individualCalories: List<Pair<Number, *>>,
        userImageUrl: String?,
        sex: Sex?
    ): this(
        completedWorkout,
        "",
        individualCalories,
        userImageUrl,
        sex
    )
    constructor(
        completedWorkout: CompletedWorkoutDomainModel,
        userName: String,
        individualCalories: List<Pair<Number, *>>,
        userImageUrl: String?,
        sex: Sex?
    ): this(
        endTimeOf(completedWorkout),
        userName,
        completedWorkout.workoutTitle,
        distanceOf(completedWorkout),
        trainerNameOf(completedWorkout),
        subtitleOf(completedWorkout),
        individualCalories,
        completedWorkout.score,
        cityOf(completedWorkout),
        endTimeOf(completedWorkout),
        userImageUrl,
        sex
    ) {
        // Combined is checked before simple run, so a workout matching both counts as combined.
        this.type = when {
            completedWorkout.isCombined() -> WorkoutType.COMBINED
            completedWorkout.isSimpleRun() -> WorkoutType.SIMPLE_RUN
            else -> WorkoutType.SIMPLE_WORKOUT
        }
        // A null from the helper, meaning no usable heart data, is stored as 0.
        averageHeartBeat = averageHeartBeatOf(completedWorkout) ?: 0
    }

    private companion object {
        fun endTimeOf(completedWorkout: CompletedWorkoutDomainModel) =
            completedWorkout.endTimeModified ?: completedWorkout.endTime

        /**
         * For simple runs, workoutValue holds the first run exercise's distance; otherwise it
         * holds the duration. Modified values win, and a missing value gives 0.0.
         */
        fun distanceOf(completedWorkout: CompletedWorkoutDomainModel) =
            if (completedWorkout.isSimpleRun()) {
                completedWorkout.firstRunExercise
                    ?.let { it.staticDistanceModified ?: it.staticDistance }
            } else {
                completedWorkout.durationModified ?: completedWorkout.duration
            } ?: 0.0

        fun trainerNameOf(completedWorkout: CompletedWorkoutDomainModel) =
            completedWorkout.workout?.data?.trainer?.name

        fun subtitleOf(completedWorkout: CompletedWorkoutDomainModel) =
            completedWorkout.workout?.data?.subtitle

        fun cityOf(completedWorkout: CompletedWorkoutDomainModel) =
            completedWorkout.firstRunExercise?.city

        // Rounding the average of an empty exercise list fails, which also ends up as null.
        fun averageHeartBeatOf(completedWorkout: CompletedWorkoutDomainModel) = runCatching {
            // Exercises without heart beats count as 0, so one exercise averaging 110 and one with
            // no data give 55. A result of zero or less becomes null.
            completedWorkout.completedExercises?.map {
                it.heartbeats
                    ?.takeIf(List<HeartBeat>::isNotEmpty)
                    ?.map(HeartBeat::heartbeat)
                    ?.average() ?: 0.0
            }?.average()?.roundToInt()?.takeIf { it > 0 }
        }.getOrNull()
    }
}
