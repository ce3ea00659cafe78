/*
 * Converts CompletedExercise objects to and from JSON objects with Moshi, using a delegate adapter
 * for each value type that is resolved once when the adapter is built. Reading goes through the
 * object's keys using a fixed name table and keeps each value in a local. It also records in a bit
 * mask which constructor arguments were present. It then builds the object through a constructor
 * found by reflection and cached on first use, and assigns the five keys that the constructor does
 * not take. Writing emits all 36 keys in the same order as the name table, each through the same
 * delegate used for reading.
 */
package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.workouts.models.Exercise
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "MoveLambdaOutsideParentheses")
class CompletedExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedExercise>() {

    /**
     * The position of each name in this table is the branch number in fromJson's when, from 0 for
     * id to 35 for positions. Inserting or reordering a name shifts every later branch. selectName
     * returns -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "exerciseId",
            "startTime", "endTime", "duration", "score", "calories", "completedWorkoutId", "city",
            "country", "lastPosition", "distanceInMeters", "distance", "maxAltitude", "minAltitude",
            "meanAltitude", "maxSpeed", "meanSpeed", "averageTimePerKm", "steps", "userCreated",
            "modifiedAt", "startTimeModified", "endTimeModified", "distanceModified",
            "distanceInMetersModified", "durationModified", "caloriesModified",
            "meanSpeedModified", "averageTimePerKmModified", "mode", "exercise", "heartbeats",
            "isRun", "modeModified", "positions")

    /**
     * Used only for id, which must be a non-null string. The last argument only names the property
     * that Moshi reports in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by exerciseId, completedWorkoutId, city and country, although the label argument
     * names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "exerciseId")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered. This single delegate reads and writes all five date keys.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "startTime")

    /**
     * Qualifiers are read from the field named by the string argument, so renaming this property
     * without changing that string loses the FallbackOnNull qualifier. With fallbackDouble 0.0
     * that qualifier lets a JSON null duration read as 0.0.
     */
    @FallbackOnNull(fallbackDouble = 0.0)
    private val doubleAtFallbackOnNullAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, Types.getFieldJsonQualifierAnnotations(CompletedExerciseJsonAdapter::class.java, "doubleAtFallbackOnNullAdapter"), "duration")

    /**
     * Non-null delegate for score only. A null result is turned into unexpectedNull in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "score")

    /**
     * javaObjectType asks for the boxed Integer so that null can pass through. It is shared by
     * calories, steps and caloriesModified.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "calories")

    private val nullableLastPositionAdapter: JsonAdapter<LastPosition?> =
            moshi.adapter(LastPosition::class.java, emptySet(), "lastPosition")

    /**
     * Boxed Double delegate shared by all thirteen nullable number keys, from distanceInMeters
     * through averageTimePerKmModified.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "distanceInMeters")

    /**
     * Shared by userCreated and isRun. Both are read as non-null, and a null result raises
     * unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "userCreated")

    /**
     * Like the duration delegate, this one takes its qualifier from the field named in the string,
     * which must match this property. mode and modeModified both go through it, so they always use
     * the same encoding.
     */
    @field:ExerciseModeAnnotation
    private val nullableExerciseModeAtExerciseModeAnnotationAdapter: JsonAdapter<ExerciseMode?> =
            moshi.adapter(ExerciseMode::class.java, Types.getFieldJsonQualifierAnnotations(CompletedExerciseJsonAdapter::class.java, "nullableExerciseModeAtExerciseModeAnnotationAdapter"),
            "mode")

    private val nullableExerciseAdapter: JsonAdapter<Exercise?> =
            moshi.adapter(Exercise::class.java, emptySet(), "exercise")

    private val nullableListOfHeartBeatAdapter: JsonAdapter<List<HeartBeat>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HeartBeat::class.java),
            emptySet(), "heartbeats")

    private val nullableListOfPositionAdapter: JsonAdapter<List<Position>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Position::class.java),
            emptySet(), "positions")

    /**
     * Caches the constructor found on the first fromJson call. If two threads race, each may look
     * it up and store it, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<CompletedExercise>? = null

    /**
     * The capacity 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
     * for "CompletedExercise" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CompletedExercise").append(')') }

    /**
     * Reads one JSON object, then builds the result in two stages: first the constructor with the
     * presence mask, then assignment of the five keys the constructor does not take. If a key
     * appears twice, the last value wins, because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): CompletedExercise {
        reader.beginObject()
        var id: String? = null
        var exerciseId: String? = null
        var startTime: Date? = null
        var endTime: Date? = null
        var duration: Double = 0.0
        var score: Int = 0
        var calories: Int? = null
        var completedWorkoutId: String? = null
        var city: String? = null
        var country: String? = null
        var lastPosition: LastPosition? = null
        var distanceInMeters: Double? = null
        var distance: Double? = null
        var maxAltitude: Double? = null
        var minAltitude: Double? = null
        var meanAltitude: Double? = null
        var maxSpeed: Double? = null
        var meanSpeed: Double? = null
        var averageTimePerKm: Double? = null
        var steps: Int? = null
        var userCreated: Boolean = false
        var modifiedAt: Date? = null
        var startTimeModified: Date? = null
        var endTimeModified: Date? = null
        var distanceModified: Double? = null
        var distanceInMetersModified: Double? = null
        var durationModified: Double? = null
        var caloriesModified: Int? = null
        var meanSpeedModified: Double? = null
        var averageTimePerKmModified: Double? = null
        var mode: ExerciseMode? = null
        var exercise: Exercise? = null
        // These flags tell a key that was present with JSON null apart from a key that was absent.
        // Only an absent key leaves the constructed value in place after construction.
        var exerciseSet = false
        var heartbeats: List<HeartBeat>? = null
        var heartbeatsSet = false
        // No flag is needed for isRun: its branch either yields a non-null Boolean or throws, so
        // null here can only mean the key was absent.
        var isRun: Boolean? = null
        var modeModified: ExerciseMode? = null
        var modeModifiedSet = false
        var positions: List<Position>? = null
        var positionsSet = false
        // Every bit starts set. Branches 2 to 30 each clear the bit equal to their branch number.
        // For example, reading only startTime (bit 2) and duration (bit 4) leaves 0xffffffeb,
        // which is -21.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed, so an unknown key does not stop the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once. An absent id is caught only after the
                // whole object has been read, when the constructor arguments are built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Unlike the keys after it, exerciseId clears no mask bit, and neither does id.
                1 -> exerciseId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    startTime = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endTime = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The local's 0.0 start value is passed whatever the mask says, so the mask
                    // bit, not this value, records whether duration was present.
                    duration = doubleAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    calories = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    completedWorkoutId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    lastPosition = nullableLastPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    distanceInMeters = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    maxAltitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    minAltitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    meanAltitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    maxSpeed = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    meanSpeed = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    averageTimePerKm = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    steps = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // userCreated starts as false, and its mask bit is cleared only when the key
                    // was actually read.
                    userCreated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreated", "userCreated", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    modifiedAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    startTimeModified = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    endTimeModified = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    distanceModified = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    distanceInMetersModified = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    durationModified = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    caloriesModified = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    meanSpeedModified = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    averageTimePerKmModified = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    mode = nullableExerciseModeAtExerciseModeAnnotationAdapter.fromJson(reader)
                    // Bit 30 is the highest bit cleared. Bit 31 is never touched, so mask0 always
                    // stays negative and the argument it covers is never marked as supplied.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    exercise = nullableExerciseAdapter.fromJson(reader)
                    exerciseSet = true
                }
                32 -> {
                    heartbeats = nullableListOfHeartBeatAdapter.fromJson(reader)
                    heartbeatsSet = true
                }
                33 -> {
                    // isRun clears no mask bit and sets no flag, because it is applied through
                    // setRun after construction.
                    isRun = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRun",
                            "isRun", reader)}
                34 -> {
                    modeModified = nullableExerciseModeAtExerciseModeAnnotationAdapter.fromJson(reader)
                    modeModifiedSet = true
                }
                35 -> {
                    positions = nullableListOfPositionAdapter.fromJson(reader)
                    positionsSet = true
                }
            }
        }
        // endObject requires that the loop has consumed every name and value. Any leftover member
        // would make this call throw.
        reader.endObject()
        // The reflective signature must list the constructor parameters in exactly the order of
        // the newInstance arguments below, followed by the two Int masks and the marker; the
        // parameters after mode are left to their defaults (second mask all set). Adding,
        // removing or reordering a CompletedExercise constructor parameter means changing this
        // list, the arguments and the mask bits together.
        val constructor = constructorRef ?:
        CompletedExercise::class.java.getDeclaredConstructor(String::class.java, String::class.java, java.util.Date::class.java, java.util.Date::class.java, Double::class.java, Int::class.java, java.lang.Integer::class.java, String::class.java, String::class.java, String::class.java, LastPosition::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Integer::class.java, Boolean::class.java, java.util.Date::class.java, java.util.Date::class.java, java.util.Date::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Integer::class.java, java.lang.Double::class.java, java.lang.Double::class.java, ExerciseMode::class.java, RunLocationType::class.java, RunLocationType::class.java, ExerciseMode::class.java, Double::class.java, Double::class.java, Boolean::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // Each argument must line up, by position and type, with the reflective signature above.
        // The literal null, 0.0 and false values fill the six parameters after mode, whose bits
        // are all set.
        val result = constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            exerciseId,
            startTime,
            endTime,
            duration,
            score,
            calories,
            completedWorkoutId,
            city,
            country,
            lastPosition,
            distanceInMeters,
            distance,
            maxAltitude,
            minAltitude,
            meanAltitude,
            maxSpeed,
            meanSpeed,
            averageTimePerKm,
            steps,
            userCreated,
            modifiedAt,
            startTimeModified,
            endTimeModified,
            distanceModified,
            distanceInMetersModified,
            durationModified,
            caloriesModified,
            meanSpeedModified,
            averageTimePerKmModified,
            mode,
            null, null, null, 0.0, 0.0, false,
            mask0,
            -1,
            null
        )
        // Each of these four lines keeps whatever the constructor produced unless the key was
        // present, in which case even a JSON null replaces it.
        result.exercise = if (exerciseSet) exercise else result.exercise
        result.heartbeats = if (heartbeatsSet) heartbeats else result.heartbeats
        // A missing isRun keeps the constructed value by reading it back through isRun() and
        // writing it again.
        result.setRun(isRun ?: result.isRun())
        result.modeModified = if (modeModifiedSet) modeModified else result.modeModified
        result.positions = if (positionsSet) positions else result.positions
        return result
    }

    /**
     * The adapter itself rejects null; only a nullSafe wrapper around it can write a JSON null for
     * the whole object.
     */
    override fun toJson(writer: JsonWriter, value: CompletedExercise?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table. The non-null id delegate is
        // used here as well.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("exerciseId")
        // Nullable delegates write null through the writer. By Moshi's usual behaviour, the name
        // and the null are then dropped from the output unless the writer has serializeNulls
        // enabled.
        nullableStringAdapter.toJson(writer, value.exerciseId)
        writer.name("startTime")
        nullableDateAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        nullableDateAdapter.toJson(writer, value.endTime)
        writer.name("duration")
        // A 0.0 duration is written as a number. The fallback affects only reading, so a JSON null
        // never comes back out from here.
        doubleAtFallbackOnNullAdapter.toJson(writer, value.duration)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("calories")
        nullableIntAdapter.toJson(writer, value.calories)
        writer.name("completedWorkoutId")
        nullableStringAdapter.toJson(writer, value.completedWorkoutId)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("lastPosition")
        nullableLastPositionAdapter.toJson(writer, value.lastPosition)
        writer.name("distanceInMeters")
        nullableDoubleAdapter.toJson(writer, value.distanceInMeters)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value.distance)
        writer.name("maxAltitude")
        nullableDoubleAdapter.toJson(writer, value.maxAltitude)
        writer.name("minAltitude")
        nullableDoubleAdapter.toJson(writer, value.minAltitude)
        writer.name("meanAltitude")
        nullableDoubleAdapter.toJson(writer, value.meanAltitude)
        writer.name("maxSpeed")
        nullableDoubleAdapter.toJson(writer, value.maxSpeed)
        writer.name("meanSpeed")
        nullableDoubleAdapter.toJson(writer, value.meanSpeed)
        writer.name("averageTimePerKm")
        nullableDoubleAdapter.toJson(writer, value.averageTimePerKm)
        writer.name("steps")
        nullableIntAdapter.toJson(writer, value.steps)
        writer.name("userCreated")
        booleanAdapter.toJson(writer, value.userCreated)
        writer.name("modifiedAt")
        nullableDateAdapter.toJson(writer, value.modifiedAt)
        writer.name("startTimeModified")
        nullableDateAdapter.toJson(writer, value.startTimeModified)
        writer.name("endTimeModified")
        nullableDateAdapter.toJson(writer, value.endTimeModified)
        writer.name("distanceModified")
        nullableDoubleAdapter.toJson(writer, value.distanceModified)
        writer.name("distanceInMetersModified")
        nullableDoubleAdapter.toJson(writer, value.distanceInMetersModified)
        writer.name("durationModified")
        nullableDoubleAdapter.toJson(writer, value.durationModified)
        writer.name("caloriesModified")
        nullableIntAdapter.toJson(writer, value.caloriesModified)
        writer.name("meanSpeedModified")
        nullableDoubleAdapter.toJson(writer, value.meanSpeedModified)
        writer.name("averageTimePerKmModified")
        nullableDoubleAdapter.toJson(writer, value.averageTimePerKmModified)
        writer.name("mode")
        nullableExerciseModeAtExerciseModeAnnotationAdapter.toJson(writer, value.mode)
        writer.name("exercise")
        // exercise, heartbeats and positions are written from the object's properties even though
        // fromJson sets them only after construction, so each round trip passes through those
        // setters.
        nullableExerciseAdapter.toJson(writer, value.exercise)
        writer.name("heartbeats")
        nullableListOfHeartBeatAdapter.toJson(writer, value.heartbeats)
        writer.name("isRun")
        // The Boolean comes from isRun(), the same accessor that fromJson uses through setRun.
        booleanAdapter.toJson(writer, value.isRun())
        writer.name("modeModified")
        nullableExerciseModeAtExerciseModeAnnotationAdapter.toJson(writer, value.modeModified)
        writer.name("positions")
        nullableListOfPositionAdapter.toJson(writer, value.positions)
        writer.endObject()
    }
}
// @formatter:on
/* ktlint-enable */
