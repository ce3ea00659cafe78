/*
 * Holds one recorded workout session, its per-exercise results and the workout or opportunity it
 * came from, and carries it across Android parcels. startExercise, updateStartTime and
 * completeExercise change the shared completedExercises entries in place. completeExercise then
 * recomputes score, duration and calories, and prepareSaveOnRemote also refreshes distance and
 * sets mode before upload. copyFrom merges a server copy into this one. Whether the session is a
 * simple run, contains runs, or is combined is worked out on each call from completedExercises,
 * opportunity and the mode fields, and that result drives the title, duration, mode and sync
 * decisions.
 */
package com.zalnezo.data.workouts.completed.models

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.shared.R
import java.util.Date
import unnamed.Logger

/**
 * Several fields are var so the update methods can rewrite totals in place; completedExercises is
 * a read-only list whose items are changed in place, so instances made with copy() share those
 * items with this one.
 */
data class CompletedWorkoutDomainModel(
    override val id: String,
    override val workoutId: String?,
    override val startTime: Date = Date(),
    override var duration: Double = 0.0,
    override var score: Int = 0,
    override var calories: Int? = 0,
    override var endTime: Date? = null,
    override var mode: ExerciseMode? = null,
    override val userCreated: Boolean = false,
    override val modifiedAt: Date? = null,
    override val modeModified: ExerciseMode? = null,
    override val startTimeModified: Date? = null,
    override val endTimeModified: Date? = null,
    override val durationModified: Double? = null,
    override val distanceModified: Double? = null,
    override val caloriesModified: Int? = null,
    override val groupId: String? = null,
    override val completedExercises: List<CompletedExercise>? = null,
    override var distance: Double? = null,
    override val workout: WorkoutDomainModel? = null,
    override val opportunity: OpportunityDomainModel? = null,
    override val achievements: List<Achievement>? = null,
    override var isFinished: Boolean = false,
    override val isSynced: Boolean = false,
    override val scheduledWorkoutId: String? = null,
    override val isConfirmedForSync: Boolean? = null,
) : CompletedWorkoutInterface, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    class Creator : Parcelable.Creator<CompletedWorkoutDomainModel> {

        override fun createFromParcel(source: Parcel): CompletedWorkoutDomainModel {
            // Each "if readInt() == 0 then null" first consumes the presence flag, so calories of
            // 250 arrive as 1 then 250 and null as a lone 0. readString()!! throws on a null id,
            // and ExerciseMode.valueOf throws if the stored name is not a current constant.
            return CompletedWorkoutDomainModel(
                id = source.readString()!!,
                workoutId = source.readString(),
                startTime = source.readSerializable() as Date,
                duration = source.readDouble(),
                score = source.readInt(),
                calories = if (source.readInt() == 0) null else source.readInt(),
                endTime = source.readSerializable() as Date?,
                mode = if (source.readInt() == 0) null else ExerciseMode.valueOf(source.readString()!!),
                userCreated = source.readInt() != 0,
                modifiedAt = source.readSerializable() as Date?,
                modeModified = if (source.readInt() == 0) null else ExerciseMode.valueOf(source.readString()!!),
                startTimeModified = source.readSerializable() as Date?,
                endTimeModified = source.readSerializable() as Date?,
                durationModified = if (source.readInt() == 0) null else source.readDouble(),
                distanceModified = if (source.readInt() == 0) null else source.readDouble(),
                caloriesModified = if (source.readInt() == 0) null else source.readInt(),
                groupId = source.readString(),
                completedExercises = if (source.readInt() == 0) null else mutableListOf<CompletedExercise>().apply {
                    // The item count follows the presence flag, and each item is read by
                    // CompletedExercise's own creator, so its layout must match
                    // CompletedExercise.writeToParcel.
                    val length = source.readInt()
                    for (i in 0 until length) {
                        this.add(CompletedExercise.CREATOR.createFromParcel(source))
                    }
                },
                distance = if (source.readInt() == 0) null else source.readDouble(),
                workout = if (source.readInt() == 0) null else WorkoutDomainModel.CREATOR.createFromParcel(source),
                opportunity = if (source.readInt() == 0) null else OpportunityDomainModel.CREATOR.createFromParcel(source),
                achievements = if (source.readInt() == 0) null else mutableListOf<Achievement>().apply {
                    // Same flag, count and items layout as the exercise list, read with
                    // Achievement's creator.
                    val length = source.readInt()
                    for (i in 0 until length) {
                        this.add(Achievement.CREATOR.createFromParcel(source))
                    }
                },
                isFinished = source.readInt() != 0,
                isSynced = source.readInt() != 0,
                scheduledWorkoutId = source.readString(),
                isConfirmedForSync = if (source.readInt() == 0) null else source.readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CompletedWorkoutDomainModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedWorkoutDomainModel> = Creator()
    }

    /**
     * Returns the first entry whose exerciseId equals the exercise id; null when the list is null
     * or has no match.
     */
    fun getCompletedExercise(exercise: Exercise): CompletedExercise? = completedExercises?.firstOrNull { it.exerciseId == exercise.id }

    fun getCompletedExerciseFromExercise(exerciseId: String): CompletedExercise? {
        return completedExercises?.firstOrNull { it.exerciseId == exerciseId }
    }

    /**
     * The list order defines which exercise is next; returns null once every entry reports
     * finished, or when the list is null.
     */
    fun getFirstUnfinishedExercise(): CompletedExercise? {
        return completedExercises?.firstOrNull { !it.isFinished() }
    }

    /**
     * Unlike startExercise, this overwrites an existing start time and touches only the first
     * matching entry.
     */
    fun updateStartTime(exerciseId: String) {
        completedExercises?.let {
            it.firstOrNull { exercise ->
                exercise.exerciseId == exerciseId
            }?.startTime = Date()
        }
    }

    /**
     * Anything that is not a simple run always syncs; a simple run syncs unless isConfirmedForSync
     * is explicitly false, so null still syncs.
     */
    fun shouldSync(): Boolean = when {
        isSimpleRun().not() -> true
        else -> isConfirmedForSync != false
    }

    /**
     * Simple runs use a fixed string resource. Otherwise the workout title is used, then the
     * opportunity title, each skipped when blank, and finally an empty string.
     */
    fun getWorkoutTitle(): String = when {
        isSimpleRun() -> applicationContext.getString(R.string.workout_section_run)
        else -> workout?.data?.title?.ifBlank { null } ?: opportunity?.title?.ifBlank { null } ?: ""
    }

    fun applyProgress() {
        // With no resolved workout this returns early, so neither the exercise flags nor
        // isFinished change.
        val workout = workout ?: run {
            Logger.w(
                "Was not able to apply progress, because workout has not yet been resolved",
            )
            return
        }

        // Sets each matching workout exercise's finished flag to whether its entry has an endTime,
        // so it can also reset the flag to false. The ?: branch runs only when completedExercises
        // is null, because forEach returns Unit.
        completedExercises?.forEach { completedExercise ->
            workout.getExercises(completedExercise.exerciseId)?.let { exercise ->
                exercise.finished = (completedExercise.endTime != null)
            }
        } ?: Logger.w(
            "CompletedExercises is not available, not able to apply progress.",
        )

        // The workout-level flag follows endTime alone, independent of the per-exercise flags set
        // above.
        this.isFinished = this.endTime != null
        Logger.d("Applied progress, completed workout is now $this")
    }

    /**
     * Refreshes all four totals, then derives mode from the session shape: an indoor simple run
     * gives TREADMILL, any other simple run gives OUTDOOR, and everything else gives WORKOUT.
     */
    fun prepareSaveOnRemote() {
        updateScore()
        updateDuration()
        updateDistance()
        updateCalories()
        mode = when {
            isSimpleRun() -> {
                when {
                    isSimpleRunTreadmill() -> ExerciseMode.TREADMILL
                    else -> ExerciseMode.OUTDOOR
                }
            }
            else -> ExerciseMode.WORKOUT
        }
    }

    /**
     * Marks the exercise finished even when no entry matches. Each matching entry is completed
     * with the workout's difficulty. If the match is at the last index, the whole workout gets
     * endTime now and isFinished; with three entries, completing the third ends the workout
     * whether or not the first two were done.
     */
    fun completeExercise(exercise: Exercise, sectionType: SectionType? = null): CompletedExercise? {
        exercise.finished = true
        return completedExercises?.mapIndexedNotNull { index, completedExercise ->
            if (completedExercise.exerciseId == exercise.id) {
                val difficulty = workout?.data?.difficulty
                completedExercise.complete(exercise, difficulty, sectionType)
                // completedExercises is non-null here because mapIndexedNotNull only runs on a
                // non-null list.
                if (index == completedExercises.size - 1) {
                    Logger.d("This is the last exercise")
                    this.endTime = Date()
                    this.isFinished = true
                    Logger.d("Finished workout with endTime ${this.endTime} ($this)")
                } else {
                    Logger.d("This is not the last exercise")
                }
                completedExercise
            } else {
                null
            }
        }?.lastOrNull().also {
            // Runs on every call, even when nothing matched or the list is null, so the totals are
            // always refreshed. If several entries share the id, all are completed and the last
            // one is returned. Distance is refreshed only by prepareSaveOnRemote.
            updateScore()
            updateDuration()
            updateCalories()
            Logger.d("Completed exercise $exercise")
            Logger.d("Completed workout is now: $this")
        }
    }

    fun getCompletedExerciseFromExercise(exercise: Exercise): CompletedExercise? =
        getCompletedExerciseFromExercise(exercise.id)

    /**
     * Sets only start times that are still null, so repeated calls keep the first start; every
     * matching entry is touched.
     */
    fun startExercise(exercise: Exercise) {
        completedExercises?.forEach { completedExercise ->
            if (completedExercise.exerciseId == exercise.id && completedExercise.startTime == null) {
                completedExercise.startTime = Date()
            }
        }
    }

    /**
     * Sums the item scores, with 0 for a null list; for example, scores 10, 20 and 5 give 35.
     */
    private fun updateScore() {
        score = completedExercises?.fold(0) { count, item ->
            count + item.score
        } ?: 0
    }

    private fun updateDuration() {
        // For structured workouts the planned workout duration is the base, and each run
        // exercise's planned amount is replaced by its recorded duration. A planned 1800 with a
        // run planned at 600 and recorded at 720 gives 1800 - 600 + 720 = 1920. workout.data must
        // be non-null here or !! throws.
        if (workout != null && !isSimpleRun()) {
            duration = workout!!.data!!.duration.toDouble()
            getRunExercises().forEach { completedExercise ->
                if (!completedExercise.exerciseId.isNullOrBlank()) {
                    // Run entries without an id, or whose workout exercise has no amount, leave
                    // the base unchanged; the amount is truncated to Int before it is subtracted.
                    workout!!.getExerciseById(completedExercise.exerciseId!!)?.amount?.toInt()
                        ?.let { exerciseTime ->
                            duration = duration - exerciseTime + completedExercise.duration
                        }
                }
            }
        } else {
            // Simple runs, and sessions without a resolved workout, sum the recorded exercise
            // durations instead.
            duration = completedExercises?.fold(0.0) { count, item ->
                count + item.duration
            } ?: 0.0
        }
    }

    /**
     * Missing per-exercise distances count as 0, and a null list yields 0.0 rather than null;
     * updateCalories below follows the same rule.
     */
    private fun updateDistance() {
        distance = completedExercises?.fold(0.0) { count, item ->
            count + (item.distance ?: 0.0)
        } ?: 0.0
    }

    private fun updateCalories() {
        calories = completedExercises?.fold(0) { count, item ->
            count + (item.calories ?: 0)
        } ?: 0
    }

    /**
     * True only when at least one run entry and at least one workout-style entry exist; a single
     * entry can satisfy both tests.
     */
    fun isCombined(): Boolean = containsRun() && containsExercise()

    /**
     * An entry counts as an exercise if its mode is WORKOUT or it carries an exercise object;
     * false for a null list.
     */
    fun containsExercise(): Boolean = completedExercises?.any {
        it.mode == ExerciseMode.WORKOUT || it.exercise != null
    } ?: false

    fun containsRun(): Boolean = getFirstRunExercise() != null

    fun isWithGuidedRun() = workout?.isWithGuidedRun() ?: false

    /**
     * With no exercises and no opportunity, the session counts as a simple run. Otherwise it needs
     * exactly one entry that itself reports a simple run, so an opportunity with a null or empty
     * list is not one.
     */
    fun isSimpleRun(): Boolean {
        return if (completedExercises.isNullOrEmpty().not() || opportunity != null) {
            completedExercises?.size == 1 && completedExercises[0].isSimpleRun()
        } else {
            true
        }
    }

    /**
     * The indoor check reads the first entry; a simple run with no entries counts as not indoor.
     */
    fun isSimpleRunTreadmill(): Boolean {
        return if (isSimpleRun()) {
            completedExercises?.getOrNull(0)?.isRunIndoor() ?: false
        } else {
            false
        }
    }

    /**
     * Picks the first run entry in list order, or null when there are none.
     */
    fun getFirstRunExercise(): CompletedExercise? = getRunExercises().getOrNull(0)

    // Property forms for the callers that read these as properties; the JVM names keep them apart
    // from the functions.
    @get:JvmName("firstRunExerciseValue")
    val firstRunExercise: CompletedExercise? get() = getFirstRunExercise()

    /**
     * Recomputed on each read, so it reflects the current modes and list.
     */
    @get:JvmName("runExercisesValue")
    val runExercises: List<CompletedExercise> get() = getRunExercises()

    @get:JvmName("workoutTitleValue")
    val workoutTitle: String get() = getWorkoutTitle()

    /**
     * The test depends on the workout-level modeModified. When it is set, each entry's own
     * modeModified or isRun decides. Otherwise a workout-level mode of TREADMILL or OUTDOOR
     * selects every entry, and isRun or non-empty positions select single entries.
     */
    fun getRunExercises(): List<CompletedExercise> {
        return completedExercises?.filter {
            if (modeModified != null) {
                it.modeModified == ExerciseMode.TREADMILL || it.modeModified == ExerciseMode.OUTDOOR || it.isRun()
            } else {
                // recorded positions also mark an exercise as a run
                mode == ExerciseMode.TREADMILL || mode == ExerciseMode.OUTDOOR || it.isRun() || (
                    it.positions?.isEmpty() == false
                    )
            }
        } ?: listOf()
    }

    /**
     * Remote values win when present. A zero duration, score or calories, or a null workoutId,
     * endTime, mode, workout or opportunity, falls back to the local value, while startTime always
     * comes from remote. For example, local duration 1200 with remote 0.0 keeps 1200. Exercises
     * keep local data and take only the mode of the remote entry with the same id; remote-only
     * entries are dropped. The result is marked synced.
     */
    fun copyFrom(remote: CompletedWorkoutDomainModel): CompletedWorkoutDomainModel {
        val workoutId = remote.workoutId ?: this.workoutId
        val startTime = remote.startTime
        val duration = if (remote.duration != 0.0) remote.duration else this.duration
        val score = if (remote.score != 0) remote.score else this.score
        val calories = remote.calories?.takeIf { it != 0 } ?: this.calories
        val endTime = remote.endTime ?: this.endTime
        val isFinished = remote.endTime != null
        val mode = remote.mode ?: this.mode

        val workout = remote.workout ?: this.workout
        val opportunity = remote.opportunity ?: this.opportunity

        val exercises = completedExercises?.map { completedExercise ->
            remote.completedExercises?.firstOrNull { it.id == completedExercise.id }?.let {
                completedExercise.copy(mode = it.mode)
            } ?: completedExercise
        }
        return copy(
            workoutId = workoutId,
            startTime = startTime,
            duration = duration,
            score = score,
            calories = calories,
            endTime = endTime,
            mode = mode,
            completedExercises = exercises,
            workout = workout,
            opportunity = opportunity,
            isFinished = isFinished,
            isSynced = true,
        )
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each nullable value is written as a 0/1 flag, followed by the value only when present. Dates
     * go through writeSerializable, which accepts null. Enums are written by name so the reader
     * can use valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(workoutId)
        dest.writeSerializable(startTime)
        dest.writeDouble(duration)
        dest.writeInt(score)
        calories?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeSerializable(endTime)
        mode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (userCreated) 1 else 0)
        dest.writeSerializable(modifiedAt)
        modeModified?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeSerializable(startTimeModified)
        dest.writeSerializable(endTimeModified)
        durationModified?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        distanceModified?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        caloriesModified?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(groupId)
        // The list is written as flag, size, then each item in list order, matching what the
        // Creator reads back.
        completedExercises?.let { completedList ->
            dest.writeInt(1)
            dest.writeInt(completedList.size)
            completedList.forEach { completedExercise ->
                completedExercise.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        distance?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        // Nested models write their own layout inline, so the reader must call the matching
        // creator at exactly this point.
        workout?.let { workout ->
            dest.writeInt(1)
            workout.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        opportunity?.let { opportunity ->
            dest.writeInt(1)
            opportunity.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        achievements?.let { achievementsList ->
            dest.writeInt(1)
            dest.writeInt(achievementsList.size)
            achievementsList.forEach { achievement ->
                achievement.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (isFinished) 1 else 0)
        dest.writeInt(if (isSynced) 1 else 0)
        dest.writeString(scheduledWorkoutId)
        // A nullable Boolean takes two ints, presence then value, so null, false and true stay
        // distinct.
        isConfirmedForSync?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
