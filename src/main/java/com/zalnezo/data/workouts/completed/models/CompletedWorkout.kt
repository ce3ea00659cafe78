/*
 * Keeps the record of one workout or run session: the values captured while it ran, the user's
 * later edits in the fields ending in Modified, and totals built from its list of completed
 * exercises. Companion factories build it from a Workout, from a simple run, or from a run the
 * user created or edited. During a session, startExercise and completeExercise stamp entries and
 * recompute the totals. prepareSaveOnRemote recomputes totals and mode before upload, and copyFrom
 * merges a remote copy back in. Many checks rest on isSimpleRun, which reads completedExercises
 * and opportunity, so those should be set before those checks are called.
 */
package com.zalnezo.data.workouts.completed.models

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.Workout
import com.zalnezo.shared.R
import com.squareup.moshi.JsonClass
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import unnamed.Logger
import java.util.Date
import java.util.UUID

@PaperParcel @JsonClass(generateAdapter = true)
data class CompletedWorkout(
    val id: String,
    var workoutId: String?,
    var startTime: Date = Date(),
    var duration: Double = 0.0,
    var score: Int = 0,
    var calories: Int? = 0,
    var endTime: Date? = null,
    var isFinished: Boolean = false,
    var isSynced: Boolean = false,
    @ExerciseModeAnnotation var mode: ExerciseMode? = null,
    var scheduledWorkoutId: String? = null,
    var userCreated: Boolean = false,
    var modifiedAt: Date? = null,
    @ExerciseModeAnnotation var modeModified: ExerciseMode? = null,
    var startTimeModified: Date? = null,
    var endTimeModified: Date? = null,
    var durationModified: Double? = null,
    var distanceModified: Double? = null,
    var caloriesModified: Int? = null
) : ItemViewType, PaperParcelable {

    /**
     * These body properties are outside the constructor, so forParcelation copies each one by hand
     * onto the new instance.
     */
    var groupId: String? = null
    var achievements: List<Achievement>? = null
    var isConfirmedForSync: Boolean? = null
    var distance: Double? = null
    var completedExercises: List<CompletedExercise>? = null

    var workout: Workout? = null

    var opportunity: Opportunity? = null

    /**
     * The getter picks the localized run label for simple runs, then a non-blank workout title,
     * then a non-blank opportunity title, else an empty string; for example, a blank workout title
     * with an opportunity titled "Yoga" yields "Yoga".
     */
    var workoutTitle: String = ""
        get() {
            return when {
                isSimpleRun() -> applicationContext.getString(R.string.workout_section_run)
                !workout?.title.isNullOrBlank() -> workout?.title ?: ""
                !opportunity?.title.isNullOrBlank() -> opportunity?.title ?: ""
                else -> ""
            }
        }

    // Only simple runs can be held back from syncing; unconfirmed ones sync by default
    fun shouldSync(): Boolean {
        if (!isSimpleRun()) return true
        // A null confirmation counts as true.
        return isConfirmedForSync ?: true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedWorkout> = PaperParcelCompletedWorkout.CREATOR

        /**
         * Gives the record a fresh random id and one CompletedExercise per exercise, in sorted
         * section order; sections whose exercise list is null add nothing. The order matters
         * because completeExercise treats the last entry as the end of the workout.
         */
        fun emptyFromWorkout(workout: Workout): CompletedWorkout {
            val id = UUID.randomUUID().toString()
            val workoutId = workout.id
            val startTime = Date()

            val exercises = mutableListOf<CompletedExercise>()
            workout.getSortedSections().forEach {
                val ex = it.exercises ?: return@forEach
                ex.forEach { exercise: Exercise -> exercises.add(CompletedExercise.fromExercise(exercise)) }
            }

            return CompletedWorkout(id, workoutId, startTime).also {
                it.workout = workout
                it.completedExercises = exercises
            }
        }

        /**
         * The workout reuses the exercise id as its own and has no workoutId, so it holds exactly
         * one run entry and no workout.
         */
        fun emptyFromSimpleRun(completedExerciseId: String, runLocationType: RunLocationType): CompletedWorkout {
            val id = completedExerciseId
            val workoutId = null
            val startTime = Date()

            val completedExercises = arrayListOf(CompletedExercise.fromRun(id, runLocationType))

            return CompletedWorkout(id, workoutId, startTime).also {
                it.completedExercises = completedExercises
            }
        }

        /**
         * Copies times and totals from the single exercise and is finished at once; a missing
         * startTime falls back to now.
         */
        fun fromManuallyCreatedRun(completedExercise: CompletedExercise) = CompletedWorkout(
            id = completedExercise.id,
            workoutId = null
        ).also {
            it.userCreated = completedExercise.userCreated
            it.mode = completedExercise.mode
            it.startTime = completedExercise.startTime ?: Date()
            it.endTime = completedExercise.endTime
            it.duration = completedExercise.duration
            it.distance = completedExercise.distance
            it.calories = completedExercise.calories
            it.completedExercises = arrayListOf(completedExercise)
            it.isFinished = true
        }

        /**
         * Mutates and returns the instance passed in. Only the edited fields, distance and the
         * exercise list are replaced; the original startTime, duration and mode stay as they were.
         */
        fun fromEditedRun(completedWorkout: CompletedWorkout, completedExercise: CompletedExercise): CompletedWorkout = completedWorkout.also {
            it.userCreated = completedExercise.userCreated
            it.modifiedAt = completedExercise.modifiedAt
            it.modeModified = completedExercise.modeModified
            it.startTimeModified = completedExercise.startTimeModified
            it.endTimeModified = completedExercise.endTimeModified
            it.durationModified = completedExercise.durationModified
            it.distanceModified = completedExercise.distanceModified
            it.caloriesModified = completedExercise.caloriesModified
            it.distance = completedExercise.distance
            it.completedExercises = arrayListOf(completedExercise)
            it.isFinished = true
        }
    }


    /**
     * Needs workout to be resolved first, or it logs and returns. Each workout exercise is marked
     * finished when its completed entry has an endTime; entries with no match are skipped.
     * isFinished follows endTime even when the list is null.
     */
    fun applyProgress() {
        val workout = workout
        if (workout == null) {
            Logger.w("Was not able to apply progress, because workout has not yet been resolved")
            return
        }

        val completedExercises = completedExercises
        if (completedExercises == null) {
            Logger.w("CompletedExercises is not available, not able to apply progress.")
        } else {
            completedExercises.forEach {
                val exercise = workout.getExercises(it.exerciseId) ?: return@forEach
                exercise.finished = (it.endTime != null)
            }
        }
        isFinished = endTime != null
        Logger.d("Applied progress, completed workout is now $this")
    }

    /**
     * Overwrites mode on every call: simple runs become TREADMILL when the first entry is indoor
     * and OUTDOOR otherwise, and all other sessions become WORKOUT.
     */
    fun prepareSaveOnRemote() {
        updateScore()
        updateDuration()
        updateDistance()
        updateCalories()
        mode = when {
            isSimpleRun() -> when {
                isSimpleRunTreadmill() -> ExerciseMode.TREADMILL
                else -> ExerciseMode.OUTDOOR
            }
            else -> ExerciseMode.WORKOUT
        }
    }

    /**
     * The passed exercise is marked finished even when no entry matches, and then null is
     * returned. If the match is the last entry, the workout ends now; with 3 entries, a match at
     * index 2 gives 2 == 3 - 1. Distance is not recomputed here.
     */
    fun completeExercise(exercise: Exercise, sectionType: SectionType? = null): CompletedExercise? {
        exercise.finished = true

        var completedExercise: CompletedExercise? = null
        completedExercises?.forEachIndexed { index, completed ->
            if (completed.exerciseId == exercise.id) {
                completed.complete(exercise, workout?.difficulty, sectionType)
                if (index == (completedExercises?.size ?: 0) - 1) {
                    Logger.d("This is the last exercise")
                    endTime = Date()
                    isFinished = true
                    Logger.d("Finished workout with endTime $endTime ($this)")
                } else {
                    Logger.d("This is not the last exercise")
                }
                completedExercise = completed
            }
        }

        updateScore()
        updateDuration()
        updateCalories()

        Logger.d("Completed exercise ${exercise}")
        Logger.d("Completed workout is now: $this")

        return completedExercise
    }

    fun getCompletedExerciseFromExercise(exercise: Exercise): CompletedExercise? {
        return getCompletedExerciseFromExercise(exercise.id)
    }

    fun getCompletedExerciseFromExercise(exerciseId: String): CompletedExercise? {
        return completedExercises?.firstOrNull { it.exerciseId == exerciseId }
    }

    fun getCompletedExercise(exercise: Exercise): CompletedExercise? {
        return completedExercises?.firstOrNull { it.exerciseId == exercise.id }
    }

    /**
     * Unlike startExercise, this overwrites an existing start time and touches only the first
     * match.
     */
    fun updateStartTime(exerciseId: String) {
        completedExercises?.firstOrNull { it.exerciseId == exerciseId }?.also {
            it.startTime = Date()
        }
    }

    fun startExercise(exercise: Exercise) {
        completedExercises?.forEach {
            // Sets the time only once, so calling it again leaves the first start time in place.
            if (it.exerciseId == exercise.id && it.startTime == null) {
                it.startTime = Date()
            }
        }
    }

    private fun updateScore() {
        // A null list gives a score of 0.
        score = completedExercises?.sumOf { it.score } ?: 0
    }

    // in case of combined workouts like workout + treadmill we need to swap the
    // durations because the workout duration includes the duration of the treadmill
    private fun updateDuration() {
        val workout = workout
        if (workout != null && !isSimpleRun()) {
            // Worked example: a workout lasting 1800 whose treadmill exercise has an amount of
            // 600, run for 720, gives 1800 - 600 + 720 = 1920. Run entries with a blank id, or
            // with no matching exercise or amount, leave the value unchanged.
            duration = workout.duration.toDouble()
            getRunExercises().forEach { completedExercise ->
                val exerciseId = completedExercise.exerciseId
                if (exerciseId.isNullOrBlank()) return@forEach
                workout.getExerciseById(exerciseId)?.amount?.also { amount ->
                    duration -= amount
                    duration += completedExercise.duration
                }
            }
        } else {
            // Used for simple runs and for workouts not yet resolved.
            duration = completedExercises?.sumOf { it.duration } ?: 0.0
        }
    }

    private fun updateDistance() {
        // Entries with a null distance count as zero.
        distance = completedExercises?.sumOf { it.distance ?: 0.0 } ?: 0.0
    }

    private fun updateCalories() {
        calories = completedExercises?.sumOf { it.calories ?: 0 } ?: 0
    }

    fun isCombined(): Boolean {
        return containsRun() && containsExercise()
    }

    fun containsExercise(): Boolean {
        // An entry counts as exercise work when its mode is WORKOUT or it has a linked exercise.
        return completedExercises?.any { it.mode == ExerciseMode.WORKOUT || it.exercise != null } ?: false
    }

    fun containsRun(): Boolean {
        return getFirstRunExercise() != null
    }

    fun isWithGuidedRun(): Boolean {
        return workout?.isWithGuidedRun() ?: false
    }

    fun isSimpleRun(): Boolean {
        // True for a null or empty list when no opportunity is set, or for one entry that reports
        // itself as a simple run; a null list with an opportunity gives false.
        return ((completedExercises.isNullOrEmpty() && opportunity == null) ||
            (completedExercises?.size == 1 && completedExercises?.get(0)?.isSimpleRun() == true))
    }

    fun isSimpleRunTreadmill(): Boolean {
        if (!isSimpleRun()) return false
        // A missing first entry or a null indoor flag both give false.
        return completedExercises?.firstOrNull()?.isRunIndoor() ?: return false
    }

    fun getFirstRunExercise(): CompletedExercise? {
        return getRunExercises().firstOrNull()
    }

    fun getRunExercises(): List<CompletedExercise> {
        // When the workout-level modeModified is set, each entry's own modeModified or isRun
        // decides. Otherwise a workout-level mode of TREADMILL or OUTDOOR makes every entry count,
        // so mode OUTDOOR with 3 entries returns all 3; entries that are runs or have positions
        // also count.
        return completedExercises?.filter {
            if (modeModified != null) {
                it.modeModified == ExerciseMode.TREADMILL || it.modeModified == ExerciseMode.OUTDOOR || it.isRun()
            } else {
                mode == ExerciseMode.TREADMILL || mode == ExerciseMode.OUTDOOR || it.isRun() || !it.positions.isNullOrEmpty()
            }
        } ?: emptyList()
    }

    fun getFirstUnfinishedExercise(): CompletedExercise? {
        return completedExercises?.firstOrNull { !it.isFinished() }
    }

    fun forParcelation(): CompletedWorkout {
        // Passes the constructor values through mode, then copies everything else. Exercises are
        // converted with their own forParcelation, while workout and opportunity are assigned by
        // reference.
        val completedWorkout = CompletedWorkout(id, workoutId, startTime, duration, score, calories, endTime, isFinished, isSynced, mode)
        completedWorkout.completedExercises = completedExercises?.map { it.forParcelation() }
        completedWorkout.workout = workout
        completedWorkout.opportunity = opportunity
        completedWorkout.groupId = groupId
        completedWorkout.isConfirmedForSync = isConfirmedForSync
        completedWorkout.userCreated = userCreated
        completedWorkout.modifiedAt = modifiedAt
        completedWorkout.modeModified = modeModified
        completedWorkout.startTimeModified = startTimeModified
        completedWorkout.endTimeModified = endTimeModified
        completedWorkout.durationModified = durationModified
        completedWorkout.distanceModified = distanceModified
        completedWorkout.caloriesModified = caloriesModified
        completedWorkout.distance = distance
        completedWorkout.scheduledWorkoutId = scheduledWorkoutId
        return completedWorkout
    }

    /**
     * Merge rules: a null remote workoutId, endTime, mode, workout or opportunity keeps the local
     * value, and a zero duration or score keeps the local value. Remote calories are taken when
     * null or non-zero, so a remote 0 keeps the local value and a remote null clears it. startTime
     * is always taken and isSynced always becomes true.
     */
    fun copyFrom(remote: CompletedWorkout) {
        remote.workoutId?.also {
            workoutId = it
        }
        startTime = remote.startTime
        if (remote.duration != 0.0) duration = remote.duration
        if (remote.score != 0) score = remote.score
        if (remote.calories == null || remote.calories != 0) calories = remote.calories
        remote.endTime?.also {
            endTime = it
            isFinished = true
        }
        isSynced = true
        remote.mode?.also {
            mode = it
        }
        remote.workout?.also {
            workout = it
        }
        remote.opportunity?.also {
            opportunity = it
        }
        if (remote.workoutTitle.isNotBlank()) {
            workoutTitle = remote.workoutTitle
        }
        // Each local entry with the same id takes the remote entry's mode; remote entries with no
        // local match are ignored.
        remote.completedExercises?.forEach { localExercise ->
            completedExercises?.firstOrNull { it.id == localExercise.id }?.mode = localExercise.mode
        }
    }

}
