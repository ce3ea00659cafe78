/*
 * Converts CompletedWorkout objects to and from JSON with Moshi. Each property is handled by a
 * sub-adapter that is resolved once from the Moshi instance when the adapter is built. fromJson
 * reads the keys into locals and records in a bit mask which constructor parameters with defaults
 * were present. It then builds the object either with a direct constructor call or, when any of
 * those keys was absent, through the reflected default-argument constructor cached in
 * constructorRef. Eight properties outside the constructor are then assigned on the new object,
 * only where the JSON supplied them, and toJson writes all 27 keys in one fixed order.
 */
package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.workouts.models.Workout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * JsonAdapter for [CompletedWorkout].
 */
class CompletedWorkoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletedWorkout>() {

    /**
     * The position of each key here is the index that selectName returns, so every branch of the
     * when in fromJson depends on this order. Inserting a key in the middle shifts all later
     * branches, and a key not listed here gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",                // 0
        "workoutId",         // 1
        "startTime",         // 2
        "duration",          // 3
        "score",             // 4
        "calories",          // 5
        "endTime",           // 6
        "isFinished",        // 7
        "isSynced",          // 8
        "mode",              // 9
        "scheduledWorkoutId", // 10
        "userCreated",       // 11
        "modifiedAt",        // 12
        "modeModified",      // 13
        "startTimeModified", // 14
        "endTimeModified",   // 15
        "durationModified",  // 16
        "distanceModified",  // 17
        "caloriesModified",  // 18
        "achievements",      // 19
        "completedExercises", // 20
        "distance",          // 21
        "groupId",           // 22
        "isConfirmedForSync", // 23
        "opportunity",       // 24
        "workout",           // 25
        "workoutTitle"       // 26
    )

    /**
     * This adapter returns null for a JSON null. fromJson turns that null into an unexpectedNull
     * error for id and workoutTitle, while nullableStringAdapter, resolved for the same type, is
     * used for keys where null is allowed.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "workoutId")
    private val dateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "startTime")
    /**
     * Double::class.java is the primitive double, and Moshi's adapter for it fails on a JSON null
     * instead of returning null. nullableDoubleAdapter asks for the boxed type, which accepts
     * null.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.java, emptySet(), "duration")
    /**
     * The same split applies to Int: this adapter is for the primitive int, while
     * nullableIntAdapter uses the boxed Integer, which reads JSON null as null.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.java, emptySet(), "score")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "calories")
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "endTime")
    /**
     * This adapter is for the primitive boolean and is shared by isFinished, isSynced and
     * userCreated. nullableBooleanAdapter uses the boxed type for isConfirmedForSync.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "isFinished")
    
    // Qualifier annotations are read from this field by name
    @field:ExerciseModeAnnotation
    private val nullableExerciseModeAtExerciseModeAnnotationAdapter: JsonAdapter<ExerciseMode?> =
        moshi.adapter(
            ExerciseMode::class.java,
            Types.getFieldJsonQualifierAnnotations(
                CompletedWorkoutJsonAdapter::class.java,
                "nullableExerciseModeAtExerciseModeAnnotationAdapter"
            ),
            "mode"
        )
    
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "durationModified")
    /**
     * The parameterized List<Achievement> type makes Moshi build a list adapter that reads each
     * element with the Achievement adapter.
     */
    private val nullableListOfAchievementAdapter = moshi.adapter<List<Achievement>>(
        Types.newParameterizedType(List::class.java, Achievement::class.java),
        emptySet(),
        "achievements"
    )
    /**
     * Built the same way as the achievements adapter, reading each list element as a
     * CompletedExercise.
     */
    private val nullableListOfCompletedExerciseAdapter: JsonAdapter<List<CompletedExercise>> = moshi.adapter<List<CompletedExercise>>(
        Types.newParameterizedType(List::class.java, CompletedExercise::class.java),
        emptySet(),
        "completedExercises"
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isConfirmedForSync")
    private val nullableOpportunityAdapter = moshi.adapter<Opportunity?>(Opportunity::class.java, emptySet(), "opportunity")
    private val nullableWorkoutAdapter = moshi.adapter<Workout?>(Workout::class.java, emptySet(), "workout")

    /**
     * Caches the reflected default-argument constructor after its first lookup. Volatile makes the
     * cached value visible across threads. Two threads calling at once may both run the lookup,
     * and each then stores a constructor for the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<CompletedWorkout>? = null

    /**
     * The capacity 38 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "CompletedWorkout" is 16 and ")" is 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CompletedWorkout").append(')')
    }

    /**
     * Reads one JSON object. Unknown keys are skipped, and a repeated key keeps its last value. An
     * explicit null for id, startTime, duration, score, isFinished, isSynced, userCreated or
     * workoutTitle throws through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): CompletedWorkout {
        var id: String? = null
        var workoutId: String? = null
        var startTime: Date? = null
        // These starting values are what reach the reflected constructor when a key is absent. The
        // primitive slots need a non-null value so that newInstance can unbox it, and the
        // constructor ignores that value because the matching mask bit stays set.
        var duration: Double? = 0.0
        var score: Int? = 0
        var calories: Int? = null
        var endTime: Date? = null
        var isFinished: Boolean? = false
        var isSynced: Boolean? = false
        var mode: ExerciseMode? = null
        var scheduledWorkoutId: String? = null
        var userCreated: Boolean? = false
        var modifiedAt: Date? = null
        var modeModified: ExerciseMode? = null
        var startTimeModified: Date? = null
        var endTimeModified: Date? = null
        var durationModified: Double? = null
        var distanceModified: Double? = null
        var caloriesModified: Int? = null
        var achievements: List<Achievement>? = null
        // The Set flags tell an absent key apart from an explicit JSON null. Both cases leave the
        // local null, but only the flagged case overwrites the property after construction.
        var achievementsSet = false
        var completedExercises: List<CompletedExercise>? = null
        var completedExercisesSet = false
        var distance: Double? = null
        var distanceSet = false
        var groupId: String? = null
        var groupIdSet = false
        var isConfirmedForSync: Boolean? = null
        var isConfirmedForSyncSet = false
        var opportunity: Opportunity? = null
        var opportunitySet = false
        var workout: Workout? = null
        var workoutSet = false
        var workoutTitle: String? = null

        // Bit n stands for constructor parameter n, and a set bit tells the default-argument
        // constructor to use that parameter's default. Only bits 2 to 18 are ever cleared, one for
        // each present key from startTime to caloriesModified.
        var mask2: Int = -1  // Track which constructor parameters with defaults were provided

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: selectName leaves an unmatched name unread, so
                    // skipName consumes the name and skipValue then drops its whole value, nested
                    // content included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> workoutId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    startTime = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    // startTime is parameter 2, and 0xFFFFFFFB has only bit 2 clear. An untouched
                    // mask of -1, which is all ones, becomes 0xFFFFFFFB.
                    mask2 = mask2 and 0xFFFFFFFB.toInt()  // Clear bit for startTime
                }
                3 -> {
                    duration = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask2 = mask2 and 0xFFFFFFF7.toInt()  // Clear bit for duration
                }
                4 -> {
                    score = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("score", "score", reader)
                    mask2 = mask2 and 0xFFFFFFEF.toInt()  // Clear bit for score
                }
                5 -> {
                    // calories may be null yet still clears its bit, because an explicit null
                    // counts as a supplied argument and overrides the default.
                    calories = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFFDF.toInt()  // Clear bit for calories
                }
                6 -> {
                    endTime = nullableDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFFBF.toInt()  // Clear bit for endTime
                }
                7 -> {
                    isFinished = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFinished", "isFinished", reader)
                    mask2 = mask2 and 0xFFFFFF7F.toInt()  // Clear bit for isFinished
                }
                8 -> {
                    isSynced = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSynced", "isSynced", reader)
                    mask2 = mask2 and 0xFFFFFEFF.toInt()  // Clear bit for isSynced
                }
                9 -> {
                    mode = nullableExerciseModeAtExerciseModeAnnotationAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFDFF.toInt()  // Clear bit for mode
                }
                10 -> {
                    scheduledWorkoutId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFBFF.toInt()  // Clear bit for scheduledWorkoutId
                }
                11 -> {
                    userCreated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userCreated", "userCreated", reader)
                    mask2 = mask2 and 0xFFFFF7FF.toInt()  // Clear bit for userCreated
                }
                12 -> {
                    modifiedAt = nullableDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFEFFF.toInt()  // Clear bit for modifiedAt
                }
                13 -> {
                    // Reuses the annotated mode adapter, so both ExerciseMode keys are read with
                    // the same qualifier.
                    modeModified = nullableExerciseModeAtExerciseModeAnnotationAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFDFFF.toInt()  // Clear bit for modeModified
                }
                14 -> {
                    startTimeModified = nullableDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFBFFF.toInt()  // Clear bit for startTimeModified
                }
                15 -> {
                    endTimeModified = nullableDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFF7FFF.toInt()  // Clear bit for endTimeModified
                }
                16 -> {
                    durationModified = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFEFFFF.toInt()  // Clear bit for durationModified
                }
                17 -> {
                    distanceModified = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFDFFFF.toInt()  // Clear bit for distanceModified
                }
                18 -> {
                    caloriesModified = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFBFFFF.toInt()  // Clear bit for caloriesModified
                }
                19 -> {
                    // achievements is not a constructor parameter, so it has no mask bit. It is
                    // applied to the built object in the apply block at the end.
                    achievements = nullableListOfAchievementAdapter.fromJson(reader)
                    achievementsSet = true
                }
                20 -> {
                    completedExercises = nullableListOfCompletedExerciseAdapter.fromJson(reader)
                    completedExercisesSet = true
                }
                21 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    distanceSet = true
                }
                22 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    groupIdSet = true
                }
                23 -> {
                    isConfirmedForSync = nullableBooleanAdapter.fromJson(reader)
                    isConfirmedForSyncSet = true
                }
                24 -> {
                    opportunity = nullableOpportunityAdapter.fromJson(reader)
                    opportunitySet = true
                }
                25 -> {
                    workout = nullableWorkoutAdapter.fromJson(reader)
                    workoutSet = true
                }
                26 -> {
                    // workoutTitle rejects null but has no Set flag. Its absence is detected later
                    // because its local stays null.
                    workoutTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workoutTitle", "workoutTitle", reader)
                }
            }
        }
        // The check below finds mask2 equal to 0xFFF80003 exactly when bits 2 through 18 were all
        // cleared, that is, when all 17 keys with defaults appeared. The !! assertions in that
        // branch then hold, because each of those keys was read with a null check or started with
        // a non-null placeholder.
        reader.endObject()

        // Check mask2 to see if all parameters with defaults were provided
        val result = if (mask2 == 0xFFF80003.toInt()) {
            // All parameters with defaults were provided
            CompletedWorkout(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                workoutId = workoutId,
                startTime = startTime!!,
                duration = duration!!,
                score = score!!,
                calories = calories,
                endTime = endTime,
                isFinished = isFinished!!,
                isSynced = isSynced!!,
                mode = mode,
                scheduledWorkoutId = scheduledWorkoutId,
                userCreated = userCreated!!,
                modifiedAt = modifiedAt,
                modeModified = modeModified,
                startTimeModified = startTimeModified,
                endTimeModified = endTimeModified,
                durationModified = durationModified,
                distanceModified = distanceModified,
                caloriesModified = caloriesModified
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the 19 declared parameter
            // types, then one Int mask, then a DefaultConstructorMarker. These types must match
            // the primary constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: CompletedWorkout::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Date::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ExerciseMode::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Date::class.java,
                ExerciseMode::class.java,
                Date::class.java,
                Date::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // The arguments follow the order of the reflected types, with mask2 in the Int slot
            // and null in the marker slot. For example, JSON holding only id and startTime leaves
            // bits 3 to 18 set, so duration through caloriesModified take their declared defaults.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                workoutId,
                startTime,
                duration,
                score,
                calories,
                endTime,
                isFinished,
                isSynced,
                mode,
                scheduledWorkoutId,
                userCreated,
                modifiedAt,
                modeModified,
                startTimeModified,
                endTimeModified,
                durationModified,
                distanceModified,
                caloriesModified,
                mask2,
                null
            )
        }
        
        // Flagged properties take the value that was read, even null, while unflagged ones keep
        // what construction left. workoutTitle relies on the elvis instead, since its read never
        // yields null.
        return result.apply {
            this.achievements = if (!achievementsSet) this.achievements else achievements
            this.completedExercises = if (!completedExercisesSet) this.completedExercises else completedExercises
            this.distance = if (!distanceSet) this.distance else distance
            this.groupId = if (!groupIdSet) this.groupId else groupId
            this.isConfirmedForSync = if (!isConfirmedForSyncSet) this.isConfirmedForSync else isConfirmedForSync
            this.opportunity = if (!opportunitySet) this.opportunity else opportunity
            this.workout = if (!workoutSet) this.workout else workout
            this.workoutTitle = workoutTitle ?: this.workoutTitle
        }
    }

    /**
     * Writes all 27 keys in the order used by options, each through the same adapter that fromJson
     * uses. A property whose value is null still passes through its adapter, and the writer's
     * serializeNulls setting decides whether that key appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CompletedWorkout?) {
        // A null top-level value is rejected here. Wrapping this adapter with nullSafe() makes the
        // wrapper write JSON null instead.
        val obj = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, obj.id)
        writer.name("workoutId")
        nullableStringAdapter.toJson(writer, obj.workoutId)
        writer.name("startTime")
        dateAdapter.toJson(writer, obj.startTime)
        writer.name("duration")
        doubleAdapter.toJson(writer, obj.duration)
        writer.name("score")
        intAdapter.toJson(writer, obj.score)
        writer.name("calories")
        nullableIntAdapter.toJson(writer, obj.calories)
        writer.name("endTime")
        nullableDateAdapter.toJson(writer, obj.endTime)
        writer.name("isFinished")
        booleanAdapter.toJson(writer, obj.isFinished)
        writer.name("isSynced")
        booleanAdapter.toJson(writer, obj.isSynced)
        writer.name("mode")
        nullableExerciseModeAtExerciseModeAnnotationAdapter.toJson(writer, obj.mode)
        writer.name("scheduledWorkoutId")
        nullableStringAdapter.toJson(writer, obj.scheduledWorkoutId)
        writer.name("userCreated")
        booleanAdapter.toJson(writer, obj.userCreated)
        writer.name("modifiedAt")
        nullableDateAdapter.toJson(writer, obj.modifiedAt)
        writer.name("modeModified")
        nullableExerciseModeAtExerciseModeAnnotationAdapter.toJson(writer, obj.modeModified)
        writer.name("startTimeModified")
        nullableDateAdapter.toJson(writer, obj.startTimeModified)
        writer.name("endTimeModified")
        nullableDateAdapter.toJson(writer, obj.endTimeModified)
        writer.name("durationModified")
        nullableDoubleAdapter.toJson(writer, obj.durationModified)
        writer.name("distanceModified")
        nullableDoubleAdapter.toJson(writer, obj.distanceModified)
        writer.name("caloriesModified")
        nullableIntAdapter.toJson(writer, obj.caloriesModified)
        writer.name("achievements")
        nullableListOfAchievementAdapter.toJson(writer, obj.achievements)
        writer.name("completedExercises")
        nullableListOfCompletedExerciseAdapter.toJson(writer, obj.completedExercises)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, obj.distance)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, obj.groupId)
        writer.name("isConfirmedForSync")
        nullableBooleanAdapter.toJson(writer, obj.isConfirmedForSync)
        writer.name("opportunity")
        nullableOpportunityAdapter.toJson(writer, obj.opportunity)
        writer.name("workout")
        nullableWorkoutAdapter.toJson(writer, obj.workout)
        writer.name("workoutTitle")
        stringAdapter.toJson(writer, obj.workoutTitle)
        writer.endObject()
    }
}
